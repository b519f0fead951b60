/*
 * Wires the clicks of a contact card list row: the constructor creates three numbered listeners
 * and calls invalidateAll. The next executeBindings pass then installs them on the title text and
 * the card. Each click comes back through onItemClick or onItemLongClick with its listener's
 * number, which picks the callback method. The inherited dataItem and itemCallback fields are read
 * at click time, so replacing them needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.overview.OverviewCallback;
import app.res.ResourceIds;
import app.view.CategoryItemView;
import com.google.android.material.card.MaterialCardView;

public class ContactCardBinding extends ListItemBinding4
        implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the nine-slot array built by mapBindings; slots 0 and 1 are not
     * listed here, and the constructor takes them as the card root and the title text.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener cardClickListener;
    private final View.OnLongClickListener cardLongClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4, the
     * only bit this class tests.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.content, 2);
        sViewsWithIds.put(ResourceIds.icon, 3);
        sViewsWithIds.put(ResourceIds.icon2, 4);
        sViewsWithIds.put(ResourceIds.detail_one, 5);
        sViewsWithIds.put(ResourceIds.value_text, 6);
        sViewsWithIds.put(ResourceIds.label_text, 7);
        sViewsWithIds.put(ResourceIds.extra_text, 8);
    }

    public ContactCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        CategoryItemView item = this.dataItem;
        OverviewCallback callback = this.itemCallback;
        boolean javaLangObjectNull = callback != null;
        // Returns false when no callback is set, so the long press is left unconsumed; otherwise
        // the callback's answer decides.
        return javaLangObjectNull ? callback.onItemLongClick(item) : false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Number 1 comes from the card listener and 3 from the title text listener; any other
        // number does nothing here, including 2, which only the long-click listener uses.
        switch (position) {
            case 1: {
                CategoryItemView item = this.dataItem;
                OverviewCallback callback = this.itemCallback;
                boolean javaLangObjectNull = callback != null;
                if (javaLangObjectNull) {
                    callback.onItemClick(item);
                }
                break;
            }
            case 3: {
                CategoryItemView item = this.dataItem;
                OverviewCallback callback = this.itemCallback;
                boolean javaLangObjectNull = callback != null;
                if (javaLangObjectNull) {
                    callback.onItemSelectionChanged(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that a bit set by another thread after this point
        // triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.actionClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
            this.cardView.setOnLongClickListener(this.cardLongClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ContactCardBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[5]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
        );
        // Clears the tag that mapBindings used to find this view, now that the field holds it.
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // These numbers are the cases onItemClick and onItemLongClick switch on; changing one
        // means changing the matching case.
        this.actionClickListener = new PositionClickListener(this, 3);
        this.cardClickListener = new PositionClickListener(this, 1);
        this.cardLongClickListener = new PositionLongClickListener(this, 2);
        invalidateAll();
    }
}
