/*
 * Shows how many days remain until a fixed exam date and refreshes a TextView every second.
 * onCreate sets up the toolbar and calls countDownStart, whose Runnable re-posts itself on a
 * Handler. onDestroy removes that Runnable so the ticks stop along with the activity.
 */
package sellefen.futuror;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatosEnarm extends AppCompatActivity {
    Toolbar toolbar;

    private TextView txtDay;


    private Handler handler;
    private Runnable runnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datosenarm);

        setSupportActionBar(findViewById(R.id.toolbar));
       toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Datos ENARM");
        setSupportActionBar(toolbar);

        txtDay = findViewById(R.id.cuantofaltatxt);
        countDownStart();


    }

    /**
     * Refreshes the countdown once per second through a Handler created on the calling thread,
     * which is the main thread when called from onCreate, until onDestroy removes it.
     */
    public void countDownStart() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Re-posting before the body runs keeps the one-second cycle going even when the
                // body fails.
                handler.postDelayed(this, 1000);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date startDate = sdf.parse("2021-11-07"); //ACTUALIZAR
                    Date now = new Date();
                    if (now.after(startDate)) {
                        // Once the date has passed, the text is cleared.
                        txtDay.setText("");
                    } else {
                        long x = startDate.getTime() - now.getTime();
                        // Integer division by 86,400,000 ms drops partial days, so 36 hours left
                        // shows as 1.
                        long days = x / (24 * 60 * 60 * 1000);
                        // %02d pads to two digits, so 5 days reads "Faltan 05 días para el ENARM".
                        txtDay.setText("Faltan " + String.format("%02d", days) + " días para el ENARM");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay runs the first update as soon as the looper processes it, without waiting a
        // second.
        handler.postDelayed(runnable, 0);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
