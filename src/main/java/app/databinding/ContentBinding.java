/*
 * Holds typed references to seven views of a layout plus two nullable variables, an
 * AccountDetails2 item and a CallItemListener. A concrete subclass stores those variables through
 * the abstract setters and uses them when it binds. This class only hands construction to
 * ViewDataBinding and keeps the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.CallItemListener;
import app.finance2.AccountDetails2;

public abstract class ContentBinding extends ViewDataBinding {


    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView actionImage;

    @Nullable
    protected AccountDetails2 mItem;

    @NonNull
    public final ImageView closeImage;

    @Nullable
    protected CallItemListener mDetail;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Views are matched by position. labelText and valueText share a type, so swapping them
     * compiles but wires the wrong view. localFieldCount goes to ViewDataBinding as the number of
     * observables it may track.
     */
    protected ContentBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , ImageView iconImage
            , View divider
            , ImageView actionImage
            , ImageView closeImage
            , TextView labelText
            , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.actionImage = actionImage;
        this.closeImage = closeImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setDetail(@Nullable CallItemListener detail);
    public abstract void setItem(@Nullable AccountDetails2 item);

}
