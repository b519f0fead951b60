/*
 * Binds a budget item view: it keeps the current BudgetView and BudgetItemListener and turns
 * clicks on the card, frame and button into listener calls that carry that budget. The setters
 * store a value, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock, and it wires the four listeners only after a full invalidation. The click
 * handlers read the fields when the click happens, so a later setBudget changes which budget the
 * same listeners report.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.budget.adapter.BudgetItemListener;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BindingIds;
import app.res.ViewIds;
import net.pelrelin.money.presentation.ui.budget.BudgetView;

public class BudgetItemBinding3 extends BaseBudgetItemBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    /**
     * There are no included layouts, so mapBindings resolves only the views in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    /**
     * Maps view ids to slots 3–7 of the bindings array; slots 0–2 are not in this map and are read
     * by the constructor as the card, frame and button.
     */
    private static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnLongClickListener mLongCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 means budget changed, 0x2 means category changed and 0x4 means full invalidation; it
     * is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(ViewIds.budgetItemDivider, 3);
        VIEW_ID_MAP.put(ViewIds.budgetItemIcon, 4);
        VIEW_ID_MAP.put(ViewIds.budgetItemSubtitle, 5);
        VIEW_ID_MAP.put(ViewIds.budgetItemTitle, 6);
        VIEW_ID_MAP.put(ViewIds.budgetItemValue, 7);
    }

    public BudgetItemBinding3(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills an array of 8 slots, indices 0–7, which the private constructor
        // unpacks.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * The casts must follow the base constructor's parameter order: slot 6 title, 0 card, 7 value,
     * 4 icon, 3 divider, 1 frame, 5 subtitle, 2 button. A swap between two TextViews would still
     * compile but bind the wrong view.
     */
    private BudgetItemBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
                        , (TextView) bindings[6]
                        , (MaterialCardView) bindings[0]
                        , (TextView) bindings[7]
                        , (ImageView) bindings[4]
                        , (View) bindings[3]
                        , (FrameLayout) bindings[1]
                        , (TextView) bindings[5]
                        , (MaterialButton) bindings[2]
        );
        // Marks everything dirty, but the invalidateAll call at the end overwrites this with 0x4
        // alone.
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.frame.setTag(null);
        this.button.setTag(null);
        setRootTag(rootView);
        // Each listener carries an id that comes back to onItemClick or onItemLongClick to pick
        // the action; 1, 3 and 4 are clicks and 2 is the long click.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mLongCallback2 = new PositionLongClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered for observation, so no change ever
        // needs handling.
        return false;
    }

    @Override
    public void setCategory(BudgetItemListener value) {
        this.category = value;
        synchronized (this) {
            // The OR runs under the lock so the bit cannot be lost between executeBindings reading
            // the flags and clearing them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies BindingIds.listener, not an id named after category.
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setBudget(BudgetView value) {
        this.budget = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.budget);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int id, View view) {
        BudgetView budget = this.budget;
        BudgetItemListener category = this.category;
        // Returns false when no listener is set, which leaves the long click unconsumed; otherwise
        // the listener's answer decides. The id is ignored because only one long-click listener
        // exists.
        return (category != null) && (category.onItemLongClick(budget));
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The ids match the constructor: 1 (card) deletes, 3 (frame) opens and 4 (button) edits.
        // Any other id does nothing, and a null budget is passed on as it is.
        switch (id) {
            case 1: {
                BudgetView budget = this.budget;
                BudgetItemListener category = this.category;
                if ((category != null)) {
                    category.onItemDelete(budget);
                }
                break;
            }
            case 3: {
                BudgetView budget = this.budget;
                BudgetItemListener category = this.category;
                if ((category != null)) {
                    category.onItemClick(budget);
                }
                break;
            }
            case 4: {
                BudgetView budget = this.budget;
                BudgetItemListener category = this.category;
                if ((category != null)) {
                    category.onItemEdit(budget);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside one lock means a setter bit that arrives afterwards
            // triggers its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        // 0x4 is set only by invalidateAll, so listeners are attached once per full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(this.mCallback1);
            this.card.setOnLongClickListener(this.mLongCallback2);
            this.frame.setOnClickListener(this.mCallback3);
            this.button.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped; executeBindings
            // tests only 0x4.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
