/*
 * Abstract base binding that holds a menu group's title TextView and the MenuItemGroup a subclass
 * binds into it through setMenuGroup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.MenuItemGroup;

public abstract class MenuGroupBinding extends ViewDataBinding {

    /**
     * Set by setMenuGroup implementations; nothing here reads it.
     */
    protected MenuItemGroup menuGroup;

    public final TextView title;

    protected MenuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setMenuGroup(MenuItemGroup menuGroup);

}
