// Stands for com.github.mikephil.charting.highlight.Highlight (MPAndroidChart, not served here): the stand-in chart
// highlights nothing, so none is ever made.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private Highlight() {
    }
}
