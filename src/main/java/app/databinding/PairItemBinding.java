/*
 * Holds the title and subtitle views of a paired row, with two nullable data fields: secondary, an
 * ItemCallback, and primary, a TransactionItem. The constructor only stores the views; filling
 * both fields is left to the subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.summary.ItemCallback;
import app.view.TransactionItem;

public abstract class PairItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // data fields
    @Nullable
    protected ItemCallback secondary;
    @Nullable
    protected TransactionItem primary;

    /**
     * Two TextView parameters in a row: swapping them compiles but puts each text in the other
     * view.
     */
    protected PairItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSecondary(@Nullable ItemCallback secondary);

    public abstract void setPrimary(@Nullable TransactionItem primary);
}
