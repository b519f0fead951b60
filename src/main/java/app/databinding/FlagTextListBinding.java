/*
 * Abstract data-binding base for a layout with a title, a subtitle and a list. It holds those
 * views and two boolean variables whose values subclasses supply through setSelected and
 * setExpanded.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlagTextListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView itemList;
    protected boolean mExpanded;
    protected boolean mSelected;

    protected FlagTextListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView titleView
            , @NonNull TextView subtitleView
            , @NonNull RecyclerView itemList
    ) {
        // localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.itemList = itemList;
    }

    /**
     * Implementations receive the values for mSelected and mExpanded; this class declares the
     * fields but never writes them.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setExpanded(boolean expanded);

}
