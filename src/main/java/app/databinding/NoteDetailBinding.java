/*
 * Holds the views of a note detail layout (container, share button, description field, two chips
 * and a chip group) with the bindable note and presenter. Subclasses implement the setters, and
 * getNote returns whatever setNote last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.folders2.FolderActions;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

public abstract class NoteDetailBinding extends ViewDataBinding {
    @Bindable 
    protected NoteView note;
    @Bindable 
    protected FolderActions presenter;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final EditText description;
    @NonNull
    public final Chip firstChip;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip textDateDeadline;
    
    /**
     * Parameter names differ from the fields: actionButton is kept as shareButton, textInput as
     * description and secondChip as textDateDeadline.
     */
    protected NoteDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, MaterialButton actionButton, EditText textInput, Chip firstChip, ChipGroup chipGroup, Chip secondChip) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.shareButton = actionButton;
        this.description = textInput;
        this.firstChip = firstChip;
        this.chipGroup = chipGroup;
        this.textDateDeadline = secondChip;
    }
    
    public abstract void setPresenter(@Nullable FolderActions p);
    /**
     * Null until setNote has stored a note, or after a null note was set.
     */
    @Nullable
    public NoteView getNote() {
        return note;
    }
    public abstract void setNote(@Nullable NoteView p);
    
}
