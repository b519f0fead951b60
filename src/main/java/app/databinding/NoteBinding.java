/*
 * Keeps typed references to three TextViews and a LinearLayout of a note layout, plus a
 * NoteActions model and a NoteView note that subclasses store through the abstract setters.
 * getNote exposes the stored note to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import data.model.NoteActions;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

public abstract class NoteBinding extends ViewDataBinding {


    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout contentLayout;

    @Nullable
    protected NoteActions mModel;

    @NonNull
    public final TextView titleView;

    @Nullable
    protected NoteView mNote;

    /**
     * Three of the four views are TextViews, so the argument order decides which view each field
     * gets.
     */
    protected NoteBinding(Object bindingComponent, View root, int localFieldCount
            , TextView countView
            , TextView subtitleView
            , LinearLayout contentLayout
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable NoteActions model);
    @Nullable
    public NoteView getNote() {
        return mNote;
    }

    public abstract void setNote(@Nullable NoteView note);

}
