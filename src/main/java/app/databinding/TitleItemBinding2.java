/*
 * Binds a deal row: it colors an amount view by the sign of the deal's amount and attaches click
 * and long-click listeners to the root layout. setDeal stores the inherited mDeal and marks bit 1,
 * and invalidateAll marks bit 4. executeBindings clears the bits, attaches the listeners when bit
 * 4 is set, and recolors the amount when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.AmountItem;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BindingIds;
import app.res.ColorRes;
import app.res.ViewIds;

public class TitleItemBinding2 extends DealDetailBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the title, found by ID. Slot 1 is the tagged amount view and slot 0 is the
        // root.
        sViewsWithIds.put(ViewIds.dealTitle, 2);
    }

    private final ConstraintLayout rootLayout;

    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public TitleItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mAmountView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 1);

        TitleItemBinding2.this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
    }

    @Override
    public void setDeal(AmountItem deal) {
        mDeal = deal;
        synchronized (this) {
            // Bit 1 is inside mask 0x5, so the next pass recomputes the amount color.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the deal is null, and 0 counts as non-negative below.
        double javaLangDoubleDealAmount = 0;

        AmountItem deal = mDeal;
        int appUiViewResColorPP = 0;
        boolean appCommonUtilsDoubleGE = false;


        if ((dirtyFlags & 0x5L) != 0) {



                if (deal != null) {
                    javaLangDoubleDealAmount = deal.getAmount();
                }

            // For example, an amount of -12.5 gives false and the negative color, while 0 or a
            // null deal gives true and the positive color.
            appCommonUtilsDoubleGE = (javaLangDoubleDealAmount) >= (0.0);
            if((dirtyFlags & 0x5L) != 0) {
                if(appCommonUtilsDoubleGE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // non-negative amounts and negative amounts get different colors
                appUiViewResColorPP = getColorFromResource(this.mAmountView,
                        appCommonUtilsDoubleGE ? ColorRes.positiveAmount : ColorRes.negativeAmount);
        }
        // Only invalidateAll sets bit 4, so the listeners are attached at construction and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            this.rootLayout.setOnLongClickListener(longClickListener);
        }
        // Only the text color is applied here; this pass does not set the amount's text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mAmountView.setTextColor(appUiViewResColorPP);
        }
    }
}
