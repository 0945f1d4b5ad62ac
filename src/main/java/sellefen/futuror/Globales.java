/*
 * Reads the app's internal-storage text files and turns them into statistics: a summary percentage
 * from the file named "Global" and four charts built from every other file in the same directory.
 * onCreate does all the work in one pass. It first reads Global and divides its second line by its
 * fourth. It then lists the files directory three separate times, sorted by path, to fill two bar
 * charts and two pie charts from each file's second and third lines. Each non-Global file must
 * hold at least four newline-separated lines whose second to fourth parse as integers, and its
 * file name becomes the bar label or slice label.
 */
package sellefen.futuror;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Globales extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_globales);

        BarChart chart = findViewById(R.id.barchart);
        setSupportActionBar(findViewById(R.id.toolbar));
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle("Estadísticas Globales");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        File myInternalFile;
        String filename = "Global";
        myInternalFile = new File(getFilesDir(), filename);
        // The buffer is sized to the file's current byte length, so the single read below is meant
        // to take in the whole text at once.
        byte[] contents = new byte[(int)myInternalFile.length()];
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(myInternalFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try
        {
            stream.read(contents);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Bytes are decoded with the platform default charset and split on bare "\n", so lineas[0]
        // is the first line of the file.
        String texto = new String(contents);
        String []lineas = texto.split("\n");
        // Float.parseFloat ignores surrounding whitespace, so a trailing "\r" on these lines is
        // tolerated here, unlike the Integer.parseInt calls further down.
        float preguntes = Float.parseFloat(lineas[1]);
        float respostes = Float.parseFloat(lineas[3]);

        DecimalFormat dosDigitos = new DecimalFormat("#.##");
        float promedio =(preguntes * 100/respostes);
        Log.d("myTag", String.valueOf(promedio));
        TextView prom = findViewById(R.id.promedio);


        // String.format uses the default locale, so 75.0 appears as "75.00" or "75,00" depending
        // on the device's language settings.
        prom.setText("Promedio global: "+ String.format("%.2f",promedio ));




        List<BarEntry> entries =new ArrayList<>();
        List<BarEntry> entries_mal =new ArrayList<>();
        ArrayList<String> titulos = new ArrayList<String>();

        File directory = getFilesDir();
        File[] files = directory.listFiles();
        // File.compareTo orders files by pathname; since all entries share one directory, this
        // sorts by name, case-sensitively, and fixes both the bar order and the label order.
        Arrays.sort(files);


        // i advances only for accepted files, so bar x positions run 0, 1, 2… with no gaps where
        // Global or a directory was skipped. This keeps each bar aligned with the label at the
        // same index in titulos.
        int i = 0;
        for (File inFile : files) {
            // Global is handled above and directories hold no counts, so both are excluded from
            // every chart.
            if (!inFile.isDirectory() && !inFile.getName().equals("Global")) {
                contents = new byte[(int)inFile.length()];
                stream = null;
                try {
                    stream = new FileInputStream(inFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try
                {
                    stream.read(contents);
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                } finally {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                texto = new String(contents);
                lineas = texto.split("\n");
                String nombre=lineas[0];
                // Integer.parseInt rejects surrounding spaces or a "\r", so these lines must
                // contain digits only or a NumberFormatException ends onCreate.
                int rcorrectas=Integer.parseInt(lineas[1]);
                int rerroneas=Integer.parseInt(lineas[2]);
                int guardados=Integer.parseInt(lineas[3]);
                // The bar height is the file's second line, placed at the running index i.
                entries.add(new BarEntry(i, rcorrectas)); i++;
                Collections.sort(titulos);
                // The label is the file name rather than lineas[0], added at the same index as the
                // bar just created.
                titulos.add(inFile.getName());
            }
        }

        BarDataSet bardataset = new BarDataSet(entries, "Respuestas correctas");
        bardataset.setColors(ColorTemplate.VORDIPLOM_COLORS);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setGranularityEnabled(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(files.length);
        // IndexAxisValueFormatter turns an x value into the list entry at that index; for example,
        // x = 2 shows the third sorted file name.
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(titulos));
        xAxis.setLabelRotationAngle(90f);

        BarData data = new BarData(bardataset);
        // A bar width of 1 with axis granularity 1 makes neighbouring bars touch with no gap.
        data.setBarWidth(1f);

        chart.setPinchZoom(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(true);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setText("Respuestas correctas por especialidad");
        // setFitBars pads the x range by half a bar at each end, so the first and last bars are
        // not clipped.
        chart.setFitBars(true);
        chart.setData(data);
        chart.invalidate();

        // Data is set and the chart invalidated first; the animation then grows the bars from zero
        // over 3000 ms.
        chart.animateY(3000);

        //////malas
        BarChart chartmal = findViewById(R.id.barchart_malas);

        // The second chart repeats the directory listing and file reads rather than reusing the
        // first pass, so j plays the same role as i.
        int j = 0;
        ArrayList<String> titulos1 = new ArrayList<String>();

        directory = getFilesDir();
        files = directory.listFiles();
        Arrays.sort(files);

        for (File inFile : files) {
            if (!inFile.isDirectory() && !inFile.getName().equals("Global")) {
                contents = new byte[(int)inFile.length()];
                stream = null;
                try {
                    stream = new FileInputStream(inFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try
                {
                    stream.read(contents);
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                } finally {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                String a = new String(contents);
                String []lineas1 = a.split("\n");

                String nombre=lineas1[0];
                int rcorrectas=Integer.parseInt(lineas1[1]);
                int rerroneas=Integer.parseInt(lineas1[2]);
                int guardados=Integer.parseInt(lineas1[3]);
                // The bar height for this chart is the file's third line.
                entries_mal.add(new BarEntry(j, rerroneas));

                j++;
                Collections.sort(titulos1);
                titulos1.add(inFile.getName());

            }
        }
        BarDataSet bardataset_mal = new BarDataSet(entries_mal, "Respuestas incorrectas");
        // Pastel colours distinguish this chart from the first, which uses the VORDIPLOM colour
        // set.
        bardataset_mal.setColors(ColorTemplate.PASTEL_COLORS);
        XAxis xAxis1 = chartmal.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis1.setGranularityEnabled(false);
        xAxis1.setGranularity(1f);
        xAxis1.setLabelCount(files.length);
        chartmal.getXAxis().setValueFormatter(new IndexAxisValueFormatter(titulos1));
        xAxis1.setLabelRotationAngle(90f);

        final BarData data_mal = new BarData(bardataset_mal);
        data_mal.setBarWidth(1f);
        chartmal.setPinchZoom(false);
        chartmal.setTouchEnabled(false);
        chartmal.setDragEnabled(false);
        chartmal.setScaleEnabled(true);
        chartmal.setDrawValueAboveBar(true);
        chartmal.getDescription().setText("Respuestas incorrectas por especialidad");
        chartmal.setFitBars(true);
        chartmal.setData(data_mal);
        chartmal.invalidate();


        chartmal.animateY(3000);

        ///////////////////////pie chartt

        PieChart pieChart = findViewById(R.id.piechart);
        PieChart pieChart2 = findViewById(R.id.piechart2);
        List<PieEntry> entrada = new ArrayList<>();
        List<PieEntry> entrada2 = new ArrayList<>();


        // A third pass feeds both pie charts at once, one slice per file in each.
        directory = getFilesDir();
        files = directory.listFiles();
        Arrays.sort(files);

        for (File inFile : files) {
            if (!inFile.isDirectory() && !inFile.getName().equals("Global")) {
                contents = new byte[(int)inFile.length()];
                stream = null;
                try {
                    stream = new FileInputStream(inFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try
                {
                    stream.read(contents);
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                } finally {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                String a = new String(contents);
                String []lineas1 = a.split("\n");

                String nombre=lineas1[0];
                int rcorrectas=Integer.parseInt(lineas1[1]);
                int rerroneas=Integer.parseInt(lineas1[2]);
                int guardados=Integer.parseInt(lineas1[3]);

                // Slice values match the bar charts: the second line goes to the first pie and the
                // third line to the second, each labelled by file name.
                entrada.add(new PieEntry(rcorrectas, inFile.getName()));
                entrada2.add(new PieEntry(rerroneas, inFile.getName()));

            }
        }
        PieDataSet dataset = new PieDataSet(entrada, "");
        dataset.setColors(ColorTemplate.VORDIPLOM_COLORS);
        dataset.setSliceSpace(2f);

        dataset.setValueTextColor(Color.BLACK);

        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(8f);

        PieData piedata = new PieData(dataset);

        pieChart.setData(piedata);


        pieChart.getDescription().setText("Correctas por especialidad");
        // Slices show shares of the total rather than raw counts; values 3 and 1 would display as
        // 75% and 25%.
        pieChart.setUsePercentValues(true);

        pieChart.animateXY(2000,2000, Easing.EaseOutSine);

        SpannableString string = new SpannableString("Futuro Residente\ndesarrollada por\nLaura Fuentes");

        // Span offsets follow the text: 0–16 covers the first line of 16 characters, 16–33 covers
        // the newline plus the second line, and 33 to the end covers the last newline and line.
        string.setSpan(new RelativeSizeSpan(1.6f), 0, 16, 0);
        string.setSpan(new ForegroundColorSpan(ColorTemplate.VORDIPLOM_COLORS[4]), 0, 16, 0);
        string.setSpan(new RelativeSizeSpan(.9f), 16, 33, 0);
        string.setSpan(new ForegroundColorSpan(Color.GRAY), 16, 33, 0);
        string.setSpan(new RelativeSizeSpan(1.4f), 33, string.length(), 0);
        string.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 33, string.length(), 0);

        pieChart.setCenterText(string);
        // This is the base size that the relative spans scale; the 1.6 span renders the first line
        // at 9.6.
        pieChart.setCenterTextSize(6f);
        pieChart.invalidate();

        //Segundo pie
        PieDataSet datasetw = new PieDataSet(entrada2, "");
        datasetw.setColors(ColorTemplate.PASTEL_COLORS);
        datasetw.setSliceSpace(2f);

        datasetw.setValueTextColor(Color.BLACK);

        pieChart2.setEntryLabelColor(Color.BLACK);
        pieChart2.setEntryLabelTextSize(8f);

        PieData piedataw = new PieData(datasetw);

        pieChart2.setData(piedataw);



        // The second pie gets its own SpannableString, built with the same three span ranges as
        // the first.
        SpannableString string1 = new SpannableString("Futuro Residente\ndesarrollada por\nLaura Fuentes");



        string1.setSpan(new RelativeSizeSpan(1.6f), 0, 16, 0);
        string1.setSpan(new ForegroundColorSpan(ColorTemplate.VORDIPLOM_COLORS[4]), 0, 16, 0);
        string1.setSpan(new RelativeSizeSpan(.9f), 16, 33, 0);
        string1.setSpan(new ForegroundColorSpan(Color.GRAY), 16, 33, 0);
        string1.setSpan(new RelativeSizeSpan(1.4f), 33, string1.length(), 0);
        string1.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 33, string1.length(), 0);

        pieChart2.setCenterText(string1);
        pieChart2.setCenterTextSize(6f);
        pieChart2.getDescription().setText("Incorrectas por especialidad");

        // Percentages here are shares of the summed third-line values across all files.
        pieChart2.setUsePercentValues(true);
        pieChart2.animateXY(2000,2000, Easing.EaseOutSine);
        pieChart2.invalidate();

    }
}
