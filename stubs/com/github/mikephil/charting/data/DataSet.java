// Stand-in for MPAndroidChart's data-set base: keeps its entries and label, ignores colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class DataSet<E> {

    private final List<E> entries;
    private final String label;

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
    }

    public List<E> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }
}
