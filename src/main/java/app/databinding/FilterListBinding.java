/*
 * Declares a filterable list layout: a title, a filter button and a RecyclerView inside a
 * container, plus a MenuBottomSheet.DismissListener variable. The constructor stores the views
 * passed in, and the abstract setFilterState leaves binding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MenuBottomSheet;

public abstract class FilterListBinding extends ViewDataBinding {


    public final ImageButton filterButton;
    public final ConstraintLayout container;
    public final TextView title;
    public final RecyclerView recyclerView;

    protected MenuBottomSheet.DismissListener filterState;


    /**
     * The parameters button and list are stored under the names filterButton and recyclerView.
     */
    protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton button
        , ConstraintLayout container
        , TextView title
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = button;
        this.container = container;
        this.title = title;
        this.recyclerView = list;
    }

    public abstract void setFilterState(MenuBottomSheet.DismissListener FilterState);
}
