// Stands for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, not served here).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> mEntries;
    private List<Integer> mColors = new ArrayList<>();

    public PieDataSet(List<PieEntry> yVals, String label) {
        mEntries = yVals;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setDrawIcons(boolean enabled) {
    }

    /**
     * Ignored here; MPAndroidChart leaves this many dp between slices.
     */
    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setIconsOffset(MPPointF offset) {
    }
}
