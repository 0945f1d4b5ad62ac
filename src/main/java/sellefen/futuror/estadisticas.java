/*
 * Shows a two-column grid with one tile per regular file in the app's private files directory.
 * Each tile uses the file name as its label and the same statistics icon. onCreate fills two
 * parallel lists, names and icon ids, and hands both to Adaptador. The toolbar's up arrow finishes
 * the activity.
 */
package sellefen.futuror;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class estadisticas extends AppCompatActivity {

    RecyclerView dataList;
    List<String> titles;
    List<Integer> images;

    Context context;

    Adaptador adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estadisticas);

        dataList = findViewById(R.id.dataList);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before getSupportActionBar can return it to
        // enable the up arrow.
        setSupportActionBar(toolbar);
        toolbar = findViewById(R.id.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("Estadísticas");
        setSupportActionBar(toolbar);

        titles = new ArrayList<>();
        images = new ArrayList<>();

        // Every regular file in the app's files directory is one statistics entry
        File carpeta = getFilesDir();
        File[] listafile= carpeta.listFiles();

        // Subdirectories are skipped, so only files directly in the folder become tiles.
        for (File file : listafile) {
            if(file.isDirectory()){
                continue;
            }
            titles.add(file.getName());
            // Sorting after each add keeps the names alphabetical. Every image entry is the same
            // drawable, so the two lists stay consistent whatever the order.
            Collections.sort(titles);
            images.add(R.drawable.estadisticas);

        }


        adapter = new Adaptador(this,titles,images);
        // Two columns with vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2,RecyclerView.VERTICAL,false);

        dataList.setLayoutManager(layoutManager);
        dataList.setAdapter(adapter);



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to the previous
        // screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
