/*
 * Holds a layout's RecyclerView and its empty-state TextView, plus a selected flag that subclasses
 * set through setSelected and apply when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Java's default is false until a subclass writes it.
     */
    protected boolean mSelected;

    /**
     * The RecyclerView is taken before the empty-state text.
     */
    protected ListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setSelected(boolean selected);

}
