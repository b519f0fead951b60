/*
 * Binds a tappable card with a label and a title. The click listener is attached on each full
 * invalidation, and the label text is written as null on each pass that carries bit 0x1 or the
 * invalidation bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.res.ViewIds;

public class MenuCardBinding extends InfoPairBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final MaterialCardView card;
    @Nullable
    private final OnClickListener onCardClick;
    private long mDirtyFlags = -1L;

    public MenuCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 the label found by binding tag and 2 the title found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(ViewIds.title, 2);
    }

    private MenuCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the label text view first, then the
        // title.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        onCardClick = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Does a data binding inside an executePendingBindings() call.
     */
    @Override
    protected void executeBindings() {
        // flags
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long labelDirty = dirtyFlags & 0x5L;

        // 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(onCardClick);
        }

        if (labelDirty != 0) {
            TextViewBindingAdapter.setText(this.labelText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x4 is inside both masks in executeBindings, so the next
            // pass writes both the listener and the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, @Nullable View view) {
    }
}
