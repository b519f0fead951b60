/*
 * Binds a folder row by giving the root layout a click listener and a long-click listener that
 * route back into this object through the PositionClickListener and PositionLongClickListener
 * callbacks. A tap passes the current FolderDetails to the FolderActions editor's delete, and a
 * long press returns the editor's isDeletable answer for it. setFolder and setEditor store their
 * values, mark a dirty bit and request a rebind, but executeBindings only installs the two
 * listeners, on the pass after invalidateAll. Both handlers read the fields when the event
 * arrives, so they use the latest folder and editor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import data.model.FolderActions;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;
import res.BindingIds;
import res.ViewIds;

public class FolderItemBinding2 extends FolderItemBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon and title view ids to slots 1 and 2 of the bindings array; slot 0 holds the
     * root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.folderIcon, 1);
        sViewsWithIds.put(ViewIds.folderTitle, 2);
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    private final android.view.View.OnLongClickListener longClickListener;

    public FolderItemBinding2(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings fills a three-entry array (the root plus the two id-mapped views), which the
        // private constructor then splits into typed views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private FolderItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0,
                (androidx.appcompat.widget.AppCompatImageView) _bindings[1],
                (android.widget.TextView) _bindings[2]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Clearing the tag removes the binding marker from the root layout once it has been
        // mapped.
        this.rootLayout.setTag(null);

        setRootTag(_root);
        // The numbers 1 and 2 come back as the position argument of onItemClick and
        // onItemLongClick, and neither handler here reads it.
        this.clickListener = new PositionClickListener(this, 1);
        this.longClickListener = new PositionLongClickListener(this, 2);
        // Sets the 0x4 bit so that the first executeBindings attaches the listeners.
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
            // Replaces every pending bit with just 0x4, the one bit that executeBindings checks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so field-change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setEditor(FolderActions Editor) {
        this.folderEditor = Editor;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 marks the editor, but executeBindings never reads it, because the click handlers
        // fetch the editor themselves when an event arrives.
        notifyPropertyChanged(BindingIds.editor);
        super.requestRebind();
    }

    @Override
    public void setFolder(FolderDetails Folder) {
        this.folderDetails = Folder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // sets a bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x4 bit set by invalidateAll attaches the listeners; setting a folder or an
        // editor alone leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
        }
    }

    @Override
    public final boolean onItemLongClick(int position, android.view.View callbackArg_0) {
        boolean folderDetailsFolderEditorFolderEditorIsDeletableFolderDetails = false;
        net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails folderDetails = this.folderDetails;
        FolderActions folderEditor = this.folderEditor;
        boolean folderEditorJavaLangObjectNull = false;

        // With no editor the handler returns false; otherwise it returns isDeletable for the
        // current folder, which may itself be null.
        folderEditorJavaLangObjectNull = (folderEditor) != (null);
        if (folderEditorJavaLangObjectNull) {
            folderDetailsFolderEditorFolderEditorIsDeletableFolderDetails = folderEditor.isDeletable(folderDetails);
        }
        return folderDetailsFolderEditorFolderEditorIsDeletableFolderDetails;
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails folderDetails = this.folderDetails;
        boolean folderEditorJavaLangObjectNull = false;
        FolderActions folderEditor = this.folderEditor;

        // A tap with no editor does nothing; otherwise delete receives the folder, which is still
        // null if setFolder was never called.
        folderEditorJavaLangObjectNull = (folderEditor) != (null);
        if (folderEditorJavaLangObjectNull) {
            folderEditor.delete(folderDetails);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folderDetails
        flag 1 (0x2L): folderEditor
        flag 2 (0x4L): null
    flag mapping end*/
}
