/*
 * Connects a budget item card's views to tap handling. The constructor locates the views and
 * creates three position-numbered click listeners that call back into this object. The first
 * binding pass attaches them to the card and its inner container. Taps are then routed by number
 * to the listener field's delete, click or long-click method, along with the current item. A
 * dirty-flag word guarded by this object's lock records whether the attach step still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.budget.adapter.BudgetItemListener;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.ResourceIds;
import net.pelrelin.money.presentation.ui.budget.BudgetView;

public class BudgetItemBindingImpl extends BudgetItemBinding2 implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;

    /**
     * Maps a view id to its slot in the 7-entry array built by mapBindings. Slot 0, the root card,
     * and slot 1, the tagged container, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.budget_divider, 2);
        sViewsWithIds.put(ResourceIds.budget_icon, 3);
        sViewsWithIds.put(ResourceIds.budget_value, 4);
        sViewsWithIds.put(ResourceIds.budget_amount, 5);
        sViewsWithIds.put(ResourceIds.budget_title, 6);
    }

    @Nullable
    private final View.OnLongClickListener cardLongClickListener;

    @Nullable
    private final View.OnClickListener labelClickListener;

    @Nullable
    private final View.OnClickListener cardClickListener;

    private long mDirtyFlags = -1L;

    public BudgetItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BudgetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[4]
            );

        this.cardView.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // The numbers 1, 2 and 3 come back as the position argument of the callbacks, which is how
        // onItemClick tells the card tap from the container tap.
        cardLongClickListener = new PositionLongClickListener(this, 2);
        labelClickListener = new PositionClickListener(this, 3);
        cardClickListener = new PositionClickListener(this, 1);
        // Sets bit 0x4, the only bit executeBindings tests, so the listeners are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, @NonNull View view)  {
        BudgetView item = this.item;
        BudgetItemListener listener = this.listener;
        return (listener != null) ? listener.onItemLongClick(item) : false;
    }
    @Override
    public final void onItemClick(int position, @NonNull View view)  {
        // 1 is the card, 3 is the label container
        switch(position) {
            case 1: {
                BudgetView item = this.item;
                BudgetItemListener listener = this.listener;
                if (listener != null) {
                    listener.onItemDelete(item);
                }
                break;
            }
            case 3: {
                BudgetView item = this.item;
                BudgetItemListener listener = this.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set during the pass is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
            this.cardView.setOnLongClickListener(cardLongClickListener);
            this.container.setOnClickListener(labelClickListener);
        }
    }
}
