package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the app bar; all nineteen children are required and the root must be an
 * AppBarLayout.
 */
public final class AppBarBinding {

    @NonNull
    private final AppBarLayout appBar;

    @NonNull
    public final MaterialCardView cardFirst;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final MaterialCardView cardThird;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final MaterialCardView cardFourth;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView textEighth;

    @NonNull
    public final MaterialToolbar toolbar;

    private AppBarBinding(
            @NonNull AppBarLayout appBar,
            @NonNull MaterialCardView cardFirst,
            @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutSecond,
            @NonNull ImageView imageFirst,
            @NonNull MaterialCardView cardSecond,
            @NonNull TextView textFirst,
            @NonNull MaterialCardView cardThird,
            @NonNull TextView textSecond,
            @NonNull LinearLayout layoutThird,
            @NonNull MaterialCardView cardFourth,
            @NonNull TextView textThird,
            @NonNull ImageView imageSecond,
            @NonNull TextView textFourth,
            @NonNull TextView textFifth,
            @NonNull TextView textSixth,
            @NonNull TextView textSeventh,
            @NonNull TabLayout tabs,
            @NonNull TextView textEighth,
            @NonNull MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.cardFirst = cardFirst;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.imageFirst = imageFirst;
        this.cardSecond = cardSecond;
        this.textFirst = textFirst;
        this.cardThird = cardThird;
        this.textSecond = textSecond;
        this.layoutThird = layoutThird;
        this.cardFourth = cardFourth;
        this.textThird = textThird;
        this.imageSecond = imageSecond;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.tabs = tabs;
        this.textEighth = textEighth;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the failure path can report exactly which
        // one was absent.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first missing view, so only that one is
            // reported even when several are absent.
            id = ResourceIds.cardFirst;
            // Each lookup result is cast straight to its expected type; a view of a different type
            // under this id throws ClassCastException rather than taking the missing-view path.
            MaterialCardView cardFirst = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFirst == null) {
                break missingId;
            }

            id = ResourceIds.layoutFirst;
            LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = ResourceIds.layoutSecond;
            LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = ResourceIds.imageFirst;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = ResourceIds.cardSecond;
            MaterialCardView cardSecond = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSecond == null) {
                break missingId;
            }

            id = ResourceIds.textFirst;
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = ResourceIds.cardThird;
            MaterialCardView cardThird = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardThird == null) {
                break missingId;
            }

            id = ResourceIds.textSecond;
            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = ResourceIds.layoutThird;
            LinearLayout layoutThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = ResourceIds.cardFourth;
            MaterialCardView cardFourth = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFourth == null) {
                break missingId;
            }

            id = ResourceIds.textThird;
            TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = ResourceIds.imageSecond;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = ResourceIds.textFourth;
            TextView textFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = ResourceIds.textFifth;
            TextView textFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = ResourceIds.textSixth;
            TextView textSixth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            id = ResourceIds.textSeventh;
            TextView textSeventh = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSeventh == null) {
                break missingId;
            }

            // A missing tab row breaks out like any other view; there is no partial binding with
            // optional views.
            id = ResourceIds.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = ResourceIds.textEighth;
            TextView textEighth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textEighth == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast to AppBarLayout; binding any other root throws ClassCastException
            // even when every child is present.
            return new AppBarBinding((AppBarLayout) rootView, cardFirst, layoutFirst, layoutSecond, imageFirst, cardSecond, textFirst, cardThird, textSecond, layoutThird, cardFourth, textThird, imageSecond, textFourth, textFifth, textSixth, textSeventh, tabs, textEighth, toolbar);
        }
        // Reached only through a break; the error message carries the resource name of the id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown on purpose so callers get an immediate failure at bind
        // time rather than a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
