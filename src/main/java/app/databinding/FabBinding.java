/*
 * Holds a floating action button and its title text, stored as given by the constructor, with no
 * data fields or setters to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final TextView titleView;

    protected FabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.titleView = titleView;
    }
}
