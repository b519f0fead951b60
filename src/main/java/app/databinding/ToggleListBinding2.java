/*
 * Holds a RecyclerView and an empty-state TextView, plus a selected flag that subclasses set
 * through the abstract setSelected and apply when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToggleListBinding2 extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    protected boolean mSelected;

    /**
     * The empty-state TextView comes before the RecyclerView, the reverse of ListBinding's order.
     */
    protected ToggleListBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView emptyText
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public abstract void setSelected(boolean selected);

}
