// Stands for com.github.mikephil.charting.data.PieEntry (MPAndroidChart, not served here).
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float mValue;

    public PieEntry(float value) {
        mValue = value;
    }

    public float getValue() {
        return mValue;
    }
}
