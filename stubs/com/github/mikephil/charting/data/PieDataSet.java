// Stand-in for MPAndroidChart's PieDataSet: keeps its slices and label, ignores colours and display settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setColor(int color) {
        setColors(color);
    }

    public void setSliceSpace(float space) {
    }

    public void setValueLineColor(int color) {
    }

    public void setValueTextColor(int color) {
    }
}
