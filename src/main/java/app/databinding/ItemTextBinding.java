package app.databinding;

import android.view.View;

import app.res.LayoutIds;

public final class ItemTextBinding {
    @androidx.annotation.NonNull
    private final android.widget.TextView rootView;
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView text;

    private ItemTextBinding(@androidx.annotation.NonNull android.widget.TextView rootView
        , @androidx.annotation.NonNull android.widget.TextView text
    ) {
        this.rootView = rootView;
        this.text = text;
    }

    @androidx.annotation.NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. The view is
        // then added by hand when asked, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.itemText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // Fails fast with a NullPointerException that names the argument. A root that is not a
        // TextView instead fails at the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTextBinding((android.widget.TextView) rootView
            , (android.widget.TextView) rootView
        );
    }
}
