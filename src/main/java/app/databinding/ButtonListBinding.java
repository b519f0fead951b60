/*
 * Base for a binding over a list screen with a RecyclerView, a container, one button, a title and
 * a nested footer binding, plus two bindable variables, item and loading. Subclasses implement the
 * two setters to store values in the protected fields; getItem only reads back what the last
 * setItem stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.EstimateListViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final FrameLayout container;
    public final MaterialButton button;
    public final TextView title;
    /**
     * A child binding object rather than a view; the footer's own views are reached through its
     * fields.
     */
    public final MeasurementItemBinding3 footer;
    // variables.
    protected EstimateListViewModel item;
    protected boolean loading;

    protected ButtonListBinding(Object component,
                                View view,
                                int itemLayout,
                                RecyclerView list,
                                FrameLayout container,
                                MaterialButton button,
                                TextView title,
                                MeasurementItemBinding3 footer) {
        super(component, view, itemLayout);
        this.list = list;
        this.container = container;
        this.button = button;
        this.title = title;
        this.footer = footer;
    }

    public abstract void setItem(EstimateListViewModel item);

    public abstract void setLoading(boolean loading);

    /**
     * Returns null until a subclass's setItem has stored a value, since the field starts unset.
     */
    public EstimateListViewModel getItem() {
        return item;
    }
}
