/*
 * Wraps pie data as a chart item of view type 1, inflated from list_item_piechart.
 */
package sellefen.futuror.listviewitems;

import android.content.Context;

import com.github.mikephil.charting.data.PieData;

import sellefen.futuror.R;

public class PieChartItem extends ChartItem<PieData> {

    public PieChartItem(PieData data, Context c) {
        super(data, 1, R.layout.list_item_piechart);
    }
}
