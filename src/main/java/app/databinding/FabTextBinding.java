package app.databinding;

import android.view.View;

/**
 * Base for a floating button with a label, bound to a group item and an analytics callback.
 */
public abstract class FabTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @androidx.annotation.NonNull
    public final android.widget.TextView label;
    // variables
    protected app.groups.GroupItem mItem;
    protected app.analytics.AnalyticsCallback mPresenter;

    protected FabTextBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , @androidx.annotation.NonNull android.widget.TextView label
    ) {
        // Both views are non-null; subclasses implement the two setters.
        super(bindingComponent, root_, localFieldCount);
        this.fab = fab;
        this.label = label;
    }
    public abstract void setItem(@androidx.annotation.Nullable app.groups.GroupItem Item);
    public abstract void setPresenter(@androidx.annotation.Nullable app.analytics.AnalyticsCallback Presenter);
}
