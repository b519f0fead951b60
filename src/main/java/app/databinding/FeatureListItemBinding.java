/*
 * Routes click and long-click on a feature row's root view to an ItemCallback, together with the
 * row's ProductItem. The setters store the item and the callback and mark a dirty bit.
 * executeBindings, however, acts only on a full invalidation, where it attaches the two listeners.
 * The handlers read both values only when an event arrives, so the most recently set values are
 * the ones used. None of the listed views receives bound content here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.ProductItem;
import app.ids.BindingIds;
import app.ids.ViewIds;
import app.list.ItemCallback;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;

public class FeatureListItemBinding extends DetailBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private final View.OnClickListener clickListener;

    private final View.OnLongClickListener longClickListener;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * View IDs fill slots 1 to 7 of the bindings array; slot 0 is the root layout, found by its
     * tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.featureMarker, 1);
        viewsWithIds.put(ViewIds.featureIcon, 2);
        viewsWithIds.put(ViewIds.featureTitle, 3);
        viewsWithIds.put(ViewIds.featureDescription, 4);
        viewsWithIds.put(ViewIds.featurePrice, 5);
        viewsWithIds.put(ViewIds.featureImage, 6);
        viewsWithIds.put(ViewIds.featureEndImage, 7);
    }

    private final ConstraintLayout root;

    public FeatureListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    /**
     * The casts must follow DetailBinding's constructor order; a wrong index fails at inflation.
     */
    private FeatureListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (View) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The click reports position 1 and the long click position 2. Neither handler branches on
        // the position.
        clickListener = new PositionClickListener(this, 1);
        longClickListener = new PositionLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Bit 0x2 only marks the change for hasPendingBindings. No bound view depends on it, because
     * the handlers read mDetailModel directly.
     */
    @Override
    public void setDetailModel(ItemCallback value) {
        this.mDetailModel = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.callback);
        super.requestRebind();
    }

    /**
     * Bit 0x1 only marks the change for hasPendingBindings. The new item reaches the callback on
     * the next click, without a rebind.
     */
    @Override
    public void setCardModel(ProductItem value) {
        this.mCardModel = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    /**
     * Returns false when no callback is set, so the long press is not consumed; otherwise the
     * callback decides. A null item is passed through unchanged.
     */
    @Override
    public final boolean onItemLongClick(int position, View view) {

        ProductItem carddetailModel = this.mCardModel;

        ItemCallback cardmodeldetailModel = this.mDetailModel;


        boolean detailModelJavaLangObjectNull = (cardmodeldetailModel) != (null);
        if (detailModelJavaLangObjectNull) {


            return cardmodeldetailModel.onItemLongClick(carddetailModel);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {

        ProductItem carddetailModel = this.mCardModel;

        ItemCallback cardmodeldetailModel = this.mDetailModel;


        boolean detailModelJavaLangObjectNull = (cardmodeldetailModel) != (null);
        if (detailModelJavaLangObjectNull) {


            cardmodeldetailModel.onItemClick(carddetailModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Bit 0x4 comes only from invalidateAll, so the setter bits on their own change nothing on
        // screen.
        if ((dirtyFlags & 4) != 0) {

            this.root.setOnClickListener(clickListener);
            this.root.setOnLongClickListener(longClickListener);
        }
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
        // Replaces the flags with 0x4, so the next pass attaches the listeners.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * The constructor's invalidateAll overwrites this initial value before any binding runs.
     */
    private long dirtyFlags = -1L;
}
