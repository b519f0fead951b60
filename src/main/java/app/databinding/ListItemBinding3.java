package app.databinding;

import android.view.View;

public abstract class ListItemBinding3 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView label;
    @androidx.annotation.NonNull
    public final android.widget.TextView value;
    // variables
    protected app.items.PaymentItem mItem;
    protected listeners.CardActionListener mPresenter;

    protected ListItemBinding3(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull android.view.View divider
        , @androidx.annotation.NonNull android.widget.ImageView icon
        , @androidx.annotation.NonNull android.widget.TextView title
        , @androidx.annotation.NonNull android.widget.TextView subtitle
        , @androidx.annotation.NonNull android.widget.TextView label
        , @androidx.annotation.NonNull android.widget.TextView value
    ) {
        // The six view arguments are stored into fields of the same name, so callers must pass
        // them in this parameter order.
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
    }
    public abstract void setItem(@androidx.annotation.Nullable app.items.PaymentItem Item);
    public abstract void setPresenter(@androidx.annotation.Nullable listeners.CardActionListener Presenter);
}
