/*
 * Home screen that sets up an ad banner, the Paper key-value store, a toolbar with a navigation
 * drawer, and a two-column grid of categories taken from DBHelper. onCreate wires the drawer: an
 * ActionBarDrawerToggle ties the toolbar button to it, and an anonymous navigation listener opens
 * other activities, a share chooser, the settings dialog or a store page, then closes the drawer.
 * The online-mode flag lives in both Common.isOnlineMode and the Paper key "ONLINE_MODE". onCreate
 * loads the field from Paper and the settings dialog writes both, so Paper.init must run before
 * either.
 */
package sellefen.futuror;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import io.paperdb.Paper;

import sellefen.futuror.Adapter.CategoryAdapter;
import sellefen.futuror.Common.Common;
import sellefen.futuror.Common.SpaceDecoration;
import sellefen.futuror.DBHelper.DBHelper;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener {
    /**
     * Assigned in onCreate and then used by onBackPressed and the navigation listener to close the
     * drawer.
     */
    private DrawerLayout drawerLayout;
    Toolbar toolbar;
    RecyclerView recycler_category;
private AdView mAdView;

    /**
     * Called directly once from onCreate with the first menu item; the listener set later in
     * onCreate replaces this one for taps. The five listed ids return true with no action, and any
     * other id throws, so menu item 0 must carry one of them or onCreate fails.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Clearing checkability stops the drawer from marking the item as selected.
        item.setCheckable(false);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        switch (item.getItemId()) {
            case R.id.nav_camera:
                break;
            case R.id.nav_manage:
                break;
            case R.id.nav_gallery:
                break;
            case R.id.nav_share:
                break;
            case R.id.nav_send:
                break;
            default:
                throw new IllegalArgumentException("menu option not implemented!!");
        }

        return true;
    }


    /**
     * Shows a dialog whose checkbox starts from the saved "ONLINE_MODE" value, defaulting to false
     * when nothing has been saved.
     */
    private void showSettings() {
        //showSettings
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.settings_layout,null);

        CheckBox ckb_online_mode = view.findViewById(R.id.ckb_online_mode);
        ckb_online_mode.setChecked(Paper.book().read("ONLINE_MODE", false));

        new MaterialStyledDialog.Builder(this)
                                .setIcon(R.drawable.ic_settings_white_24dp)
                                .setTitle("Ajustes")
                                .setDescription("Elija opción")
                                .setCustomView(view)
                                .setNegativeText("Descartar")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveText("Guardar")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Saving updates the in-memory flag and the persisted
                                        // value together, so they agree now and after a restart.
                                        Common.isOnlineMode = ckb_online_mode.isChecked();
                                        Paper.book().write("ONLINE_MODE", ckb_online_mode.isChecked());
                                    }
                                })
                                .show();


    }



    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);






        // The completion callback is empty, and the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Paper must be initialized before any Paper.book() call, including the flag read later in
        // onCreate and the one in showSettings.
        Paper.init(this);

//View
        setSupportActionBar(findViewById(R.id.toolbar));
        toolbar = findViewById(R.id.toolbar);

       toolbar.setTitle("Futuro Residente");

        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        // Registered as a drawer listener so the toolbar icon tracks the drawer; syncState sets
        // the icon to the drawer's current state once setup is done.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // A transparent scrim leaves the content behind an open drawer undimmed.
        drawerLayout.setScrimColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        toggle.syncState();

        final NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        final Menu menu = navigationView.getMenu();
        // Passing the first item through the activity's handler enforces that its id is one of the
        // five that handler accepts.
        MenuItem item = menu.getItem(0);
        // Run the selection handler for the first item
        onNavigationItemSelected(item);
        item.setChecked(false);


        // The activity becomes a second drawer listener, but all of its DrawerListener callbacks
        // are empty.
        drawerLayout.addDrawerListener(this);


        // A null tint list lets menu icons keep their own colours instead of the theme tint.
        navigationView.setItemIconTintList(null);


        // This replaces the listener set on the navigation view earlier, so every tap after
        // onCreate is handled here; unmatched ids just fall through to closing the drawer.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                item.setCheckable(false);
                int id = item.getItemId();

                if (id == R.id.nav_gallery) {
                    Intent t = new Intent(getApplicationContext(), guias.class);
                    startActivity(t);


                } else if (id == R.id.nav_share) {
                    // Builds a plain-text share message containing a store address made from
                    // BuildConfig.APPLICATION_ID. Any exception is swallowed, so a failure shows
                    // nothing to the user.
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Futuro Residente");
                        String shareMessage= "Futuro Residente\n\nDescarga este simulador gratuito para el ENARM\n\n";
                        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID +"\n\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(shareIntent, "Elige como compartir"));
                    } catch(Exception e) {
                    }



                } else if (id == R.id.nav_manage) {
                    showSettings();
                } else if (id == R.id.nav_estadisticas) {
                    Intent h = new Intent(getApplicationContext(), estadisticas.class);
                    startActivity(h);
                }
                else if (id == R.id.faq) {
                    Intent h = new Intent(getApplicationContext(), FAQ.class);
                    startActivity(h);
                }

                else if (id == R.id.acerca) {
                    Intent i = new Intent(getApplicationContext(), about.class);
                    startActivity(i);
                }
                else if (id == R.id.datosenarm) {
                    Intent i = new Intent(getApplicationContext(), DatosEnarm.class);
                    startActivity(i);
                }
                else if (id == R.id.rplus) {
                    // The market: scheme needs a store app to handle it; if startActivity throws,
                    // the same listing is opened as a web address instead.
                    try
                    {
                        Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=sellefen.futurorplus"));
                        startActivity(i);
                    }
                    catch (Exception e)
                    {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=sellefen.futurorplus"));
                        startActivity(i);
                    }
                }
                else if (id == R.id.nav_send) {
                    Intent p = new Intent(getApplicationContext(), Perlas.class);
                    startActivity(p);
                }

                // The drawer closes after every tap, including ids that no branch matched.
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        // The drawer starts closed when the screen is first built.
        drawerLayout.closeDrawer(GravityCompat.START);

        //isOnlineMode
        Common.isOnlineMode = Paper.book().read("ONLINE_MODE", false);

        //Init DB
        recycler_category = findViewById(R.id.recycler_category);
        recycler_category.setHasFixedSize(true);
        // Categories are laid out in a grid of two columns.
        recycler_category.setLayoutManager(new GridLayoutManager(this, 2));

        // All categories are fetched once here from the DBHelper instance and handed to the
        // adapter.
        CategoryAdapter adapter = new CategoryAdapter(this, DBHelper.getInstance(this).getAllCategories());
        recycler_category.addItemDecoration(new SpaceDecoration(4));
        recycler_category.setAdapter(adapter);
    }



    /**
     * These DrawerListener callbacks are required by the interface and do nothing, so drawer
     * behaviour comes only from the toggle.
     */
    @Override
    public void onDrawerSlide(@NonNull View view, float v) {

    }

    @Override
    public void onDrawerOpened(@NonNull View view) {

    }

    @Override
    public void onDrawerClosed(@NonNull View view) {

    }

    @Override
    public void onDrawerStateChanged(int i) {

    }

    /**
     * An empty override, so pointer-capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean b) {

    }
}
