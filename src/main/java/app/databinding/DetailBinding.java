/*
 * Keeps typed references to the seven views of a detail layout plus two nullable variables, a
 * ProductItem and an ItemCallback. Concrete subclasses receive these through the abstract setters
 * and apply them when binding. This class only hands construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.billing.ProductItem;
import app.list.ItemCallback;

public abstract class DetailBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconImage;

    @Nullable
    protected ItemCallback mDetailModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Nullable
    protected ProductItem mCardModel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final View divider;

    /**
     * Arguments are matched by position. imageView, iconImage and statusIcon are all ImageViews
     * and the three texts are TextViews, so an order slip compiles yet binds the wrong view.
     */
    protected DetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ImageView iconImage
            , TextView titleText
            , TextView subtitleText
            , TextView dateText
            , ImageView statusIcon
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.divider = divider;
    }

    public abstract void setDetailModel(@Nullable ItemCallback detailModel);
    public abstract void setCardModel(@Nullable ProductItem cardModel);

}
