package ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelvoVia.license.OfferActivityNew;

import kotlin.jvm.internal.Intrinsics;

import io.ceilings.R;

import billing.SubscriptionState;

/**
 * Banner that fills a LinearLayout supplied by the caller and toggles its visibility for show and
 * hide. bindTo must be called first: it stores the container, writes a title chosen from the
 * subscription discounts, and makes a tap open the offer screen tagged "ad_banner". Pause, reset
 * and destroy do nothing.
 */
public class BannerAd extends BaseAd {

    public BannerAd(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void pause() {

    }

    /**
     * Throws if neither bindTo nor setAdContainer has run, so show and hide fail on an unbound
     * banner.
     */
    public final LinearLayout getAdContainer() {
        LinearLayout container = this.adContainer;
        if (container != null) {
            return container;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adContainer");
            return null;
        }
    }

    public final void setAdContainer(LinearLayout adContainer) {
        Intrinsics.checkNotNullParameter(adContainer, "<set-?>");
        this.adContainer = adContainer;
    }

    @Override
    public void show() {
        this.getAdContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // Uses GONE rather than INVISIBLE, so a hidden banner takes no layout space.
        this.getAdContainer().setVisibility(View.GONE);
    }

    @Override
    public void reset() {}

    @Override
    public void destroy() {}

    private static final void openOffer(BannerAd bannerAd, View it) {
        Intrinsics.checkNotNullParameter(bannerAd, "this$0");
        OfferActivityNew.Companion.start(bannerAd.getContext(), "ad_banner");
    }

    public final BannerAd bindTo(LinearLayout adContainer) {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        this.setAdContainer(adContainer);
        // The container layout must hold a TextView with id ad_title, or the setText call below
        // fails on null.
        TextView title = this.getAdContainer().findViewById(R.id.ad_title);

        String text = this.getContext().getString(R.string.txt_ad);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");

        // The checks run in rising order and each match overwrites the text, so the largest
        // discount held wins. For example, holding both the 15 and 35 percent discounts ends with
        // the 35% text.
        if (SubscriptionState.instance.hasDiscount15(this.getContext())) {
            text = this.getContext().getString(R.string.text_discount, "15%");
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }

        if (SubscriptionState.instance.hasDiscount25(this.getContext())) {
            text = this.getContext().getString(R.string.text_discount, "25%");
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }

        if (SubscriptionState.instance.hasDiscount35(this.getContext())) {
            text = this.getContext().getString(R.string.text_discount, "35%");
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }

        // A match on either of the two fifty-percent checks picks the 50% text.
        if (SubscriptionState.instance.hasDiscount50(this.getContext()) || SubscriptionState.instance.hasOtherDiscount50(this.getContext())) {
            text = this.getContext().getString(R.string.text_discount, "50%");
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }

        title.setText(text);

        BannerAd self = this;

        // Captures this banner, so a tap opens the offer using its context.
        adContainer.setOnClickListener(v -> openOffer(self, v));
        return this;
    }

    public LinearLayout adContainer;
}
