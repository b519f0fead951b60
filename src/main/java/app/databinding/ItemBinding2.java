/*
 * Keeps the title and subtitle views of an account list row and an AccountListItem field that
 * starts null; setItem is left to subclasses, which decide how the item reaches the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.model.AccountListItem;

public abstract class ItemBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // data fields
    @Nullable
    protected AccountListItem item;

    protected ItemBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(@Nullable AccountListItem item);
}
