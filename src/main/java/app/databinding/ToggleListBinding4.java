/*
 * Declares a toggleable list layout with a MaterialButton, a label and a RecyclerView, plus one
 * boolean variable. The abstract setChecked leaves binding of that state to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ToggleListBinding4 extends ViewDataBinding {

    public final MaterialButton toggleButton;
    public final TextView label;
    public final RecyclerView list;

    /**
     * A plain boolean, so it is false until setChecked is called.
     */
    protected boolean checked;

    protected ToggleListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton toggleButton
        , TextView label
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.label = label;
        this.list = list;
    }

    public abstract void setChecked(boolean Checked);
}
