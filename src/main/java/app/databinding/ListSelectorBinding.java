/*
 * Declares a list selector panel: a content container, a title, a RecyclerView and a close button,
 * plus an ActionHandler. The constructor stores the located views, and subclasses implement
 * setAction, which accepts null, to store the handler the close button triggers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionHandler;

public abstract class ListSelectorBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    /**
     * Null until setAction is called.
     */
    protected ActionHandler action;

    protected ListSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, TextView titleView, RecyclerView recyclerView, ImageButton
        closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    public abstract void setAction(@Nullable
            ActionHandler action);
}
