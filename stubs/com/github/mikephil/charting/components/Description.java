// Stand-in for MPAndroidChart's Description: takes a chart's description text, which nothing draws.
package com.github.mikephil.charting.components;

public class Description {

    public void setText(String text) {
    }
}
