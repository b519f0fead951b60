/*
 * Data-binding class for a folder sheet header with three image buttons, an input field and a
 * folder list. Construction maps nine views, creates one click listener per button and calls
 * invalidateAll; executeBindings then attaches the listeners. Each click comes back to onItemClick
 * with its source id and is forwarded to the current FolderActions, which setListener stores.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;
import app.res.BR;
import app.res.ResourceIds;

import notes.sheets.FolderSheet;

public class SearchBarBinding extends BaseSearchBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views without binding expressions, keyed by id with their slot in the mapped array: 4 to 8
     * cover the header, its title, the input layout, the input field and the folder list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.headerLayout, 4);
        sViewsWithIds.put(ResourceIds.headerTitle, 5);
        sViewsWithIds.put(ResourceIds.inputLayout, 6);
        sViewsWithIds.put(ResourceIds.inputField, 7);
        sViewsWithIds.put(ResourceIds.folderList, 8);
    }

    private final LinearLayout contentLayout;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener2;

    private final View.OnClickListener clickListener3;

    private long dirtyFlags;


    public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setListener(@Nullable FolderSheet.FolderActions listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x1 marks the listener change, but executeBindings acts only on 0x2: the click
            // handlers read this.listener at click time, so a new listener takes effect without
            // reattaching anything.
            dirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 (closeButton) opens the new-folder input, 2 (voiceButton) shows folder options
        // and 3 (clearButton) submits the new folder; with no listener set the click is dropped.
        if (sourceId == 1) {
            FolderSheet.FolderActions folderActions = this.listener;
            boolean hasListener = folderActions != null;
            if (hasListener) {
                folderActions.showNewFolderInput();
            }
        } else if (sourceId == 2) {
            FolderSheet.FolderActions folderActions = this.listener;
            boolean hasListener = folderActions != null;
            if (hasListener) {
                folderActions.showFolderOptions();
            }
        } else if (sourceId == 3) {
            FolderSheet.FolderActions folderActions = this.listener;
            boolean hasListener = folderActions != null;
            if (hasListener) {
                folderActions.submitNewFolder();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long previousDirtyFlags = 0;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x2 comes from invalidateAll, so the listeners are attached on the first bind and again
        // after any later invalidateAll.
        if ((previousDirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(clickListener1);
            this.voiceButton.setOnClickListener(clickListener2);
            this.clearButton.setOnClickListener(clickListener3);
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
        synchronized (this) {
            // Also discards a pending 0x1, which triggers no work in executeBindings anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr slots: 0 the root LinearLayout, 1 to 3 the three ImageButtons, 4 to 8 the views
        // registered in sViewsWithIds.
        super(bindingComponent, view, 0, (ImageButton) objArr[1], (ConstraintLayout) objArr[4], (ImageButton) objArr[2], (ImageButton) objArr[3], (TextView) objArr[5], (RecyclerView) objArr[8], (ConstraintLayout) objArr[6], (EditText) objArr[7]);
        // Overwritten with 0x2 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = -1;
        this.closeButton.setTag(null);
        this.voiceButton.setTag(null);
        this.clearButton.setTag(null);
        this.contentLayout = (LinearLayout) objArr[0];
        this.contentLayout.setTag(null);
        setRootTag(view);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 3);
        invalidateAll();
    }
}
