/*
 * Robolectric tests of the statistics screens. Before each test, three files are written to the
 * app's files folder, each holding its own name on the first line and then three numbers. The
 * assertions read those numbers as correct, incorrect and total. The helpers open the estadisticas
 * grid from the drawer, find a cell by its title and launch whatever screen its tap starts.
 */
package sellefen.futuror;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sellefen.futuror.MainActivityTest.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private File dir;

    @Before
    public void writeStatistics() throws IOException {
        dir = RuntimeEnvironment.getApplication().getFilesDir();
        write("Neumologia", "5\n5\n10");
        write("Cardiologia", "3\n1\n4");
        write("Global", "8\n6\n14");
        // An io.paperdb folder now also sits in the files folder, and the grid is expected to give
        // it no cell.
        new File(dir, "io.paperdb").mkdirs();
    }

    private void write(String name, String numbers) throws IOException {
        try (FileWriter w = new FileWriter(new File(dir, name))) {
            // The first line repeats the file's name, so "Cardiologia" becomes Cardiologia, 3, 1,
            // 4 on four lines.
            w.write(name + "\n" + numbers);
        }
    }

    /** Opens the statistics grid from MainActivity's drawer, laid out. */
    private RecyclerView grid() {
        Activity est = open(R.id.nav_estadisticas, estadisticas.class);
        shadowOf(Looper.getMainLooper()).idle();
        return est.findViewById(R.id.dataList);
    }

    private List<String> cellTitles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.titulo)).getText().toString());
        }
        return titles;
    }

    /** Taps the cell titled {@code title} and launches the screen it starts. */
    private <T extends Activity> T tap(String title, Class<T> screen) {
        RecyclerView grid = grid();
        // indexOf returns -1 for a title with no laid-out cell, and getChildAt(-1) gives null, so
        // the click fails there.
        grid.getChildAt(cellTitles(grid).indexOf(title)).performClick();
        // The grid's context is the estadisticas activity, whose shadow recorded the Intent that
        // Adaptador started.
        Intent next = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void gridHasOneCellPerRegularFile() {
        // Titles come out in alphabetical order, and the io.paperdb folder is absent.
        assertEquals(Arrays.asList("Cardiologia", "Global", "Neumologia"), cellTitles(grid()));
    }

    @Test
    public void specialtyShowsItsBarsAndPie() {
        Activity_Pie pie = tap("Cardiologia", Activity_Pie.class);
        assertEquals("Estadísticas de Cardiologia", ((Toolbar) pie.findViewById(R.id.toolbar)).getTitle());
        ListView lv = pie.findViewById(R.id.listView1);
        assertEquals(2, lv.getAdapter().getCount());

        List<String> bars = new ArrayList<>();
        for (IBarDataSet set : ((BarChart) lv.getAdapter().getView(0, null, lv)).getData().getDataSets()) {
            bars.add(set.getLabel() + "=" + set.getEntries().get(0).getY());
        }
        // Each bar is its own labelled data set holding one value: the file's 3, 1 and 4.
        assertEquals(Arrays.asList("Correctas=3.0", "Incorrectas=1.0", "Totales=4.0"), bars);
        // Slice values are the raw counts, 3 and 1.
        assertEquals(Arrays.asList("% Correctas=3.0", "% Incorrectas =1.0"),
                slices((PieChart) lv.getAdapter().getView(1, null, lv)));
    }

    @Test
    public void reiniciarZeroesTheFile() throws IOException {
        Activity_Pie pie = tap("Cardiologia", Activity_Pie.class);
        ((Toolbar) pie.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.resetear, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TextView action = pie.getWindow().getDecorView().findViewById(R.id.snackbar_action);
        assertEquals("Reiniciar", action.getText().toString());
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reiniciar keeps the name line and sets all three numbers to 0.
        assertEquals("Cardiologia\n0\n0\n0", new String(Files.readAllBytes(new File(dir, "Cardiologia").toPath())));
    }

    @Test
    public void globalShowsAverageAndOneEntryPerSpecialty() {
        Globales g = tap("Global", Globales.class);
        // The average is correct over total from the Global file: 8 × 100 / 14 = 57.142…, shown as
        // 57.14 with two decimals.
        assertEquals("Promedio global: " + String.format("%.2f", 8 * 100f / 14),
                ((TextView) g.findViewById(R.id.promedio)).getText().toString());
        // Global itself gets no bar, and Cardiologia and Neumologia get one each: correct counts
        // in barchart, incorrect counts in barchart_malas.
        assertEquals(Arrays.asList("Cardiologia=3.0", "Neumologia=5.0"), bars(g.findViewById(R.id.barchart)));
        assertEquals(Arrays.asList("Cardiologia=1.0", "Neumologia=5.0"), bars(g.findViewById(R.id.barchart_malas)));
        // The two pies repeat the same split: correct counts first, then incorrect counts.
        assertEquals(Arrays.asList("Cardiologia=3.0", "Neumologia=5.0"), slices(g.findViewById(R.id.piechart)));
        assertEquals(Arrays.asList("Cardiologia=1.0", "Neumologia=5.0"), slices(g.findViewById(R.id.piechart2)));
    }

    /** Each bar as "x-axis label=value". */
    private List<String> bars(BarChart chart) {
        List<String> bars = new ArrayList<>();
        for (BarEntry e : chart.getData().getDataSets().get(0).getEntries()) {
            // Bar x values are indexes into the x-axis formatter's label list, which maps each bar
            // back to its specialty name.
            bars.add(chart.getXAxis().getValueFormatter().getValues().get((int) e.getX()) + "=" + e.getY());
        }
        return bars;
    }

    /** Each slice as "label=value". */
    private List<String> slices(PieChart chart) {
        List<String> slices = new ArrayList<>();
        for (PieEntry e : chart.getData().getDataSets().get(0).getEntries()) {
            slices.add(e.getLabel() + "=" + e.getValue());
        }
        return slices;
    }
}
