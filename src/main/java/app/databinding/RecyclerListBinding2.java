/*
 * View binding for a layout whose root is itself a RecyclerView. inflate creates the view without
 * attaching it, adds it to the parent if asked and hands it to bind. bind casts the root and
 * stores it twice, as the root and as recyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

public final class RecyclerListBinding2 {
    @NonNull
    private final RecyclerView rootRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerListBinding2(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootRecyclerView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RecyclerView getRoot() {
        return rootRecyclerView;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means the inflater
        // returns the layout's own root rather than the parent.
        View root = inflater.inflate(LayoutIds.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new RecyclerListBinding2((RecyclerView) rootView, recyclerView);
    }
}
