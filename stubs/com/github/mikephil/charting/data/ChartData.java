// Stand-in for MPAndroidChart's chart-data base: keeps the data sets a chart is given.
package com.github.mikephil.charting.data;

import java.util.List;

public class ChartData<T> {

    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }
}
