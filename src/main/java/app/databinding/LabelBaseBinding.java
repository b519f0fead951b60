/*
 * Defines the shape of a label row binding: an icon and a title view fixed at construction, plus a
 * label entity and a LabelActions listener that subclasses store through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import data.model.LabelActions;
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public abstract class LabelBaseBinding extends ViewDataBinding {
    protected LabelBaseBinding(Object bindingComponent, View root, int localFieldCount

            , androidx.appcompat.widget.AppCompatImageView icon
            , android.widget.TextView title
    ) {
        // localFieldCount is passed straight to ViewDataBinding, and the two views are stored as
        // given.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    protected LabelEntity label;
    @Nullable
    protected LabelActions listener;

    public abstract void setListener(@Nullable LabelActions listener);

    public abstract void setLabel(@Nullable LabelEntity label);
}
