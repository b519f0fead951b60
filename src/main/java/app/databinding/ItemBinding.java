/*
 * Binds one summary list row. The constructor maps four slots, gives three TextViews to
 * ItemSummaryBinding, and creates a click listener and a long-click listener that route back to
 * this object. executeBindings writes the view model's name into titleText and, on full
 * invalidation, attaches both listeners to the row. Clicks go to the ItemCallback held in
 * itemModel, together with the CategoryItem held in viewModel, and both are read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.CategoryItem;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.ResourceIds;
import app.ui.summary.ItemCallback;

public class ItemBinding extends ItemSummaryBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The second and third texts are located by id at slots 2 and 3. mapBindings fills slots 0
        // and 1 from the layout.
        sViewsWithIds.put(ResourceIds.itemSecondText, 2);
        sViewsWithIds.put(ResourceIds.itemThirdText, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener onLongClickListener;
    /**
     * 0x4 marks full invalidation, and 0x1 is the other bit in the 0x5 mask that refreshes
     * titleText. The field starts at -1, with every bit set, until the constructor's invalidateAll
     * narrows it.
     */
    private long dirtyFlags = -1L;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Tags are cleared on titleText and on the row. The views found by id keep their tags.
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        onLongClickListener = new PositionLongClickListener(this, 2);
        // Sets full invalidation so the first pass writes the name and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed change is reported.
        return false;
    }

    @Override
    public final boolean onItemLongClick(int sourceViewId, View viewArg) {
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // viewModel
        CategoryItem viewModel = this.viewModel;
        // itemModel
        ItemCallback content = itemModel;


        // Only the callback is checked, so a null viewModel is passed through. With no callback,
        // the long click returns false.
        itemModelJavaLangObjectNull = (content) != (null);
        if (itemModelJavaLangObjectNull) {


            return content.onItemLongClick(viewModel);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceViewId, android.view.View viewArg) {
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // viewModel
        CategoryItem viewModel = this.viewModel;
        // itemModel
        ItemCallback content = itemModel;


        itemModelJavaLangObjectNull = (content) != (null);
        if (itemModelJavaLangObjectNull) {


            // Routed the same way as the long click. sourceViewId is ignored because each listener
            // serves only the row.
            content.onItemClick(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // cityIgnoreCase here holds the item's name. It stays null when viewModel is null, and
        // titleText still receives that null.
        String cityIgnoreCase = null;
        CategoryItem content = this.viewModel;

        // For example, after invalidateAll the flags are 0x4. Since 0x4 & 0x5 is nonzero the name
        // is read and set, and since 0x4 & 0x4 is nonzero the listeners are attached in the same
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

            if (content != null) {
                // read content.name
                cityIgnoreCase = content.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, cityIgnoreCase);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView0.setOnLongClickListener(onLongClickListener);
        }
    }
}
