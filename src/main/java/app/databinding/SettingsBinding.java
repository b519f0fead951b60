/*
 * Shows either two lists or a single text on a settings layout, depending on the inherited empty
 * flag. The constructor maps twelve views into ContentBindingBase's fields, slots 1 to 3 from
 * binding tags and 4 to 11 by id. It then clears the tags on the root, both lists and the value
 * text, and starts a first bind. executeBindings reads empty once and passes it, or its negation,
 * to ViewBindingAdapters.setVisible for each of the three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;
import app.ui4.ViewBindingAdapters;

public class SettingsBinding extends ContentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id; the root, the two lists and the value text are located by their
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.settingsDividerView, 4);
        sViewsWithIds.put(ViewIds.settingsIconImage, 5);
        sViewsWithIds.put(ViewIds.settingsLabelText, 6);
        sViewsWithIds.put(ViewIds.settingsConfirmButton, 7);
        sViewsWithIds.put(ViewIds.settingsCloseButton, 8);
        sViewsWithIds.put(ViewIds.settingsMoreButton, 9);
        sViewsWithIds.put(ViewIds.settingsActionButton, 10);
        sViewsWithIds.put(ViewIds.settingsHeaderText, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array size, slots 0 to 11, which covers every index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ContentBindingBase's parameter order, not slot order, so slots 2, 11
        // and 10 come first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the views located by tag are cleared here, and these three are exactly the ones
        // executeBindings changes.
        this.categoryList.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and mask 0x3 includes it, so the first bind sets
                // visibility even though empty itself was never flagged.
                mDirtyFlags = 0x2L;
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
        // No observed fields are registered, so false is returned for every id.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // empty is read once, so all three views get their visibility from the same value.
        boolean empty = this.empty;
        boolean notEmpty = false;

        // Example: empty false gives notEmpty true, so both lists become visible and valueText
        // does not. empty true reverses this. notEmpty stays false when neither bit is set, but
        // then the visibility block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {

                notEmpty = !empty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // both lists are shown only when not empty, the text only when empty
            ViewBindingAdapters.setVisible(this.categoryList, notEmpty);
            ViewBindingAdapters.setVisible(this.valueText, empty);
            ViewBindingAdapters.setVisible(this.itemList, notEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
