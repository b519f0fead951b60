/*
 * Binds a NoteView to a card that shows a subtitle and a comment line and hides the title view
 * when the note has no deadline. Card clicks go to NoteActions.select and long clicks to
 * NoteActions.canEdit. setNote marks bit 1, setPresenter marks bit 2 and invalidateAll marks bit
 * 4. executeBindings refreshes the views only on bit 1 or 4, since the presenter is read only at
 * click time, and a full rebind also attaches both listeners to the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BindingIds;
import app.res.StringRes;
import data.model.NoteActions;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

public class NoteItemBinding2 extends NoteItemBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mOnClickListener;
    private final View.OnLongClickListener mOnLongClickListener;
    private long mDirtyFlags = -1L;

    public NoteItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 4 slots, filled from the card and the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        this.commentView.setTag(null);
        setRootTag(root);
        this.mOnClickListener = new PositionClickListener(this, 1);
        this.mOnLongClickListener = new PositionLongClickListener(this, 2);
        // The flags become bit 4 only, so the first pass fills the texts and attaches the card
        // listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(NoteActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings; a new presenter is picked up by the click
            // callbacks when they read the field.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setNote(NoteView note) {
        this.note = note;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.note);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        NoteView noteView = this.note;
        NoteActions noteActions = this.presenter;

        boolean handle;
        if (noteActions != null) {
            handle = true;
        } else {
            handle = false;
        }
        // With a presenter, canEdit's answer decides whether the long click is consumed; without
        // one, false is returned.
        return handle ? noteActions.canEdit(noteView) : false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        NoteView noteView = this.note;
        NoteActions noteActions = this.presenter;

        boolean handle;
        if (noteActions != null) {
            handle = true;
        } else {
            handle = false;
        }
        if (handle) {
            // The current note is passed to select, and may be null if setNote has not been
            // called.
            noteActions.select(noteView);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int noDeadline = 0;
        String title = null;

        NoteView noteView = this.note;
        // bit 1 marks a changed note, bit 4 a full rebind
        long dirtyTitle = dirtyFlags & 5L;
        Date deadline;
        String subtitle;

        int deadlineMissing = 0;
        int titleEmpty = 0;
        int titleVisibility = 0;
        if (dirtyTitle != 0L) {
            // A null note leaves the title, subtitle and deadline all null, so the title view is
            // hidden and both text views are cleared.
            if (noteView != null) {
                subtitle = noteView.getSubTitle();
                deadline = noteView.getDeadlineDate();
                title = noteView.getTitle();
            } else {
                deadline = null;
                subtitle = null;
            }

            // Only a null deadline counts as missing; any Date value counts as present.
            if (deadline == null) {
                noDeadline = 1;
            }
            deadlineMissing = noDeadline;

            if ((dirtyFlags & 5L) != 0) {
                long value;
                if (deadlineMissing != 0) {
                    value = 16L;
                } else {
                    value = 8L;
                }
                dirtyFlags |= value;
            }
            // Only the exact empty string counts as empty. For example, "" gives titleEmpty 1 and
            // shows the emptyTitle resource string, null gives titleEmpty 0 and shows null, and
            // "Buy milk" is shown as it is.
            if (title != null) {
                if (title.equals("")) {
                    titleEmpty = 1;
                }
            } else {
                titleEmpty = 0;
            }
            if ((dirtyFlags & 5L) != 0) {
                long value;
                if (titleEmpty != 0) {
                    value = 64L;
                } else {
                    value = 32L;
                }
                dirtyFlags |= value;
            }
            // The title view stays VISIBLE (0) when a deadline exists and becomes GONE when none
            // exists. The title string itself is shown in commentView, and titleView only has its
            // visibility set.
            if (deadlineMissing != 0) {
                titleVisibility = View.GONE;
            }
        } else {
            deadline = null;
            subtitle = null;
        }

        long check = dirtyFlags & 5L;
        String comment = null;

        if (check != 0L) {
            if (titleEmpty != 0) {
                // The placeholder text is looked up through the comment view's resources.
                comment = this.commentView.getResources().getString(StringRes.emptyTitle);
            } else {
                comment = title;
            }
        }


        // Visibility and both texts are written together, so they always reflect the same note
        // snapshot.
        if (check != 0L) {
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.commentView, comment);

        }

        // The listeners go on the card view, so a tap anywhere on the card counts.
        if ((dirtyFlags & 4L) != 0) {
            this.cardView.setOnClickListener(this.mOnClickListener);
            this.cardView.setOnLongClickListener(this.mOnLongClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
