/*
 * Wraps bar data as a chart item of view type 0, inflated from list_item_barchart.
 */
package sellefen.futuror.listviewitems;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;

import sellefen.futuror.R;

public class BarChartItem extends ChartItem<BarData> {

    public BarChartItem(BarData data, Context c) {
        super(data, 0, R.layout.list_item_barchart);
    }
}
