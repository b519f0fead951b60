package app.databinding;

import android.view.View;

public abstract class RecyclerFabBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyState;
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    // variables
    protected boolean mLoading;

    protected RecyclerFabBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , @androidx.annotation.NonNull android.widget.LinearLayout emptyState
        , @androidx.annotation.NonNull android.widget.TextView emptyText
    ) {
        // The four view arguments are stored into the fields of the same name, so callers must
        // keep this order.
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.emptyState = emptyState;
        this.emptyText = emptyText;
    }
    public abstract void setLoading(boolean Loading);
}
