/*
 * Binds two parallel lists, cell titles and image resource ids, into RecyclerView cells, and turns
 * a tap on a cell into a screen launch. onCreateViewHolder inflates each cell, and the ViewHolder
 * constructor attaches its click listener once. onBindViewHolder only sets the text and image for
 * a position. The title list sets the item count and the tap target, so the image list must be at
 * least as long as it.
 */
package sellefen.futuror;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Statistics grid: one cell per statistics file. A tap opens that specialty's charts, or the
 * global ones for the cell "Global".
 */
public class Adaptador extends RecyclerView.Adapter<Adaptador.ViewHolder> {

    List<String> titles;
    List<Integer> images;
    Context context;

    public Adaptador(Context ctx, List<String> titles, List<Integer> images) {
        this.titles = titles;
        this.images = images;
        this.context = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_estadistica, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.image.setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titulo);
            image = itemView.findViewById(R.id.imagen);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the cell was bound, so a
                    // recycled holder opens the screen for the item it shows now. The exact title
                    // "Global" picks Globales; any other title goes to Activity_Pie as the
                    // "especialidad" extra.
                    String esp = titles.get(getBindingAdapterPosition());
                    Intent i;
                    if (esp.equals("Global")) {
                        i = new Intent(context, Globales.class);
                    } else {
                        i = new Intent(context, Activity_Pie.class);
                        i.putExtra("especialidad", esp);
                    }
                    context.startActivity(i);
                }
            });
        }
    }
}
