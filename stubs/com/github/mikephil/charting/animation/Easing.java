// Stand-in for MPAndroidChart's Easing: names the curve of a chart animation.
package com.github.mikephil.charting.animation;

public enum Easing {
    EaseOutSine
}
