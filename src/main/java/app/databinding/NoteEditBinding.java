/*
 * Binds a note detail layout: it shows the note's text in an edit field and wires three views to
 * delete, edit and move actions on a FolderActions presenter. setNote marks dirty bit 0x1,
 * setPresenter marks 0x2 and invalidateAll sets 0x4; executeBindings reads and clears the bits,
 * refreshing the text on 0x1 or 0x4 and attaching listeners only on 0x4. onItemClick picks the
 * action from the position value, whose cases 1, 2 and 3 match the ids given to the three
 * listeners, and reads the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.folders2.FolderActions;
import app.listeners.PositionClickListener;
import app.res.BR;
import app.res.ResourceIds;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

public class NoteEditBinding extends NoteDetailBinding implements PositionClickListener.Callback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the chip group, layout and button are found by id, in slots 5 to 7; slots 0 to 4 hold
     * the root and the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.note_chip_group, 5);
        sViewsWithIds.put(ResourceIds.note_layout, 6);
        sViewsWithIds.put(ResourceIds.note_button, 7);
    }

    private final View.OnClickListener clickListener2;
    private final ConstraintLayout rootLayout;
    private final Chip chip2;
    private final View.OnClickListener clickListener_1;
    private final View.OnClickListener clickListener_2;
    private long dirtyFlags = -1L;

    public NoteEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NoteEditBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] boundBindings) {
        // The superclass view arguments come from slots 6, 7, 2, 4, 5 and 3 in that order; slots 0
        // and 1 are kept here as rootLayout and chip2.
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) boundBindings[6],
                (MaterialButton) boundBindings[7],
                (EditText) boundBindings[2],
                (Chip) boundBindings[4],
                (ChipGroup) boundBindings[5],
                (Chip) boundBindings[3]);
        this.description.setTag(null);
        this.firstChip.setTag(null);
        rootLayout = (ConstraintLayout) boundBindings[0];
        rootLayout.setTag(null);
        chip2 = (Chip) boundBindings[1];
        this.chip2.setTag(null);
        this.textDateDeadline.setTag(null);
        setRootTag(root);
        // Each listener id pairs with an onItemClick case: firstChip gets 3 and runs onDelete,
        // chip2 gets 1 and runs onEdit, textDateDeadline gets 2 and runs onMove.
        clickListener_1 = new PositionClickListener(this, 3);
        clickListener_2 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setPresenter(FolderActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setNote(NoteView note) {
        this.note = note;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A position matching no case does nothing, and a null presenter turns every case into a
     * no-op.
     */
    @Override
    public final void onItemClick(int position, View view) {

        switch (position) {
            case 3: {
                final FolderActions presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDelete();
                }
                break;
            }
            case 1: {
                final FolderActions presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEdit();
                }
                break;
            }
            case 2: {
                final FolderActions presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMove();
                }
                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when the note is null, so after setNote(null) the description field receives
        // null text.
        String noteText = null;
        final NoteView note = this.note;
        // 0x5 covers the note bit and the full-invalidate bit; a presenter-only change (0x2) skips
        // both the text and the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            if (note != null) {
                noteText = note.getText();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.description, noteText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstChip.setOnClickListener(this.clickListener_1);
            this.chip2.setOnClickListener(this.clickListener_2);
            this.textDateDeadline.setOnClickListener(this.clickListener2);
        }
    }
}
