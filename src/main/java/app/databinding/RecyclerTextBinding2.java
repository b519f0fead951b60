package app.databinding;

import android.view.View;

/**
 * Base for a titled list; the expanded flag is stored here but has no setter in this class.
 */
public abstract class RecyclerTextBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    // variables
    protected boolean mExpanded;

    protected RecyclerTextBinding2(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @androidx.annotation.NonNull android.widget.TextView title
        , @androidx.annotation.NonNull android.widget.TextView subtitle
    ) {
        // All three views are required and passed up unchanged.
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }
}
