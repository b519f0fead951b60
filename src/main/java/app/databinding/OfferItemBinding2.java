/*
 * Binds an offer card to an OfferModel and a ListViewModel. The card shows the offer's title,
 * three short descriptions, an icon and the button text. A tap on the card and a tap on its action
 * button both send the offer to the view model's onOfferClick. executeBindings takes and clears
 * the dirty bits, fills the views when bit 0x1 or the full-rebind bit is set, and wires the two
 * listeners only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.listeners.PositionClickListener;
import app.res.ResourceIds;
import app.ui3.ImageUtils;
import net.pelrelin.vp.model.OfferModel;
import app.offers.ListViewModel;

public class OfferItemBinding2 extends OfferItemBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        // Maps five ids to slots 7 to 11; slots 0 to 6 are the card and the views cast in the
        // constructor.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.offerHeader, 7);
        viewIds.put(ResourceIds.icon1, 8);
        viewIds.put(ResourceIds.icon2, 9);
        viewIds.put(ResourceIds.icon3, 10);
        viewIds.put(ResourceIds.offerDivider, 11);
    }
    private long dirtyFlags = -1L;
    // views
    private final MaterialCardView cardView;
    // listeners
    private final View.OnClickListener actionListener;
    private final View.OnClickListener cardListener;

    public OfferItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private OfferItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root held by this class, and the other eleven slots go to the parent
        // constructor.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (View) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[7]
        );
        this.actionButton.setTag(null);
        this.icon4.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        setRootTag(root);
        // listeners
        actionListener = new PositionClickListener(this, 2);
        cardListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full rebind is bit 0x4, which also satisfies the 0x5 mask, so the first pass
            // both fills the views and attaches the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never reports a change.
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View notUsedView) {
        switch (viewId) {
            case 1:
                // Each case checks only that the view model is set, so the offer is passed even
                // when it is null.
                OfferModel offer = this.mOffer;
                ListViewModel viewModel = this.mViewModel;
                boolean presenterJavaLangObjectNull = ((viewModel) != (null));
                if (presenterJavaLangObjectNull) {
                    mViewModel.onOfferClick(offer);
                }
                break;
            case 2:
                OfferModel offer1 = this.mOffer;
                ListViewModel viewModel1 = this.mViewModel;
                boolean presenterJavaLangObjectNull1 = ((viewModel1) != (null));
                if (presenterJavaLangObjectNull1) {
                    viewModel1.onOfferClick(offer1);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent change stays pending for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OfferModel offer = this.mOffer;
        int offerIcon = 0;
        String offerShortDescriptions_3 = null;
        String offerShortDescriptions_2 = null;
        String offerShortDescriptions_1 = null;
        String offerTitle = null;
        String offerButtonTextMonth = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With no offer, the texts stay null and the icon id stays 0, and those values are
            // still written to the views below.
            if (offer != null) {
                offerShortDescriptions_3 = mOffer.getShortDescriptions_3();
                offerShortDescriptions_2 = mOffer.getShortDescriptions_2();
                offerShortDescriptions_1 = mOffer.getShortDescriptions_1();
                offerTitle = mOffer.getTitle();
                offerButtonTextMonth = mOffer.getButtonTextMonth();
                offerIcon = mOffer.getIcon();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(actionListener);
            this.cardView.setOnClickListener(cardListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, offerButtonTextMonth);
            // The icon id goes through ImageUtils.setImageResourceSafe, including the 0 left by a
            // missing offer.
            ImageUtils.setImageResourceSafe(this.icon4, offerIcon);
            // Short descriptions 1 to 3 go to text1 to text3 and the title to text4, while the
            // action button shows the text from getButtonTextMonth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, offerShortDescriptions_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, offerShortDescriptions_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, offerShortDescriptions_3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, offerTitle);
        }
    }
}
