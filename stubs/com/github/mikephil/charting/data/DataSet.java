// Stand-in for MPAndroidChart's data-set base: keeps its entries, label and colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class DataSet<E> {

    private final List<E> entries;
    private final String label;
    private int[] colors;

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public List<E> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }
}
