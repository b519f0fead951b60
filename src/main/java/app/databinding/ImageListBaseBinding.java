/*
 * Abstract data-binding base for a row with an icon, a badge, a background, a container and two
 * texts. It holds those views plus a category item and a callback variable; subclasses pass in the
 * views found by mapBindings and bind the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.summary.ItemCallback;
import app.view.CategoryItem;

public abstract class ImageListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Both variables are nullable, so bindings must cope with no item or no callback having been
     * set.
     */
    @Nullable
    protected CategoryItem mItem;
    @Nullable
    protected ItemCallback mStatus;

    protected ImageListBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView iconView
            , @NonNull View backgroundView
            , @NonNull LinearLayout container
            , @NonNull ImageView badgeView
            , @NonNull TextView titleView
            , @NonNull TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.backgroundView = backgroundView;
        this.container = container;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
