/*
 * Holds a panel with a title and two recycler lists plus an expanded flag that subclasses write
 * and apply through setExpanded.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    /**
     * Defaults to false until setExpanded runs.
     */
    @Bindable 
    protected boolean expanded;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView secondaryList;
    
    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, TextView titleText, RecyclerView secondaryList) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.titleText = titleText;
        this.secondaryList = secondaryList;
    }
    
    public abstract void setExpanded(boolean expanded);
}
