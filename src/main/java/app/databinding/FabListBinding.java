/*
 * Base for a screen binding with a floating action button, a title, a footer and a list, plus
 * flags for loading and empty states. Subclasses implement the setters, which store the flags that
 * the getters here return, and decide how the views react to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {

    /**
     * Both flags default to false until a subclass setter runs.
     */
    @Bindable
    protected boolean loading;
    @Bindable
    protected boolean empty;

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView footer;
    @NonNull
    public final RecyclerView list;

    protected FabListBinding(Object bindingComponent, View root, int localFieldCount,
                             FloatingActionButton fab, TextView titleText, LinearLayout container, TextView footer, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.titleText = titleText;
        this.container = container;
        this.footer = footer;
        this.list = list;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setEmpty(boolean empty);

    /**
     * Returns the value last stored by the subclass's setLoading, or false before any call;
     * isEmpty works the same way.
     */
    public boolean isLoading() {
        return loading;
    }

    public boolean isEmpty() {
        return empty;
    }
}
