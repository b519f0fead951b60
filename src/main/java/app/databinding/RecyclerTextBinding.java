/*
 * Holds a RecyclerView and a TextView, plus a protected checked flag that subclasses set through
 * the abstract setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView title;
    public final TextView textView;
    // variables.
    protected boolean checked;

    /**
     * The listView argument is stored in textView and the RecyclerView in title, so these names do
     * not follow the view types.
     */
    protected RecyclerTextBinding(Object component,
                                  View view,
                                  int itemLayout,
                                  RecyclerView title,
                                  TextView listView) {
        super(component, view, itemLayout);
        this.title = title;
        this.textView = listView;
    }

    public abstract void setChecked(boolean checked);
}
