package sellefen.futuror.listviewitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

/** One chart of a chart list: a layout whose root is the chart, and the data handed to it. */
public abstract class ChartItem<D> {

    private final D data;
    private final int type;
    private final int layout;

    ChartItem(D data, int type, int layout) {
        this.data = data;
        this.type = type;
        this.layout = layout;
    }

    /** The list's view type of this item: 0 bar, 1 pie. */
    public int getItemType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, Context c) {
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(layout, null);
        }
        ((Chart<D>) convertView).setData(data);
        return convertView;
    }
}
