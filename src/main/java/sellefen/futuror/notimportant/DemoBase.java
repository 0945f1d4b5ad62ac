package sellefen.futuror.notimportant;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the chart screens: each says how it saves its chart to the gallery. */
public abstract class DemoBase extends AppCompatActivity {

    protected abstract void saveToGallery();
}
