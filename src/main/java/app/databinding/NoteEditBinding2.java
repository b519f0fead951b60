/*
 * Binds a note editing row by writing the label of the ChartEvent given to setZoneItem into the
 * text input whenever that item changes or the binding is invalidated. setZoneItem marks bit 0x1
 * and requests a rebind, and executeBindings copies the label with TextViewBindingAdapter.setText.
 * The NoteListener passed to setZoneType is only stored in a field, and this class never reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.events.ChartEvent;
import app.notes.NoteListener;
import res.BindingIds;
import res.ViewIds;

public class NoteEditBinding2 extends ZoneEditBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.noteButton, 2);
    }

    private final ConstraintLayout rootLayout;

    public NoteEditBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: the root at 0, the text input at 1 (found by tag) and the button at 2
        // (found by id).
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private NoteEditBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0,
                (com.google.android.material.button.MaterialButton) _bindings[2],
                (android.widget.EditText) _bindings[1]);

        // Clears the binding tags of the two tag-mapped views once they are mapped.
        this.textInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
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
        synchronized (this) {
            // 0x4 is the initial-bind bit, and together with 0x1 it forms the 0x5 mask tested in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setZoneType(NoteListener ZoneType) {
        // No dirty bit or rebind request follows, since executeBindings does not use this value.
        this.zoneType = ZoneType;
    }

    @Override
    public void setZoneItem(ChartEvent ZoneItem) {
        this.zoneItem = ZoneItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.zoneItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChartEvent zoneItem = this.zoneItem;
        // A null zoneItem leaves the label null, and setText still receives that null instead of
        // being skipped.
        java.lang.String zoneItemLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (zoneItem != null) {
                zoneItemLabel = zoneItem.getLabel();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textInput, zoneItemLabel);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneItem
        flag 2 (0x4L): null
    flag mapping end*/
}
