/*
 * Abstract data-binding base for an offer layout. It holds eighteen views (four buttons, four
 * icons, four AppCompat text views, four detail texts, a divider and a separator) plus the
 * OfferModel and ListViewModel that a subclass supplies through the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.offers.ListViewModel;

import net.pelrelin.vp.model.OfferModel;

public abstract class OfferBinding2 extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final View divider;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final TextView detailOne;
    public final TextView detailTwo;
    public final TextView detailThree;
    public final TextView detailFour;
    public final View separator;

    /**
     * Protected so the subclass implementing setOffer can store and read it; null until a value is
     * set.
     */
    protected OfferModel offer;

    /**
     * Same pattern as offer, for setViewModel.
     */
    protected ListViewModel viewModel;

    /**
     * Parameters map one-to-one onto the fields in declaration order; target is the observable
     * local field count passed to ViewDataBinding.
     */
    protected OfferBinding2(Object component, View root, int target, MaterialButton firstButton,
                           MaterialButton secondButton, MaterialButton thirdButton,
                           MaterialButton fourthButton, View divider, ImageView iconFirst,
                           ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
                           AppCompatTextView titleText, AppCompatTextView subtitleText,
                           AppCompatTextView priceText, AppCompatTextView dateText,
                           TextView detailOne, TextView detailTwo, TextView detailThree,
                           TextView detailFour, View separator) {
        super(component, root, target);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.divider = divider;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.separator = separator;
    }

    /**
     * Both setters accept null, so implementations must bind without an offer or a view model.
     */
    public abstract void setOffer(@Nullable OfferModel offer);
    public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
