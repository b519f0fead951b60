/*
 * Declares a collapsible list's views (a button inside a button container, a RecyclerView and an
 * empty-state text) plus a loading flag. Subclasses store the flag through setLoading and use it
 * to decide which of these views are visible.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CollapsibleListBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final LinearLayout buttonContainer;

    public final TextView emptyView;

    public final RecyclerView recyclerView;

    /**
     * False until setLoading is first called.
     */
    protected boolean loading;

    protected CollapsibleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, RecyclerView recyclerView, LinearLayout buttonContainer, TextView
        emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.buttonContainer = buttonContainer;
        this.emptyView = emptyView;
    }

    public abstract void setLoading(
            boolean loading);
}
