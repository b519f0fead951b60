/*
 * Data binding for a card that shows a title and a value text and puts a click listener on the
 * card. Dirty bits in mDirtyFlags record what must be rebound. invalidateAll sets bit 4 and
 * requests a rebind. executeBindings takes and clears the flags under the object lock, then sets
 * the listener and clears both texts to null. Clicks reach onItemClick, which does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.PositionClickListener;
import com.google.android.material.card.MaterialCardView;

public class CardItemBinding4 extends PairTextBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS = null;

    private static final SparseIntArray VIEW_IDS = null;

    private final MaterialCardView cardView;

    private final View.OnClickListener clickListener;

    private long mDirtyFlags;

    public CardItemBinding4(DataBindingComponent bindings, View root) {
        // mapBindings collects the layout's 3 views into an array indexed by binding position, and
        // the private constructor casts from it.
        this(bindings, root, mapBindings(bindings, root, 3, INCLUDE_BINDINGS, VIEW_IDS));
    }

    private CardItemBinding4(DataBindingComponent bindings, View root, Object[] views) {
        super(
                bindings,
                root,
                0,
                (TextView) views[2],
                (TextView) views[1]);
        // All bits are set here until invalidateAll below replaces them with 4.
        mDirtyFlags = -1L;
        MaterialCardView base = (MaterialCardView) views[0];
        cardView = base;
        base.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // On the first pass after invalidateAll (flags 4), both the listener block and the text
        // block run. Bit 2 alone would only reset the texts.
        if ((flags & 6L) != 0) {
            flags |= 8L;
        }
        if ((flags & 4L) != 0) {
            cardView.setOnClickListener(clickListener);
        }
        if ((flags & 6L) != 0) {
            TextViewBindingAdapter.setText(titleText, null);
            TextViewBindingAdapter.setText(valueText, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
    }
}
