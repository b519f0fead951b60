/*
 * Declares the view references and the editable flag shared by a list screen's bindings. A
 * concrete subclass finds the views, passes them up and implements setExpanded. No binding logic
 * lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView labelText;
    public final TextView countText;
    public final LinearLayout footerRow;
    public final LinearLayout actionRow;
    public final RecyclerView itemList;
    public final FloatingActionButton addButton;
    public final TextView emptyText;
    protected boolean editable;

    /**
     * Parameters follow the subclass's slot order, not the field order above. A subclass must pass
     * views in exactly this sequence, because swapping two TextView arguments compiles and binds
     * the wrong views.
     */
    protected ListFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView titleText, final TextView subtitleText, final ConstraintLayout contentLayout, final RecyclerView itemList, final TextView timeText, final TextView dateText, final TextView countText, final TextView statusText, final TextView labelText, final LinearLayout actionRow, final LinearLayout footerRow, final TextView emptyText, final CoordinatorLayout coordinatorLayout, final FloatingActionButton addButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.emptyText = emptyText;
        this.coordinatorLayout = coordinatorLayout;
        this.addButton = addButton;
    }

    /**
     * Abstract, so each concrete binding supplies its own handling of this variable.
     */
    public abstract void setExpanded(boolean expanded);

}
