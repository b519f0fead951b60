/*
 * Holds the views of a pager screen for subclasses: a previous button, a next button and a
 * ViewPager, stored once by the constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    protected ViewPagerBaseBinding(Object bindingComponent, View root, int localFieldCount

            , com.google.android.material.button.MaterialButton buttonPrevious
            , com.google.android.material.button.MaterialButton nextButton
            , androidx.viewpager.widget.ViewPager pager
    ) {
        // localFieldCount is passed straight to ViewDataBinding, and the three views are stored as
        // given, without checks.
        super(bindingComponent, root, localFieldCount);
        this.buttonPrevious = buttonPrevious;
        this.nextButton = nextButton;
        this.pager = pager;
    }

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPrevious;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
}
