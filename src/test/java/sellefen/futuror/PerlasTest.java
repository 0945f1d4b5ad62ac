/*
 * Robolectric tests of the Perlas screen opened from MainActivity's drawer. One test runs a local
 * HTTP server serving the images; the other runs none. Because the fetch runs on a real background
 * thread, esperarImagen polls by sleeping and then draining the main looper, so the posted
 * runOnUiThread task can apply the bitmap.
 */
package sellefen.futuror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sellefen.futuror.MainActivityTest.open;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import cloud.ImageCloud;

@RunWith(RobolectricTestRunner.class)
public class PerlasTest {

    /** Waits (at most 5 s) for the background fetch to post an image other than {@code antes}. */
    private static Bitmap esperarImagen(ImageView imagen, Drawable antes) throws InterruptedException {
        // The wait is up to 100 rounds of 50 ms, 5 s in all, and stops as soon as the shown
        // drawable is no longer antes.
        for (int i = 0; i < 100 && imagen.getDrawable() == antes; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) imagen.getDrawable()).getBitmap();
    }

    @Test
    public void muestraNuevaComparteYSale() throws Exception {
        HttpServer nube = ImageCloud.start(8765, new File("stubs/cloud"));
        try {
            Perlas perlas = open(R.id.nav_send, Perlas.class);
            ImageView imagen = perlas.findViewById(R.id.imagen);
            Bitmap primera = esperarImagen(imagen, null);
            assertEquals(120, primera.getWidth());

            perlas.findViewById(R.id.nueva).performClick();
            // The current drawable is passed as antes, so the wait ends only when a new image
            // replaces it. assertNotSame then checks only for a different Bitmap object, since the
            // random pick may fetch the same file again.
            Bitmap otra = esperarImagen(imagen, imagen.getDrawable());
            assertNotSame(primera, otra);

            perlas.findViewById(R.id.compartir).performClick();
            Intent chooser = shadowOf(perlas).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("image/png", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The shared Uri is a file Uri, so its path can be decoded directly. An equal size
            // shows the shared file is the image last shown.
            Bitmap compartida = BitmapFactory.decodeFile(uri.getPath());
            assertEquals(otra.getWidth(), compartida.getWidth());
            assertEquals(otra.getHeight(), compartida.getHeight());

            perlas.findViewById(R.id.salir).performClick();
            assertTrue(perlas.isFinishing());
        } finally {
            // The server is stopped in finally, so port 8765 is free for later tests even when an
            // assertion fails.
            nube.stop(0);
        }
    }

    @Test
    public void sinNubeQuedaAbiertaSinImagen() throws Exception {
        Perlas perlas = open(R.id.nav_send, Perlas.class);
        // With no server running, the fetch fails on its thread. The sleep gives it time to fail
        // before the test checks that no image was posted and that share starts nothing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ImageView) perlas.findViewById(R.id.imagen)).getDrawable());

        perlas.findViewById(R.id.compartir).performClick();
        assertNull(shadowOf(perlas).getNextStartedActivity());
        assertFalse(perlas.isFinishing());
    }
}
