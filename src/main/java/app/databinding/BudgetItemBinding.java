/*
 * Binds a budget row driven by a BudgetDetailsState: a title label, five buttons, an icon, a
 * divider and a list. setItem stores the state, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads the
 * budget's title through the state and writes it to the label. The other views are only mapped and
 * handed to the superclass, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.BR;
import app.res.ResourceIds;
import app.view.BudgetDetailsState;
import net.pelrelin.money.presentation.ui.budget.BudgetView;

public class BudgetItemBinding extends ItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout container;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.budget_divider, 2);
        VIEWS_WITH_IDS.put(ResourceIds.budget_icon, 3);
        VIEWS_WITH_IDS.put(ResourceIds.budget_button_three, 4);
        VIEWS_WITH_IDS.put(ResourceIds.budget_button_four, 5);
        VIEWS_WITH_IDS.put(ResourceIds.budget_button_one, 6);
        VIEWS_WITH_IDS.put(ResourceIds.budget_button_five, 7);
        VIEWS_WITH_IDS.put(ResourceIds.budget_button_two, 8);
        VIEWS_WITH_IDS.put(ResourceIds.budget_list, 9);
    }

    private long mDirtyFlags = -1L;

    public BudgetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private BudgetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example the first
        // button comes from slot 6 and the list from slot 9.
        super(bindingComponent, root, 0
                , (MaterialButton)bindings[6]
                , (RecyclerView)bindings[9]
                , (MaterialButton)bindings[8]
                , (MaterialButton)bindings[4]
                , (ImageView)bindings[3]
                , (View)bindings[2]
                , (MaterialButton)bindings[5]
                , (TextView)bindings[1]
                , (MaterialButton)bindings[7]
        );
        this.labelView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BudgetDetailsState item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of BR.item, and requestRebind schedules
        // executeBindings to pick up bit 0x1.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BudgetDetailsState item = mItem;
        java.lang.String itemBudgetTitle = null;
        BudgetView itemBudget = null;

        // Mask 3 covers both the item bit and the invalidate bit. A null item or a null budget
        // leaves the title null, which clears the label. A budget titled "Food" puts "Food" on the
        // label.
        if ((dirtyFlags & 3L) != 0) {
            if ((item) != null) {
                itemBudget = item.getBudget();
            }
            if (itemBudget != null) {
                itemBudgetTitle = itemBudget.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, itemBudgetTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which executeBindings handles the same way as an
            // item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
