package app.databinding;

import android.view.View;

/**
 * Base for an option row: a constraint layout root and a label, bound to a named option and a
 * presenter.
 */
public abstract class ConstraintListItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView label;
    // variables
    protected ui.model.NamedOption mItem;
    protected app.presenter.ConstraintPresenter mPresenter;

    protected ConstraintListItemBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root_, int localFieldCount
        , @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , @androidx.annotation.NonNull android.widget.TextView label
    ) {
        // The views are passed up unchanged; the two setters are left to subclasses.
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.label = label;
    }
    public abstract void setItem(@androidx.annotation.Nullable ui.model.NamedOption Item);
    public abstract void setPresenter(@androidx.annotation.Nullable app.presenter.ConstraintPresenter Presenter);
}
