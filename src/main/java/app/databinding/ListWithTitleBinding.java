/*
 * Declares a titled list, a title text and a RecyclerView, with a loading flag that subclasses
 * store through setLoading; the constructor only keeps the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;

    protected boolean loading;

    protected ListWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(
            boolean loading);
}
