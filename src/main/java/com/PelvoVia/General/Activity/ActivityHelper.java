package com.PelvoVia.General.Activity;

import android.app.Activity;

/**
 * Helper bound to the screen that creates it.
 */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
