package app.databinding;

import android.view.View;

/**
 * Base for an icon-and-text menu entry bound to a simple menu item and a contact listener.
 */
public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;
    // variables
    protected net.pelrelin.vp.model.MenuItemSimple mItem;
    protected menu.ContactListener mPresenter;

    protected ImageTextBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull android.widget.ImageView icon
        , @androidx.annotation.NonNull android.widget.TextView text
    ) {
        // It declares no abstract setters, so subclasses decide how to bind the item.
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
