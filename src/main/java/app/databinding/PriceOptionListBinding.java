/*
 * Gives typed access to the price option list layout, whose root view is a RecyclerView. inflate
 * loads LayoutIds.priceOptionList and passes the view to bind, which checks it for null and casts
 * it. bind can also be called on a view inflated some other way.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

/**
 * View binding of a bottom sheet's option list: the root is the list itself, so getRoot and recyclerView
 * return the same view.
 */
public final class PriceOptionListBinding {
    @androidx.annotation.NonNull
    private final RecyclerView rootView;
    // views
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private PriceOptionListBinding(@androidx.annotation.NonNull RecyclerView rootView, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PriceOptionListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent supply only layout params. The view is added below when
        // attachToParent is true, which then requires a non-null parent or addView throws.
        View root = inflater.inflate(LayoutIds.priceOptionList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PriceOptionListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Java callers may ignore the NonNull annotation, so null is refused with a
        // NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the root is not a RecyclerView.
        return new PriceOptionListBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
