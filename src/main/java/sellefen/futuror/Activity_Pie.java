/*
 * Shows statistics for one specialty, named by the "especialidad" intent extra, as a list of
 * charts. The stats live in a private internal-storage file of that name whose lines hold the
 * name, then the correct, incorrect and total counts. onCreate reads the file, sets the toolbar
 * title, and fills a ListView through ChartDataAdapter with one bar chart item and one pie chart
 * item, each built by a method that re-reads the same file. The reset entry in the options menu
 * asks for confirmation in a Snackbar and, if the user accepts, creartexto overwrites the file
 * with zero counts.
 */
package sellefen.futuror;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import sellefen.futuror.listviewitems.BarChartItem;
import sellefen.futuror.listviewitems.ChartItem;
import sellefen.futuror.listviewitems.PieChartItem;
import sellefen.futuror.notimportant.DemoBase;

public class Activity_Pie extends DemoBase {

    private File imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listview_chart);

        // A VmPolicy built with no detect or penalty options replaces whatever VM policy was in
        // force, so no VM-level StrictMode checks apply afterward in this process.
        StrictMode.VmPolicy vm = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vm);

        String esp= getIntent().getStringExtra("especialidad");

        File file = getFilesDir();
        // The file is resolved inside the app's private files directory, with the extra used
        // directly as the file name.
        File ren = new File(file, esp);

        // The buffer is sized from the file length in bytes so that one read can fill it; the int
        // cast limits this to files under 2 GB.
        byte[] text = new byte[(int) ren.length()];
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(ren);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            try {
                fin.read(text);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                fin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The bytes are decoded with the platform default charset.
        String nuevotext= new String(text);


        // The expected layout is the one creartexto writes: index 0 is the specialty name, 1 the
        // correct count, 2 the incorrect count and 3 the total. For "Cardio\n7\n3\n10" this gives
        // 7, 3 and 10. Fewer than four lines throws ArrayIndexOutOfBoundsException, and a
        // non-numeric line throws NumberFormatException.
        String[] result=nuevotext.split("\n");
        int correctas= Integer.parseInt(result[1]);
        int incorrectas= Integer.parseInt(result[2]);
        int totales= Integer.parseInt(result[3]);

        setSupportActionBar(findViewById(R.id.toolbar));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Estadísticas de " + esp);
        setSupportActionBar(toolbar);



        ListView lv = findViewById(R.id.listView1);

        ArrayList<ChartItem> list = new ArrayList<>();

        // For i from 0 to 2, i = 0 adds the bar item and i = 1 adds the pie item. i = 2 matches
        // neither branch, so the list ends with exactly two items.
        for (int i = 0; i < 3; i++) {

            if (i % 3 == 0) {
                list.add(new BarChartItem(generateDataBar(), getApplicationContext()));
            } else if (i % 3 == 1) {
                list.add(new PieChartItem(generateDataPie(), getApplicationContext()));
            }
        }

        // The application context, not the activity, is passed to the adapter and the chart items.
        ChartDataAdapter cda = new ChartDataAdapter(getApplicationContext(), list);
        lv.setAdapter(cda);
    }

    /** adapter that supports 3 different item types */
    private class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        /**
         * Resource id 0 gives no row layout because each ChartItem creates its own view.
         */
        ChartDataAdapter(Context context, List<ChartItem> objects) {
            super(context, 0, objects);
        }

        /**
         * Each ChartItem builds its row or reuses convertView itself, so the adapter never
         * inflates a layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //noinspection ConstantConditions
            return getItem(position).getView(position, convertView, getContext());
        }

        @Override
        public int getItemViewType(int position) {
            // return the views type
            ChartItem ci = getItem(position);
            // ListView hands back a recycled convertView only to rows of the same type. A null
            // item falls back to type 0.
            return ci != null ? ci.getItemType() : 0;
        }

        @Override
        public int getViewTypeCount() {
            // Every type returned by getItemViewType must be below this count, so item types are
            // expected to lie between 0 and 2.
            return 3; // we have 3 different item-types
        }
    }

    /**
     * Builds the bar chart from the same file as three single-entry data sets at x = 1, 2 and 3.
     * Each count therefore gets its own bar, legend label and color. Parsing failures behave as in
     * onCreate.
     */
    private BarData generateDataBar() {
        String esp= getIntent().getStringExtra("especialidad");

        File file = getFilesDir();
        File ren = new File(file, esp);

        byte[] text = new byte[(int) ren.length()];
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(ren);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            try {
                fin.read(text);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                fin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String nuevotext= new String(text);


        String[] result=nuevotext.split("\n");
        int correctas= Integer.parseInt(result[1]);
        int incorrectas= Integer.parseInt(result[2]);
        int totales= Integer.parseInt(result[3]);


        ArrayList<BarEntry> entries1 = new ArrayList < > ();
        ArrayList<BarEntry> entries2 = new ArrayList < > ();
        ArrayList<BarEntry> entries3 = new ArrayList < > ();
        // For counts 7, 3 and 10, the bars have height 7 at x 1, 3 at x 2 and 10 at x 3.
        entries1.add(new BarEntry(1f,correctas));
        entries2.add(new BarEntry(2f,incorrectas));
        entries3.add(new BarEntry(3f,totales));

        List<IBarDataSet> dataSets = new ArrayList < > ();

        BarDataSet set1 = new BarDataSet(entries1, "Correctas");
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        dataSets.add(set1);


        BarDataSet set2 = new BarDataSet(entries2, "Incorrectas");
        set2.setColors(new int[]{ColorTemplate.VORDIPLOM_COLORS[4]});
        dataSets.add(set2);

        BarDataSet set3 = new BarDataSet(entries3, "Totales");
        set3.setColors(new int[]{ColorTemplate.VORDIPLOM_COLORS[3]});
        dataSets.add(set3);

        BarData d = new BarData(dataSets);
        // Tapping a bar does not highlight it.
        d.setHighlightEnabled(false);
        // The bars are one x unit apart, so a width of 0.9 leaves a gap of 0.1 unit between
        // neighbours.
        d.setBarWidth(0.9f);

        return d;
    }

    /**
     * Builds a two-slice pie of correct against incorrect answers, read from the same file with
     * the same parsing rules as onCreate.
     */
    private PieData generateDataPie() {

        String esp= getIntent().getStringExtra("especialidad");

        File file = getFilesDir();
        File ren = new File(file, esp);

        byte[] text = new byte[(int) ren.length()];
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(ren);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            try {
                fin.read(text);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                fin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String nuevotext= new String(text);


        String[] result=nuevotext.split("\n");
        int correctas= Integer.parseInt(result[1]);
        int incorrectas= Integer.parseInt(result[2]);
        int totales= Integer.parseInt(result[3]);

        ArrayList<PieEntry> entries = new ArrayList < > ();
        // Slice sizes are proportional to the values: 7 correct and 3 incorrect give slices
        // covering 70% and 30% of the circle.
        entries.add(new PieEntry(correctas, "% Correctas"));
        entries.add(new PieEntry(incorrectas, "% Incorrectas "));



        PieDataSet set = new PieDataSet(entries, "");
        set.setColor(Color.BLACK);
        // A slice space of 5 draws a gap between adjacent slices.
        set.setSliceSpace(5f);
        set.setValueLineColor(Color.BLACK);
        // Colors are applied to entries in order, so the first slice takes the first color and the
        // second slice takes the second.
        set.setColors(ColorTemplate.VORDIPLOM_COLORS[0],ColorTemplate.VORDIPLOM_COLORS[4],Color.BLUE);

        PieData d = new PieData(set);

        return d;
    }


    /**
     * Resets the stats by writing the name followed by three zero lines, for example
     * "Cardio\n0\n0\n0". MODE_PRIVATE replaces any existing content, and a write failure is only
     * logged. The given context opens the file, so it lands in the same files directory that
     * getFilesDir reads from.
     */
    private void creartexto (Context mctx)
    {
        String FILENAME = getIntent().getStringExtra("especialidad");

        String string = FILENAME+"\n0"+"\n0"+"\n0";

        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                    mctx.openFileOutput(FILENAME, Context.MODE_PRIVATE));

            //escribir en el archivo
            outputStreamWriter.write(string);
            // Closing flushes the writer so the text actually reaches the file.
            outputStreamWriter.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }


    }




    @Override
    public void saveToGallery() {
        // Intentionally left empty
    }








    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the menu that holds the reset entry handled in onOptionsItemSelected.
        inflater.inflate(R.menu.activity_pie_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.resetear:

                actionSnackbar();

                return true;

            // Every item returns true here, so the superclass handler is never reached.
            default:
                return true;


        }
    }



    /**
     * Showing the Snackbar resets nothing by itself; creartexto runs only if the user taps the
     * "Reiniciar" action before the Snackbar disappears.
     */
    public void actionSnackbar() {
        String esp= getIntent().getStringExtra("especialidad");
        Snackbar.make(findViewById(android.R.id.content).getRootView(), "¿Quieres reiniciar las estadísticas de "+esp+ "?", Snackbar.LENGTH_LONG)
                .setAction("Reiniciar", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        creartexto(Activity_Pie.this);
                        // This second Snackbar is shown only after the file has been rewritten.
                        Snackbar.make(findViewById(android.R.id.content).getRootView(), "Estadísticas reiniciadas!", Snackbar.LENGTH_LONG).setBackgroundTint(Color.parseColor("#06bd12")).show();


                    }
                })
                .show();
    }

}
