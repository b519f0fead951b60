/*
 * Holds the action button, content layout, empty text and RecyclerView of a list screen, plus an
 * expanded flag that setExpanded leaves to subclasses to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recycler;
    // data fields
    protected boolean expanded;

    /**
     * The four views are stored by position; the order must match what callers pass.
     */
    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton actionButton
            , LinearLayout contentLayout
            , TextView emptyView
            , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.recycler = recycler;
    }

    /**
     * expanded is a primitive boolean, so it reads false until a subclass sets it and, unlike the
     * other data fields here, can never be null.
     */
    public abstract void setExpanded(boolean expanded);
}
