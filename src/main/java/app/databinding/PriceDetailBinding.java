/*
 * Binds a price card. It shows the PriceView's name in the title and forwards card clicks, card
 * long clicks and a button click to a PriceFilter together with that PriceView. The button path
 * also reads the text in priceInput and passes it to the filter as the edited price. Setters set
 * dirty bits and request a rebind; executeBindings consumes them, refreshes the title when the
 * price view changes or on a full invalidation, and wires the listeners only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.warkiz.widget.IndicatorSeekBar;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.price.PriceFilter;
import app.res.BindingIds;
import app.res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import net.pelrelin.vp.model.view.PriceView;

public class PriceDetailBinding extends BasePriceEditBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();
    /**
     * The ids come back to the callbacks: 1 is the card click, 2 the card long click and 3 the
     * button.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnLongClickListener mLongCallback2;
    /**
     * The root card from slot 0 is kept here because the base class takes no parameter for it.
     */
    private final MaterialCardView cardView;
    /**
     * Bits: 0x1 filter set, 0x2 price view set, 0x4 full invalidation.
     */
    private long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(ViewIds.filterInput, 3);
        VIEW_ID_MAP.put(ViewIds.priceValueText, 4);
        VIEW_ID_MAP.put(ViewIds.priceSeekBar, 5);
    }


    public PriceDetailBinding(DataBindingComponent bindingComponent, View rootView) {
        // Six slots: 0 is the card, 1 the title and 2 the button, while 3–5 are resolved through
        // VIEW_ID_MAP.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, INCLUDES, VIEW_ID_MAP));
    }

    private PriceDetailBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
                        , (MaterialButton) bindings[2]
                        , (TextInputEditText) bindings[3]
                        , (IndicatorSeekBar) bindings[5]
                        , (TextView) bindings[1]
                        , (TextView) bindings[4]
        );
        // Replaced by the 0x4 that invalidateAll assigns at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mLongCallback2 = new PositionLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public void setFilter(PriceFilter value) {
        this.filter = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BindingIds.listener, not an id named after filter.
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setPriceView(PriceView value) {
        this.priceView = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.priceView);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int id, View view) {
        PriceFilter filter = this.filter;
        PriceView priceView = this.priceView;
        // Returns false when no filter is set, so the long click is not consumed; otherwise the
        // filter's answer decides.
        return (filter != null) && (filter.onPriceLongClick(priceView));
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 reports a click on the card, and id 3 reports an edit with the typed text. Any
        // other id does nothing.
        switch (id) {
            case 1: {
                PriceFilter filter = this.filter;
                PriceView priceView = this.priceView;
                if (filter != null) {
                    filter.onPriceClick(priceView);
                }
                break;
            }
            case 3: {
                PriceFilter filter = this.filter;
                PriceView priceView = this.priceView;
                if ((filter != null)) {
                    // Each step checks for null, so a missing input or a null Editable skips the
                    // call. Otherwise the filter receives the text as a String, which may be
                    // empty.
                    if (priceInput != null) {
                        priceInput.getText();
                        if (priceInput.getText() != null) {
                            priceInput.getText().toString();
                            filter.onPriceEdited(priceView, priceInput.getText().toString());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PriceView priceViewValue = priceView;
        String priceViewViewPriceViewName = null;

        // 0x6 is 0x4 | 0x2, so the name is re-read after setPriceView or a full invalidation,
        // while setFilter alone (0x1) leaves the title as it is. A null PriceView leaves the name
        // null, and the title is set to null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (priceViewValue != null) {
                priceViewViewPriceViewName = priceViewValue.getName();
            }
        }

        // 0x4 is set only by invalidateAll, so listeners are attached once per full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.mCallback3);
            this.cardView.setOnClickListener(this.mCallback1);
            this.cardView.setOnLongClickListener(this.mLongCallback2);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, priceViewViewPriceViewName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; the title still refreshes because 0x4 is inside the 0x6
            // mask.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
