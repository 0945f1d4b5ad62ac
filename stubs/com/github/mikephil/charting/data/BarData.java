// Stand-in for MPAndroidChart's BarData: keeps its data sets, ignores display settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Collections;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    public BarData(IBarDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setBarWidth(float width) {
    }
}
