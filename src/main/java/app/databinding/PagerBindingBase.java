/*
 * Holds public final references to a pager layout's two buttons, floating action button and
 * ViewPager. A subclass constructor assigns them once, after ViewDataBinding is set up with the
 * local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PagerBindingBase extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final FloatingActionButton fab;
    public final ViewPager pager;

    /**
     * The two MaterialButton parameters share a type, so a subclass that swaps them still compiles
     * but binds the buttons the wrong way round.
     */
    protected PagerBindingBase(Object bindingComponent, View rootView, int localFieldCount
            , MaterialButton firstButton
            , MaterialButton secondButton
            , FloatingActionButton fab
            , ViewPager pager
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.fab = fab;
        this.pager = pager;
    }

}
