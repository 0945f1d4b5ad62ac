/*
 * Activity that downloads one random numbered PNG from the address in R.string.perlas_url and can
 * share the last image it showed. cargarPerla does the network read on a new thread and posts the
 * decoded bitmap back with runOnUiThread, which sets the view and the perla field together.
 * compartirPerla writes that field to the external cache as a PNG and sends it out as a file Uri
 * through a chooser. A load runs once from onCreate and again on each tap of the new-image button.
 */
package sellefen.futuror;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Shows a random image (perla1.png … perlaN.png) from the image cloud at perlas_url, with buttons to
 * load another, share the shown one and leave.
 */
public class Perlas extends AppCompatActivity {
    Toolbar toolbar;

    private ImageView imagen;
    private Bitmap perla;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perlas);

        // As in Activity_Pie: an empty VmPolicy lets the shared image go out as a file Uri.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        setSupportActionBar(findViewById(R.id.toolbar));
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Perlas");
        setSupportActionBar(toolbar);

        imagen = findViewById(R.id.imagen);

        findViewById(R.id.nueva).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cargarPerla();
            }
        });
        findViewById(R.id.compartir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compartirPerla();
            }
        });
        findViewById(R.id.salir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cargarPerla();
    }

    /** Fetches a random image on a background thread; a failed fetch shows nothing new. */
    private void cargarPerla() {
        // nextInt(count) gives 0 to count-1, so n runs from 1 to count. With a count of 5, for
        // example, the address ends in perla1.png through perla5.png.
        int n = new Random().nextInt(getResources().getInteger(R.integer.perlas_count)) + 1;
        final String direccion = getString(R.string.perlas_url) + "perla" + n + ".png";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(direccion).openConnection();
                    InputStream in = con.getInputStream();
                    // decodeStream returns null for bytes it cannot decode. That null is then
                    // shown as an empty image and stored as perla, so sharing does nothing.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // Views may only be touched on the main thread, so the bitmap is posted there.
                    // Setting perla in the same step keeps the shared image in line with the one
                    // shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            perla = bitmap;
                            imagen.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void compartirPerla() {
        // Nothing is shown yet (e.g. the cloud could not be reached).
        if (perla == null) {
            return;
        }
        try {
            // The file name is fixed, so each share overwrites the previous perla.png.
            File file = new File(getExternalCacheDir(), "perla.png");
            FileOutputStream out = new FileOutputStream(file);
            perla.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            startActivity(Intent.createChooser(share, "Compartir perla"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
