// Stands for net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout (multiline-collapsingtoolbar, not served
// here): Material's CollapsingToolbarLayout, which that library extends with multi-line titles.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
