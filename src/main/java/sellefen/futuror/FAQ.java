/*
 * Shows a fixed list of Spanish frequently asked questions in an ExpandableListView, where each
 * question expands to show its answer. prepareListData fills the question list and a map from
 * question text to answer lines. onCreate must call it before building ExpandableListAdapter from
 * both collections, then attaches that adapter to the view. The toolbar's up arrow and the back
 * button both just finish the activity.
 */
package sellefen.futuror;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FAQ extends AppCompatActivity {
    Toolbar toolbar;

    /**
     * Receives the header list and child map that prepareListData builds.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Holds the question texts in display order; each text is also a key into listDataChild.
     */
    List<String> listDataHeader;
    /**
     * Maps each question text to its answer lines; every list put here holds a single answer
     * string.
     */
    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Preguntas Frecuentes");

        // get the listview
        expListView = findViewById(R.id.lvExp);


        // Enabling the up arrow below relies on the toolbar being installed as the action bar
        // here.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // preparing list data
        prepareListData();

        // Created after prepareListData because both collections are read here; any earlier call
        // would pass null fields.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);


        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the click unhandled, so the view performs its default
                // expand or collapse.
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow arrives as android.R.id.home; other items fall through to the
            // superclass.
            case android.R.id.home://This is the back arrow
                FAQ.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Both collections are created fresh on each call, so calling it again never duplicates
        // questions.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("¿De dónde son los casos clínicos?");
        // The order of these add calls sets the display order and the index each answer is
        // attached to below.
        listDataHeader.add("Tengo casos clínicos, ¿Puedo envíarlos?");
        listDataHeader.add("Algunas preguntas están mal redactadas o con un mal inglés");
        listDataHeader.add("¿Porqué veo anuncios en algunas partes de la app?");
        listDataHeader.add("Una pregunta o justificación está mal");
        listDataHeader.add("¿Algun día estará disponible para iOS?");
        listDataHeader.add("¿Aceptas sugerencias o comentarios?");
        listDataHeader.add("¿De qué manera puedo colaborar?");
        listDataHeader.add("¿Con esta app puedo pasar el ENARM?");
        listDataHeader.add("¿Porqué algunas justificaciones o casos están en inglés?");
        listDataHeader.add("¿Es necesario tener internet para usar el simulador?");
        listDataHeader.add("¿Cómo funciona la sección PERLAS?");

        // Adding child data
        List<String> sobrecasos = new ArrayList<String>();
        // Each answer gets its own list so the adapter can show it as the group's only child row.
        sobrecasos.add("Los casos clínicos se han obtenido de diversos lugares: grupos de Facebook, grupos de Telegram y Whatsapp, retroalimentación de personas que presentaron ENARM en años pasados, entre otros y algunos los he creado yo. Se revisó cada caso y su justificación individualmente con la evidencia más reciente y las GPC más nuevas.");

        List<String> mandarcasos = new ArrayList<String>();
        mandarcasos.add("Sí. La idea es crear un banco de preguntas cada vez más grande enriquecido por la comunidad médica. Puedes enviarme los casos clínicos al correo que aparece en Acerca de. El único requisito que te pido es que incluyas justificación de cada caso que envíes y aparecerá en la siguiente actualización de la app.  ");

        List<String> malredact = new ArrayList<String>();
        malredact.add("Algunos casos tienen error de dedo y algunos se dejaron así porque es la experiencia más cercana al ENARM. A la hora del examen preparate para ver casos de imágen sin imágen, inglés (o spanglish) mal traducido, respuestas repetidas, etc.. ");

        List<String> anuncios = new ArrayList<String>();
        // The embedded "\n" breaks this answer into separate lines inside one child row.
        anuncios.add("Futuro Residente es una aplicación gratuita y la finalidad es poder tener SIEMPRE una versión gratuita de la app. Crear una aplicación desde cero requiere una gran cantidad de tiempo y recursos y la única manera de que la aplicación sea autosuficiente es cobrando por descargarla o agregándole anuncios. Decidí agregar anuncios en áreas de la aplicación donde no implican una distracción y siendo lo menos intrusivos posible con la experiencia de usuario. \n Existe una versión sin anuncios en Google Play.");

        List<String> mal = new ArrayList<String>();
        mal.add("Todos los casos son revisados individualmente así como las justificaciones, a pesar de ello, naturalmente en algún caso me equivocaré o no todo mundo coincidirá con la respuesta. Discúlpame trataré de que suceda lo menos posible. Si consideras que un caso o pregunta tiene algún error por favor hazmelo saber por correo y lo modificaré en la siguiente versión.");

        List<String> ios = new ArrayList<String>();
        ios.add("Desafortunadamente desarrollar y publicar una aplicación para iOS es más complicado (Y MUCHO más costoso) que para Android. Al igual que tú, soy médico y no cuento con la preparación en programación y el tiempo suficientes para realizarla, sin embargo, no descarto totalmente la opción y espero en un futuro contar con ambas versiones.");


        List<String> sugerencias = new ArrayList<String>();
        sugerencias.add("Por supuesto, todas las ideas y críticas constructivas son bienvenidas. No puedo asegurar que podré implementar todas las sugerencias pero sí que serán tomadas en cuenta.");

        List<String> colab = new ArrayList<String>();
        // The "\n\n - " sequences lay out the options as a dashed list with blank lines between
        // entries, all inside a single answer string.
        colab.add("Utilizando la aplicación ya me ayudas bastante. Si aún así quieres colaborar más, existen las siguientes opciones: \n\n - Envíar casos clínicos con justificación \n\n - Compartir la aplicación con tus contactos y en tus redes sociales  \n\n - Siguiendo las redes sociales de la app \n\n - Comprando la versión sin anuncios");

        List<String> pasarlo = new ArrayList<String>();
        pasarlo.add("Para pasar el ENARM no hay existe ningún truco ni atajo, se requiere de estudio constante y disciplina. Ningún curso o simulador reemplaza el estudio. Futuro Residente puede ayudarte a poner a prueba los conocimientos adquiridos pero ni este ni ninguna herramienta te puede garantizar pasar el ENARM.");

        List<String> ingles = new ArrayList<String>();
        ingles.add("En todos los años del ENARM hay casos en inglés, a veces más a veces menos. Algunas justificaciones o preguntas las puse en inglés para que practiques tu inglés médico ya que te servirá. Si el inglés no es lo tuyo no te preocupes, son menos del 5%.");

        List<String> net = new ArrayList<String>();
        net.add("Para simular no, pero hay opciones como Perlas o casos con imágen que si requieren conexión a internet ya que las imágenes están en la nube.");

        List<String> perla = new ArrayList<String>();
        perla.add("Perlas es una sección donde te aparecerán datos aleatorios de las guías de práctica clínica que te pueden servir a manera de repaso rápido o para conocer cosas que no sabías (de esas que les gusta preguntar en el ENARM). Tiene 3 botones: uno para cargar una nueva imagen, uno para compartir la imagen y otro para salir.");


        // Answers are linked to questions by index. Inserting a question without shifting these
        // put calls would pair questions with the wrong answers. Because the keys are the header
        // strings, two identical questions would share one map entry.
        listDataChild.put(listDataHeader.get(0), sobrecasos); // Header, Child data
        listDataChild.put(listDataHeader.get(1), mandarcasos);
        listDataChild.put(listDataHeader.get(2), malredact);
        listDataChild.put(listDataHeader.get(3), anuncios);
        listDataChild.put(listDataHeader.get(4), mal);
        listDataChild.put(listDataHeader.get(5), ios);
        listDataChild.put(listDataHeader.get(6), sugerencias);
        listDataChild.put(listDataHeader.get(7), colab);
        listDataChild.put(listDataHeader.get(8), pasarlo);
        listDataChild.put(listDataHeader.get(9), ingles);
        listDataChild.put(listDataHeader.get(10), net);
        // Twelve questions, indices 0 to 11, are each paired with exactly one answer list.
        listDataChild.put(listDataHeader.get(11), perla);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the activity, the same as the up arrow.
        this.finish();
    }


}
