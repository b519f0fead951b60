/*
 * Gives typed access to the option list layout, whose only view is a RecyclerView. inflate creates
 * the view from LayoutIds.orderOptionList and passes it to bind, which casts the root and builds
 * the binding. A view inflated elsewhere can go straight to bind.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

/**
 * View binding of a bottom sheet's option list: the root is the list itself, so getRoot and mList
 * return the same view.
 */
public final class OrderOptionListBinding {
    @androidx.annotation.NonNull
    private final RecyclerView rootView;
    // views
    @androidx.annotation.NonNull
    public final RecyclerView mList;

    private OrderOptionListBinding(@androidx.annotation.NonNull RecyclerView rootView, @androidx.annotation.NonNull RecyclerView mList) {
        this.rootView = rootView;
        this.mList = mList;
    }

    @androidx.annotation.NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OrderOptionListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout params. It is added
        // below only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(LayoutIds.orderOptionList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OrderOptionListBinding bind(@androidx.annotation.NonNull View rootView) {
        // The NonNull annotation does not stop Java callers, so null is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView fails here with ClassCastException.
        return new OrderOptionListBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
