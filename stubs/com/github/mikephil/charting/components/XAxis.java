// Stand-in for MPAndroidChart's XAxis: keeps its label formatter, ignores the other settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {

    /**
     * The library also has TOP, BOTTOM, TOP_INSIDE and BOTH_SIDED; this stub keeps one.
     */
    public enum XAxisPosition { BOTTOM_INSIDE }

    private IndexAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count) {
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setLabelRotationAngle(float angle) {
    }
}
