/*
 * Robolectric tests of the screens reached from MainActivity's drawer: guias, FAQ, about and
 * DatosEnarm. Each test opens its screen through MainActivityTest.open, so the Intent is the one
 * the drawer sends, then reads the laid-out views. find walks the view tree depth first to reach
 * entries that have no id of their own.
 */
package sellefen.futuror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sellefen.futuror.MainActivityTest.open;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The view whose text is exactly the given one, or null. */
    static TextView find(View view, String text) {
        // The full text must match exactly. The first match in depth-first order wins, and null
        // means no view in the subtree has that text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void guidesListTheSpecialtiesWithImagesAndUpFinishes() {
        guias activity = open(R.id.nav_gallery, guias.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(22, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Cardiovascular", ((TextView) row.findViewById(R.id.textView)).getText());
        // getCreatedFromResId tells which drawable resource the image was loaded from, so the row
        // is checked against R.drawable.cardio.
        assertEquals(R.drawable.cardio, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void faqOpensTheAnswerOfATappedQuestion() {
        FAQ activity = open(R.id.faq, FAQ.class);
        ExpandableListView list = activity.findViewById(R.id.lvExp);
        assertEquals(12, list.getExpandableListAdapter().getGroupCount());
        // Flat position 11 is the twelfth group header only while every group above it is
        // collapsed, as at the start; the click expands it.
        list.performItemClick(null, 11, 11);
        assertTrue(list.isGroupExpanded(11));
        assertTrue(((String) list.getExpandableListAdapter().getChild(11, 0)).startsWith("Perlas es una sección"));
    }

    @Test
    public void aboutShowsItsEntriesAndEachTapActs() {
        about activity = open(R.id.acerca, about.class);
        View page = activity.findViewById(android.R.id.content);
        assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());
        assertTrue(((TextView) page.findViewById(R.id.description)).getText().toString().startsWith("El proceso de preparación"));
        for (String entry : new String[]{"Calificar en Playstore", "Instagram", "Versión 1.0"})
            assertNotNull(entry, find(page, entry));

        ((View) find(page, "Bibliografías").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ((View) find(page, "Enviar mail").getParent()).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:contacto@correo.example"));

        ((View) find(page, "Facebook").getParent()).performClick();
        assertEquals("https://www.facebook.com/pagina_demo/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void datosEnarmClearsTheCountdownOnceTheDateHasPassed() {
        DatosEnarm activity = open(R.id.datosenarm, DatosEnarm.class);
        assertEquals("Datos ENARM", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TextView countdown = activity.findViewById(R.id.cuantofaltatxt);
        countdown.setText("x");
        // Advancing the looper one second runs the countdown's next update, which the test expects
        // to empty the text once the date has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", countdown.getText().toString());
    }

    @Test
    public void datosEnarmStopsTickingOnceDestroyed() {
        Robolectric.buildActivity(DatosEnarm.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // After destroy, a zero next-task time means nothing is left scheduled on the main looper,
        // so the repeating countdown was removed.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
