// Stand-in for MPAndroidChart's PieDataSet: keeps its slices, label, colours and settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    private float sliceSpace;
    private int valueLineColor, valueTextColor;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setColor(int color) {
        setColors(color);
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
