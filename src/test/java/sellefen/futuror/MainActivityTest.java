/*
 * Robolectric tests of MainActivity's start screen and drawer. launch builds the activity through
 * its lifecycle and drains the main looper. tap fires a drawer menu item the way the navigation
 * view does and returns the next Intent the activity started, or null. open chains both and then
 * builds the target screen from that same Intent, so the other test classes reach each screen with
 * the extras the app sends.
 */
package sellefen.futuror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.paperdb.Paper;
import sellefen.futuror.Common.Common;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever the launch left queued on the main looper, so assertions see the screen
        // after that work is done.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a drawer item and returns what it started. */
    static Intent tap(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a screen from the drawer, as the app does. */
    static <T extends Activity> T open(int drawerItem, Class<T> screen) {
        Intent intent = tap(launch(), drawerItem);
        // Fails with a clear message if the drawer item opened some other screen. A null Intent,
        // meaning nothing was started, ends in a NullPointerException here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launchShowsTitleAndCategoriesInTwoColumns() {
        MainActivity activity = launch();
        assertEquals("Futuro Residente", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView grid = activity.findViewById(R.id.recycler_category);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(22, grid.getAdapter().getItemCount());
        // The cast assumes the cell's root view is the text view itself; getChildAt(0) is the
        // first laid-out cell.
        assertEquals("Cardiología", ((android.widget.TextView) grid.getChildAt(0)).getText());
    }

    @Test
    public void backClosesTheDrawerFirstThenFinishes() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The close slides on drawing frames, which are not drawn here: settle it by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closed the drawer. The second, with the drawer closed,
        // finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsSavesOnlineModeForTheNextLaunch() {
        MainActivity activity = launch();
        tap(activity, R.id.nav_manage);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.ckb_online_mode)).setChecked(true);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Common.isOnlineMode);
        assertTrue(Paper.book().read("ONLINE_MODE", false));

        // Clearing the static flag before relaunching shows that the restored true comes from the
        // value stored under ONLINE_MODE, not from memory.
        Common.isOnlineMode = false;
        activity = launch();
        assertTrue(Common.isOnlineMode);
        tap(activity, R.id.nav_manage);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        CheckBox box = (CheckBox) dialog.findViewById(R.id.ckb_online_mode);
        assertTrue(box.isChecked());
        box.setChecked(false);
        // Unchecking and then pressing the negative button closes the dialog without saving, so
        // the stored value stays true.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(Paper.book().read("ONLINE_MODE", false));
    }

    @Test
    public void shareOffersTheStoreLink() {
        Intent chooser = tap(launch(), R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must carry the store page for this app's own package id, followed by a
        // newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=sellefen.futuror\n"));
    }

    @Test
    public void adFreeVersionOpensItsMarketPage() {
        Intent intent = tap(launch(), R.id.rplus);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The ad-free build has its own package id and is opened through the market scheme.
        assertEquals("market://details?id=sellefen.futurorplus", intent.getDataString());
    }
}
