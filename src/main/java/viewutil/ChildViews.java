package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id among a root's descendants, for the view bindings. */
public final class ChildViews {
    private ChildViews() {
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
