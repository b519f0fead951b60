/*
 * Binds one estimate card. The constructor maps the layout into seven slots, hands six views to
 * EstimateEditBinding, and builds one click listener and one long-click listener that call back
 * into this object. setHandler and setEstimate each store a variable, set their own dirty bit and
 * request a rebind. executeBindings then writes the estimate's name into minText and, on full
 * invalidation, attaches both listeners to the card. Both callbacks read the handler and the
 * estimate at the moment of the click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import estimate.EstimateEditListener;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import net.pelrelin.vp.model.Estimate;
import app.res.BR;
import app.res.ResourceIds;

public class EstimateItemBinding extends EstimateEditBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts MUTATION = null;
    @Nullable
    private static final android.util.SparseIntArray multiplyPrecision = new android.util.SparseIntArray();

    static {
        // Five views are located by id into slots 2 to 6. mapBindings fills slots 0 and 1 from the
        // layout.
        multiplyPrecision.put(ResourceIds.estimateInput, 2);
        multiplyPrecision.put(ResourceIds.estimateSecondaryText, 3);
        multiplyPrecision.put(ResourceIds.estimateTrailingText, 4);
        multiplyPrecision.put(ResourceIds.estimateSeekBar, 5);
        multiplyPrecision.put(app.res.ViewIds.amountDisplay, 6); // the read-only amount EstimateAdapter sets
    }

    /**
     * Dirty bits: 0x1 means the handler was set, 0x2 the estimate was set, and 0x4 full
     * invalidation. The field starts at -1 so the binding counts as pending until the constructor
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final MaterialCardView mboundView0;

    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    public EstimateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7,
                MUTATION, multiplyPrecision));
    }

    private EstimateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order. Slot 1, the only TextView not found by id,
        // is the fourth argument.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.minText.setTag(null);
        setRootTag(root);
        // listeners
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public void setHandler(@Nullable EstimateEditListener cityIgnoreCase) {
        // The handler bit 0x1 is in neither executeBindings mask, so a new handler changes no
        // view. It takes effect on the next click, because the callbacks read the field then.
        this.estimateHandler = cityIgnoreCase;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setEstimate(@Nullable Estimate cityIgnoreCase) {
        this.estimate = cityIgnoreCase;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rewrites minText. Because 0x2 & 0x4
            // = 0, the listeners are left as they are.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.estimate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean onItemLongClick(int sourceViewId, View viewArg) {
        // estimateHandler != null
        boolean estimateHandlerJavaLangObjectNull = false;
        // estimateHandler
        EstimateEditListener estimateHandler = this.estimateHandler;
        // estimate
        Estimate estimate = this.estimate;


        estimateHandlerJavaLangObjectNull = (estimateHandler) != (null);
        if (estimateHandlerJavaLangObjectNull) {


            // Only the handler is checked, so the estimate passed on may be null. The handler's
            // boolean becomes the long-click result, and the result is false when no handler is
            // set.
            return estimateHandler.onEstimateLongClick(estimate);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceViewId, android.view.View viewArg) {
        // estimateHandler != null
        boolean estimateHandlerJavaLangObjectNull = false;
        // estimateHandler
        EstimateEditListener estimateHandler = this.estimateHandler;
        // estimate
        Estimate estimate = this.estimate;


        estimateHandlerJavaLangObjectNull = (estimateHandler) != (null);
        if (estimateHandlerJavaLangObjectNull) {


            // As with the long click, the estimate is passed on even when it is null, as long as a
            // handler is set.
            estimateHandler.onEstimateSelected(estimate);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nameText stays null when the estimate is null, and minText still receives that null.
        String nameText = null;
        Estimate cityIgnoreCase = estimate;

        // 0x6 is the estimate bit 0x2 plus the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            if (cityIgnoreCase != null) {
                // read cityIgnoreCase.name
                nameText = cityIgnoreCase.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on full invalidation (0x4) and stay in place through
            // later estimate or handler changes.
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView0.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.minText, nameText);
        }
    }
}
