// Stand-in for MPAndroidChart's ColorTemplate: a few fixed colour sets.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {0xFF8BC34A, 0xFFFFEB3B, 0xFFFF9800, 0xFF03A9F4, 0xFFE91E63};
    public static final int[] PASTEL_COLORS = {0xFFB39DDB, 0xFF80CBC4, 0xFFFFCC80, 0xFFEF9A9A, 0xFF90CAF9};

    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
