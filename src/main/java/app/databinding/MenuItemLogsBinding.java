/*
 * Declares the views of a logs menu row: three buttons, a title, a floating action button and two
 * container views. It also declares two variables whose setters a subclass supplies. The
 * constructor passes the binding basics to ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.pelrelin.vp.model.MenuItemLogs;

public abstract class MenuItemLogsBinding extends ViewDataBinding {

    protected MenuItemLogs menuItem;

    protected app.menu3.MenuListener viewModel; // app.menu2.ContactListener before: MenuAdapter hands app.menu3.MenuListener, whose onItemClick/add the row calls
    public final MaterialButton leftButton;
    public final MaterialButton middleButton;
    public final MaterialButton rightButton;
    public final TextView titleView;
    public final FloatingActionButton fab;
    /**
     * A separate field from the _root given to the superclass; the two may refer to different
     * views.
     */
    public final View root;
    public final View contentView;

    protected MenuItemLogsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View root, View contentView, FloatingActionButton fab, MaterialButton leftButton,
            MaterialButton middleButton, MaterialButton rightButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentView = contentView;
        this.fab = fab;
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
    }
    /**
     * Both setters are abstract, so the concrete binding decides how a change is recorded and
     * applied.
     */
    public abstract void setViewModel(app.menu3.MenuListener viewModel);
    public abstract void setMenuItem(MenuItemLogs menuItem);
}
