/*
 * Shows the specialty guides as a vertical list. An icon array and a name array are paired by
 * index into MyListData objects, which MyListAdapter renders. The toolbar carries an up arrow that
 * closes the activity. The list is built once in onCreate and never changes afterwards.
 */
package sellefen.futuror;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class guias extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guias);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is registered as the action bar first, because getSupportActionBar only
        // returns a bar after setSupportActionBar has been called.
        setSupportActionBar(toolbar);
        toolbar = findViewById(R.id.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("GPCs");
        setSupportActionBar(toolbar);

        // images and items are index-aligned and each holds 22 entries. For example, index 12
        // pairs R.drawable.obste with "Ginecología y Obstetricia", and the list shows them in that
        // array order.
        int[] images = new int[] {R.drawable.cardio, R.drawable.derma, R.drawable.endocrino, R.drawable.enfe, R.drawable.fami, R.drawable.gastro, R.drawable.genetica, R.drawable.hemato, R.drawable.infecciosas, R.drawable.neonato, R.drawable.neumo, R.drawable.neuro, R.drawable.obste, R.drawable.odonto, R.drawable.oftalmo, R.drawable.oido, R.drawable.onco, R.drawable.psiq, R.drawable.reuma, R.drawable.toxi, R.drawable.trauma, R.drawable.uro};
        String[] items = new String[] {"Cardiovascular", "Dermatología", "Endocrinología", "Enfermería", "Medicina Familiar", "Gastroenterología", "Genética", "Hematología", "Infectología", "Neonatología y Pediatría", "Neuomología", "Neurología", "Ginecología y Obstetricia", "Odontología", "Oftalmología", "Otorrinolaringología", "Oncología", "Psiquiatría", "Reumatología", "Urgencías y Toxicología", "Traumatología y Ortopedia", "Urología y Nefrología"};
        String[] package_items = new String[] {"sellefen.cardio", "sellefen.derma", "sellefen.endocrino", "sellefen.enfe","sellefen.fami","sellefen.gastro", "sellefen.genetica","sellefen.hemato","sellefen.infecto","sellefen.neonato","sellefen.neumo","sellefen.neuro","sellefen.obste", "sellefen.odonto","sellefen.oftalmo","sellefen.oido","sellefen.onco","sellefen.psiq", "sellefen.reuma","sellefen.toxi","sellefen.trauma","sellefen.uro"};



        // Each pair is written out by hand, one line per index from 0 to 21. Adding a specialty
        // means extending both arrays and adding a line here. An index past either array's end
        // throws ArrayIndexOutOfBoundsException while the activity is created.
        MyListData[] myListData = new MyListData[] {
                new MyListData(items[0], images[0]),
                new MyListData(items[1], images[1]),
                new MyListData(items[2], images[2]),
                new MyListData(items[3], images[3]),
                new MyListData(items[4], images[4]),
                new MyListData(items[5], images[5]),
                new MyListData(items[6], images[6]),
                new MyListData(items[7], images[7]),
                new MyListData(items[8], images[8]),
                new MyListData(items[9], images[9]),
                new MyListData(items[10], images[10]),
                new MyListData(items[11], images[11]),
                new MyListData(items[12], images[12]),
                new MyListData(items[13], images[13]),
                new MyListData(items[14], images[14]),
                new MyListData(items[15], images[15]),
                new MyListData(items[16], images[16]),
                new MyListData(items[17], images[17]),
                new MyListData(items[18], images[18]),
                new MyListData(items[19], images[19]),
                new MyListData(items[20], images[20]),
                new MyListData(items[21], images[21]),
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        MyListAdapter adapter = new MyListAdapter(myListData);
        // The item set is fixed after creation, so the RecyclerView can skip measuring itself
        // again when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager lim = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lim);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes this screen; any other menu item goes to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
