/*
 * Holds the title, subtitle, comment and card views of a note row, together with nullable
 * presenter and note fields. The two abstract setters leave it to subclasses to fill those fields.
 * getNote returns the note field as it stands, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import data.model.NoteActions;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

public abstract class NoteItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView commentView;
    // data fields
    @Nullable
    protected NoteActions presenter;
    @Nullable
    protected NoteView note;

    /**
     * Views are taken by position, so two swapped TextView arguments would compile and wire the
     * wrong texts.
     */
    protected NoteItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView subtitleView
            , MaterialCardView cardView
            , TextView commentView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.commentView = commentView;
    }

    public abstract void setPresenter(@Nullable NoteActions presenter);

    public abstract void setNote(@Nullable NoteView note);

    /**
     * Returns the field directly with no fallback, so callers must handle null.
     */
    @Nullable
    public NoteView getNote() {
        return note;
    }
}
