/*
 * Binds a text input whose suggestions RecyclerView follows the inherited editable flag, with
 * ViewUtils.setVisible receiving true for suggestions only when editable is false. invalidateAll
 * is the only method here that sets a dirty bit (0x2), so executeBindings reapplies editable after
 * a full invalidate, reading whatever value the field holds at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ResourceIds;
import app.ui4.ViewUtils;

public class TextInputBinding extends InputListBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by id; slot 1 is the suggestions list and slot 0 the root frame,
        // both located through tags that the constructor clears.
        sViewsWithIds.put(ResourceIds.input_layout, 2);
        sViewsWithIds.put(ResourceIds.input_edit_text, 3);
        sViewsWithIds.put(ResourceIds.input_footer, 4);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] boundBindings) {
        super(bindingComponent,
                root,
                0,
                (TextInputLayout) boundBindings[2],
                (TextInputEditText) boundBindings[3],
                (RecyclerView) boundBindings[1],
                (LinearLayout) boundBindings[4]);
        rootLayout = (FrameLayout) boundBindings[0];
        rootLayout.setTag(null);
        suggestions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: editable true gives diffEditable false, so suggestions receive false; editable
        // false gives true.
        boolean diffEditable = false;
        boolean editable = this.editable;
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                diffEditable = !editable;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.suggestions, diffEditable);
        }
    }
}
