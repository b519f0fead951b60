/*
 * Abstract base for a filter panel binding. It holds a button, two text views and a results
 * RecyclerView passed in by a subclass constructor, plus two protected flags. Subclasses must
 * implement setFilterEnabled and setFilterVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FilterPanelBinding extends ViewDataBinding {
    public final MaterialButton filterButton;
    public final TextView titleView;
    public final TextView countView;
    public final RecyclerView resultsList;
    /**
     * Both flags are protected so subclasses can read and set them; this class itself never
     * touches them.
     */
    protected boolean mDirtyState;
    protected boolean mDirtyToggle;
    
    protected FilterPanelBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton filterButton, TextView titleView, TextView countView, RecyclerView resultsList) {
        super(bindingComponent, root, localFieldCount);
        this.filterButton = filterButton;
        this.titleView = titleView;
        this.countView = countView;
        this.resultsList = resultsList;
    }
    
    public abstract void setFilterEnabled(boolean filterEnabled);
    public abstract void setFilterVisible(boolean filterVisible);
}
