/*
 * Turns a list of category names into grid cells, one cell per name. Each ViewHolder looks up its
 * text view once, when its cell is inflated, and onBindViewHolder only swaps the text. The adapter
 * keeps the caller's list itself, so the item count follows whatever that list holds when the grid
 * asks.
 */
package sellefen.futuror.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sellefen.futuror.R;

/** One cell with its name for each category of the main grid. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Context context;
    private List<String> categories;

    public CategoryAdapter(Context context, List<String> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is inflated with attachToRoot false because RecyclerView attaches it itself;
        // adding a view that already has a parent throws.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt_category_name.setText(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_category_name;

        ViewHolder(View itemView) {
            super(itemView);
            txt_category_name = itemView.findViewById(R.id.txt_category_name);
        }
    }
}
