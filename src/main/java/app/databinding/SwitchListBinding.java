/*
 * Holds a title text, a RecyclerView list and a SwitchCompat toggle, plus a protected checked flag
 * that subclasses set through the abstract setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchListBinding extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView list;
    public final SwitchCompat toggle;
    // variables.
    protected boolean checked;

    protected SwitchListBinding(Object component,
                                View view,
                                int itemLayout,
                                TextView title,
                                RecyclerView list,
                                SwitchCompat toggle) {
        super(component, view, itemLayout);
        this.title = title;
        this.list = list;
        this.toggle = toggle;
    }

    public abstract void setChecked(boolean checked);
}
