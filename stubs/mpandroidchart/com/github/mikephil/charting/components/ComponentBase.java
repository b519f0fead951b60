// Stands for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart, not served here): the stand-in
// chart draws no legend or description, so their settings change nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setYOffset(float yOffset) {
    }
}
