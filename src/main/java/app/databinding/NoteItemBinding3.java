/*
 * Binds a note row to a NoteView and a NoteActions model. The setters store the value, set bit 0x1
 * (note) or 0x2 (model) and request a rebind. executeBindings then fills the title and subtitle
 * from the note, and on a full invalidation (bit 0x4) it attaches the click handlers. A click
 * selects the note through the model and a long click asks the model whether the note can be
 * edited. Both handlers read the current fields at click time, so changing only the model needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BindingIds;
import app.res.StringRes;
import data.model.NoteActions;

public class NoteItemBinding3 extends NoteBinding implements PositionClickListener.Callback,
        PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no ID map, all four slots of the bindings array come from views tagged for binding, and
     * the constructor clears the tag on each of them.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX = null;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnLongClickListener mCallback2;

    public NoteItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_TO_INDEX));
    }
    private NoteItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2]
            , (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.countView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionLongClickListener(this, 2);
        // This replaces the all-ones field initializer with 0x4, so the first pass sets the texts
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setModel(NoteActions model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }
    @Override
    public void setNote(NoteView note) {
        this.mNote = note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.note);
        super.requestRebind();
    }
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg) {
        NoteView note = this.mNote;
        NoteActions model = this.mModel;
        boolean modelListener = (model != null);
        if (modelListener) {
            return mModel.canEdit(note);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        NoteView note = this.mNote;
        NoteActions model = this.mModel;
        boolean modelListener = (model != null);
        if (modelListener) {
            mModel.select(note);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so bits that setters add during
        // the pass carry over to the next pass.
        long dirtyFlags = 0;
        String titleViewTitleNoteCount = null;
        int titleViewVISIBLEGONE = 0;
        String detailSubTitle = null;
        boolean titleNoteIsNoteTitle = false;
        String titleNote = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoteView note = this.mNote;

        if ((dirtyFlags & 0x5L) != 0) {

            boolean detailDeadlineDateNull = false;
            Date detailDeadlineDate = null;
            // A null note leaves the title, subtitle and deadline null, so the title is hidden and
            // the subtitle gets null text.
            if (note != null) {
                detailSubTitle = mNote.getSubTitle();
                detailDeadlineDate = mNote.getDeadlineDate();
                titleNote = mNote.getTitle();
            }
            detailDeadlineDateNull = (detailDeadlineDate) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (detailDeadlineDateNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Only a non-null empty title is flagged. A null title leaves the flag false and is
            // later bound as null text.
            if (titleNote != null) {
                // read note.title.isEmpty()
                titleNoteIsNoteTitle = titleNote.isEmpty();
                if ((dirtyFlags & 0x5L) != 0) {
                    if (titleNoteIsNoteTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The title's visibility follows the deadline date, not the title text: a note with no
            // deadline hides its title whatever it says.
            titleViewVISIBLEGONE = ((detailDeadlineDateNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                titleViewTitleNoteCount = titleNote;

                // For example, a title of "" with a deadline shows the noTitle string and is
                // visible, while a title of "Groceries" is shown unchanged.
                if (titleNoteIsNoteTitle) {
                        titleViewTitleNoteCount = this.titleView.getResources().getString(StringRes.noTitle);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.titleView.setVisibility(titleViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.subtitleView, detailSubTitle);
            TextViewBindingAdapter.setText(this.titleView, titleViewTitleNoteCount);
        }
        // Bit 0x4 is set only by invalidateAll, so the handlers are attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
                this.contentLayout.setOnClickListener(mCallback1);
                this.contentLayout.setOnLongClickListener(mCallback2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
