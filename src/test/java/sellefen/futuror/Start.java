/*
 * Reuses MainActivityTest.launch, reads the category grid and drawer menu straight from their
 * adapter and menu, and draws the whole window into a bitmap, which the native graphics mode
 * renders as real pixels.
 */
package sellefen.futuror;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches MainActivity under Robolectric, prints what its screen shows and saves it as
 * target/screen.png. Run by `mvn -q test -Dtest=Start`; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = MainActivityTest.launch();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView grid = activity.findViewById(R.id.recycler_category);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each category gets a fresh holder bound by hand, so every name is printed, not only
            // the cells the grid laid out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            System.out.println("Category: " + ((TextView) holder.itemView).getText());
        }
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        for (int i = 0; i < menu.size(); i++)
            System.out.println("Drawer: " + menu.getItem(i).getTitle());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so drawing the decor view captures the
        // toolbar and the grid together.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compressing fails. The target folder must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
