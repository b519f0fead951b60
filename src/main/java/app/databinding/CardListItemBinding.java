package app.databinding;

import android.view.View;

public abstract class CardListItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrow;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    // variables
    protected app.view.CategoryItemView mItem;
    protected app.overview.OverviewCallback mPresenter;

    protected CardListItemBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cardView
        , @androidx.annotation.NonNull android.widget.ImageView icon
        , @androidx.annotation.NonNull android.view.View divider
        , @androidx.annotation.NonNull android.widget.LinearLayout container
        , @androidx.annotation.NonNull android.widget.ImageView arrow
        , @androidx.annotation.NonNull android.widget.TextView title
        , @androidx.annotation.NonNull android.widget.TextView subtitle
    ) {
        // ViewDataBinding is initialised before any view is stored, and the seven view arguments
        // land in the fields of the same name.
        super(bindingComponent, root_, localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
    }
    public abstract void setItem(@androidx.annotation.Nullable app.view.CategoryItemView Item);
    public abstract void setPresenter(@androidx.annotation.Nullable app.overview.OverviewCallback Presenter);
}
