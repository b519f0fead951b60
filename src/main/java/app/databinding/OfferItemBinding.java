package app.databinding;

import android.view.View;

public abstract class OfferItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @androidx.annotation.NonNull
    public final android.view.View background;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon4;
    @androidx.annotation.NonNull
    public final android.widget.TextView text1;
    @androidx.annotation.NonNull
    public final android.widget.TextView text2;
    @androidx.annotation.NonNull
    public final android.widget.TextView text3;
    @androidx.annotation.NonNull
    public final android.widget.TextView text4;
    @androidx.annotation.NonNull
    public final android.view.View overlay;
    // variables
    protected net.pelrelin.vp.model.OfferModel mOffer;
    /**
     * Protected so subclasses can read and write them; both start null.
     */
    protected app.offers.ListViewModel mViewModel;

    protected OfferItemBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton actionButton
        , @androidx.annotation.NonNull android.view.View background
        , @androidx.annotation.NonNull android.widget.ImageView icon1
        , @androidx.annotation.NonNull android.widget.ImageView icon2
        , @androidx.annotation.NonNull android.widget.ImageView icon3
        , @androidx.annotation.NonNull android.widget.ImageView icon4
        , @androidx.annotation.NonNull android.widget.TextView text1
        , @androidx.annotation.NonNull android.widget.TextView text2
        , @androidx.annotation.NonNull android.widget.TextView text3
        , @androidx.annotation.NonNull android.widget.TextView text4
        , @androidx.annotation.NonNull android.view.View overlay
    ) {
        // ViewDataBinding is set up before any view field is assigned. The eleven view arguments
        // must come in this order, since each is stored in the field of the same name.
        super(bindingComponent, root_, localFieldCount);
        this.actionButton = actionButton;
        this.background = background;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.overlay = overlay;
    }
}
