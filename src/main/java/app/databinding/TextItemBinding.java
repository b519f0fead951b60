/*
 * View binding for a layout whose root is a single TextView. inflate adds the view to the parent
 * only when asked and then calls bind. bind casts the root and stores it in both fields, so
 * getRoot and rootTextView return the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;

public final class TextItemBinding {
    @NonNull
    private final TextView textView;
    @NonNull
    public final TextView rootTextView;

    /**
     * bind passes the same view as both arguments, so both fields refer to the root whichever way
     * they are assigned.
     */
    private TextItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.textView = rootView;
        this.rootTextView = textView;
    }

    @NonNull
    public TextView getRoot() {
        return textView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        return new TextItemBinding((TextView) rootView, textView);
    }
}
