/*
 * Abstract data-binding base for a single-text row, holding one TextView and a nullable InfoItem
 * variable whose value subclasses receive through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.billing.InfoItem;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @Nullable
    protected InfoItem mItem;

    protected TextItemBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(@Nullable InfoItem item);

}
