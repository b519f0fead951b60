/*
 * Binds an offer card with up to four plan buttons, each paired with a description text, plus four
 * detail lines and an icon. setOffer and setViewModel store their value, set a dirty bit and
 * request a rebind. executeBindings copies texts from the offer, hides a plan's button and
 * description when its id is blank, and on the pass queued by invalidateAll installs five numbered
 * listeners. A click comes back through onItemClick, which reads the current offer and view model
 * and calls the matching selection method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui3.ImageUtils;
import app.listeners.PositionClickListener;
import app.offers.ListViewModel;
import app.res.BR;
import app.res.ResourceIds;
import app.ui4.ViewUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import net.pelrelin.vp.model.OfferModel;

public class OfferItemBindingImpl extends OfferBinding2 implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener carries the number that onItemClick uses to tell the clicks apart.
     */
    private final View.OnClickListener monthClickListener;
    private final View.OnClickListener foreverClickListener;
    private final View.OnClickListener yearClickListener;
    private final View.OnClickListener threeMonthClickListener;
    private final View.OnClickListener cardClickListener;
    /**
     * Bit 0x1 marks a new offer, 0x2 a new view model and 0x4 the listener pass; 0x8 through 0x400
     * are only set on the local copy in executeBindings, one bit per plan for each outcome.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 18 are found by id; in this array of 19, slot 0 is the card root and slots 1
        // to 13 hold the remaining bound views.
        sViewsWithIds.put(ResourceIds.content2, 14);
        sViewsWithIds.put(ResourceIds.icon5, 15);
        sViewsWithIds.put(ResourceIds.icon6, 16);
        sViewsWithIds.put(ResourceIds.icon7, 17);
        sViewsWithIds.put(ResourceIds.detail5, 18);
    }

    public OfferItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields exist to
        // report changes.
        return false;
    }

    @Override
    public void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests 0x2 on its own, because the click handlers read
            // viewModel when clicked; the bit only keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setOffer(OfferModel offer) {
        this.offer = offer;
        synchronized (this) {
            // A new offer makes the next pass take the 0x5 branches, which refreshes every text
            // and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The numbers match the constructor: 1 is the card, 2 the first button (forever), 5 the
        // second (month), 4 the third (three months) and 3 the fourth (year).
        switch (position) {
            case 1: {
                OfferModel offer = this.offer;
                ListViewModel viewModel = this.viewModel;
                // The card click needs only a view model; the offer is passed on even when it is
                // null.
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.selectOffer(offer);
                }
                break;
            }
            case 2: {
                OfferModel offer = this.offer;
                ListViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                // Plan clicks need both objects, and the plan id is read from the offer at click
                // time rather than taken from what was last bound.
                boolean offerNonNull = offer != null;
                if (viewModelNonNull && offerNonNull) {
                    String foreverId = offer.getForeverId();
                    viewModel.selectForever(foreverId);
                }
                break;
            }
            case 3: {
                OfferModel offer = this.offer;
                ListViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                boolean offerNonNull = offer != null;
                if (viewModelNonNull && offerNonNull) {
                    String yearId = offer.getYearId();
                    viewModel.selectYear(yearId);
                }
                break;
            }
            case 4: {
                OfferModel offer = this.offer;
                ListViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                boolean offerNonNull = offer != null;
                if (viewModelNonNull && offerNonNull) {
                    String threeMonthId = offer.getThreeMonthId();
                    viewModel.selectThreeMonths(threeMonthId);
                }
                break;
            }
            case 5: {
                OfferModel offer = this.offer;
                ListViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                boolean offerNonNull = offer != null;
                if (viewModelNonNull && offerNonNull) {
                    String monthId = offer.getMonthId();
                    viewModel.selectMonth(monthId);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that a bit set by another thread after this point
        // triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OfferModel offer = this.offer;

        // These defaults are 0, the value of View.VISIBLE, but visibilities are only applied
        // inside the 0x5 block, which always computes them first.
        int buttonTextThreeMonthVisibility = 0;
        String buttonTextYear = null;
        String threeMonthId = null;
        int buttonTextYearVisibility = 0;
        String yearId = null;
        String detailThreeValue = null;
        String detailTwoValue = null;
        String buttonTextForever = null;
        String monthId = null;
        String buttonTextMonth = null;
        String monthDescription = null;
        String title = null;
        String detailOneValue = null;
        String yearDescription = null;
        String foreverDescription = null;
        int iconValue = 0;
        String threeMonthDescription = null;
        String foreverId = null;
        int buttonTextForeverVisibility = 0;
        boolean detailFourVisible = false;
        String buttonText3Month = null;
        int buttonTextMonthVisibility = 0;

        // Mask 0x5 means a new offer or the listener pass. The null values from the else branch
        // reach the views only when a 0x5 bit is set and the offer is null, which blanks the card.
        if (((dirtyFlags & 0x5L) != 0) && offer != null) {
            buttonText3Month = offer.getButtonText3Month();
            threeMonthId = offer.getThreeMonthId();
            buttonTextYear = offer.getButtonTextYear();
            yearId = offer.getYearId();
            threeMonthDescription = offer.getText3MonthDescr();
            detailThreeValue = offer.getShortDescriptions_3();
            detailOneValue = offer.getShortDescriptions_1();
            monthId = offer.getMonthId();
            buttonTextForever = offer.getButtonTextForever();
            monthDescription = offer.getTextMonthDescr();
            title = offer.getTitle();
            yearDescription = offer.getTextYearDescr();
            detailTwoValue = offer.getShortDescriptions_2();
            foreverDescription = offer.getTextForeverDescr();
            foreverId = offer.getForeverId();
            buttonTextMonth = offer.getButtonTextMonth();
            iconValue = offer.getIcon();
        } else {
            buttonTextMonth = null;
            buttonText3Month = null;
            buttonTextYear = null;
            foreverDescription = null;
            monthDescription = null;
            threeMonthDescription = null;
            yearDescription = null;
            detailOneValue = null;
            detailTwoValue = null;
            detailThreeValue = null;
            title = null;
            iconValue = 0;
        }

        // Each plan id is trimmed before its length is checked, so null, empty and whitespace-only
        // ids all count as missing. For example, a year id of "  " trims to "" with length 0, so
        // the fourth button and the date text get GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            String yearIdTrim = yearId != null ? yearId.trim() : null;
            String monthIdTrim = monthId != null ? monthId.trim() : null;
            // Only an empty title makes detailFourVisible false; a null title leaves titleEmpty
            // false, so setVisible receives true with a null text.
            boolean titleEmpty = title != null ? title.isEmpty() : false;
            String foreverIdTrim = foreverId != null ? foreverId.trim() : null;
            String threeMonthIdTrim = threeMonthId != null ? threeMonthId.trim() : null;

            int yearSize = yearIdTrim != null ? yearIdTrim.length() : 0;
            int monthSize = monthIdTrim != null ? monthIdTrim.length() : 0;
            detailFourVisible = !titleEmpty;
            int foreverSize = foreverIdTrim != null ? foreverIdTrim.length() : 0;
            int threeMonthSize = threeMonthIdTrim != null ? threeMonthIdTrim.length() : 0;

            boolean foreverEmpty = foreverSize <= 0;
            boolean monthEmpty = monthSize <= 0;
            boolean yearEmpty = yearSize <= 0;
            boolean threeMonthEmpty = threeMonthSize <= 0;

            if ((dirtyFlags & 0x5L) != 0) {
                // These bits record which side was taken, on the local copy only; nothing after
                // this point reads them.
                dirtyFlags |= threeMonthEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= yearEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= monthEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= foreverEmpty ? 0x400L : 0x200L;
            }

            // A missing plan is gone rather than invisible, so it collapses instead of leaving
            // a gap.
            buttonTextThreeMonthVisibility = threeMonthEmpty ? View.GONE : View.VISIBLE;
            buttonTextYearVisibility = yearEmpty ? View.GONE : View.VISIBLE;
            buttonTextMonthVisibility = monthEmpty ? View.GONE : View.VISIBLE;
            buttonTextForeverVisibility = foreverEmpty ? View.GONE : View.VISIBLE;
        }

        // Listeners are set only on the 0x4 pass from invalidateAll(), since they are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(this.foreverClickListener);
            this.secondButton.setOnClickListener(this.monthClickListener);
            this.thirdButton.setOnClickListener(this.threeMonthClickListener);
            this.fourthButton.setOnClickListener(this.yearClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A plan's button and its description share one visibility: forever pairs the first
            // button with titleText, month the second with subtitleText, three months the third
            // with priceText and year the fourth with dateText.
            TextViewBindingAdapter.setText(this.firstButton, buttonTextForever);
            this.firstButton.setVisibility(buttonTextForeverVisibility);
            TextViewBindingAdapter.setText(this.secondButton, buttonTextMonth);
            this.secondButton.setVisibility(buttonTextMonthVisibility);
            TextViewBindingAdapter.setText(this.thirdButton, buttonText3Month);
            this.thirdButton.setVisibility(buttonTextThreeMonthVisibility);
            TextViewBindingAdapter.setText(this.fourthButton, buttonTextYear);
            this.fourthButton.setVisibility(buttonTextYearVisibility);
            ImageUtils.setImageResourceSafe(this.iconFourth, iconValue);
            TextViewBindingAdapter.setText(this.titleText, foreverDescription);
            this.titleText.setVisibility(buttonTextForeverVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, monthDescription);
            this.subtitleText.setVisibility(buttonTextMonthVisibility);
            TextViewBindingAdapter.setText(this.priceText, threeMonthDescription);
            this.priceText.setVisibility(buttonTextThreeMonthVisibility);
            TextViewBindingAdapter.setText(this.dateText, yearDescription);
            this.dateText.setVisibility(buttonTextYearVisibility);
            // Only detailFour's visibility is set in this method; detailOne to detailThree receive
            // text but no visibility change.
            TextViewBindingAdapter.setText(this.detailOne, detailOneValue);
            TextViewBindingAdapter.setText(this.detailTwo, detailTwoValue);
            TextViewBindingAdapter.setText(this.detailThree, detailThreeValue);
            TextViewBindingAdapter.setText(this.detailFour, title);
            ViewUtils.setVisible(this.detailFour, detailFourVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 0x4 loses nothing, because 0x4 is inside the 0x5 mask
            // and so this pass also re-reads the offer.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[8]
                , (View) bindings[18]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[14]
        );
        // Clears the tags that mapBindings used to locate these views, now that the fields hold
        // them.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.iconFourth.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.detailOne.setTag(null);
        this.detailTwo.setTag(null);
        this.detailThree.setTag(null);
        this.detailFour.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // These numbers are the cases in onItemClick, while the pairing of listener and button is
        // made in executeBindings, so all three places must change together.
        this.monthClickListener = new PositionClickListener(this, 5);
        this.foreverClickListener = new PositionClickListener(this, 2);
        this.yearClickListener = new PositionClickListener(this, 3);
        this.threeMonthClickListener = new PositionClickListener(this, 4);
        this.cardClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
