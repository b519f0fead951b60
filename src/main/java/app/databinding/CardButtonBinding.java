/*
 * Binds a card that has a title, a divider and two buttons, and attaches a click listener only to
 * the second button. Its only state is the dirty-flag word: invalidateAll sets 0x4, and
 * executeBindings consumes that bit to wire the listener. Clicks reach onItemClick, whose body is
 * empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.listeners.PositionClickListener;
import app.res.ViewIds;

public class CardButtonBinding extends TwoButtonBarBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    /**
     * The root card from slot 0 is kept here because the base class takes no parameter for it.
     */
    private final MaterialCardView cardView;

    static {
        VIEW_ID_MAP.put(ViewIds.cardTitle, 2);
        VIEW_ID_MAP.put(ViewIds.cardButton, 3);
        VIEW_ID_MAP.put(ViewIds.cardDivider, 4);
    }

    public CardButtonBinding(DataBindingComponent bindingComponent, View rootView) {
        // Five slots: 0 is the root card, 1 is the second button, and 2–4 are resolved through
        // VIEW_ID_MAP.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, INCLUDES, VIEW_ID_MAP));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[2]
        );
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.secondButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(rootView);
        // Id 1 is handed back to onItemClick when the second button is clicked.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so this always reports no
        // change.
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing inside the same lock lets a later invalidateAll schedule a
            // fresh rebind.
            this.mDirtyFlags = 0L;
        }

        // 0x4 is set only by invalidateAll, so the listener is attached once per full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this binding ever uses.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
