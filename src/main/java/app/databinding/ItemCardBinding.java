/*
 * Holds typed references to eight views of a card layout, including its ConstraintLayout
 * container, plus two nullable variables, a CategoryItem and an ItemCallback. This class declares
 * no setters for them, so filling mMain and mSecondary is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.view.CategoryItem;
import app.ui.summary.ItemCallback;

public abstract class ItemCardBinding extends ViewDataBinding {


    @NonNull
    public final View divider;

    @Nullable
    protected CategoryItem mMain;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView badgeImage;

    @Nullable
    protected ItemCallback mSecondary;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView titleText;

    /**
     * Views are matched by position. Three ImageViews and three TextViews sit in the list, so
     * reordering arguments compiles but binds the wrong view. localFieldCount is passed straight
     * to ViewDataBinding.
     */
    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , ImageView iconImage
            , ImageView arrowImage
            , View divider
            , ConstraintLayout container
            , ImageView badgeImage
            , TextView nameText
            , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.container = container;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.valueText = valueText;
    }

}
