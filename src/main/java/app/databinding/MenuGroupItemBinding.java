/*
 * Binds a menu group header: the group's name fills the title and also sets the root layout's
 * gravity. setMenuGroup stores the group, raises 0x1, notifies under BindingIds.item and requests
 * a rebind, while invalidateAll raises 0x2. executeBindings recomputes name and gravity whenever
 * either bit is set and writes both in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.MenuItemGroup;

import binding.LayoutBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import res.BindingIds;

public class MenuGroupItemBinding extends MenuGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id. mapBindings fills both slots from tags: slot 0 is the root layout
     * and slot 1 the title.
     */
    private static final SparseIntArray sViewsWithIds = null;

// views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MenuGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MenuGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public  void setMenuGroup(MenuItemGroup MenuGroup) {
        this.menuGroup = MenuGroup;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Observers are told under the item id, so anything watching this group must listen for
        // BindingIds.item.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        MenuItemGroup menuGroup = this.menuGroup;
        java.lang.String menuGroupName = null;
        boolean menuGroupNameEmpty = false;
        int rootLayoutGravity = 0;

        // A null group and a null name both give a null title and a false empty flag.
        if ((dirtyFlags & 0x3L) != 0) {


                // read menuGroup != null ? menuGroup.name : null
                menuGroupName = (menuGroup) != (null) ? menuGroup.getName() : null;
                // read menuGroupName.empty
                menuGroupNameEmpty = (menuGroupName != null) ? menuGroupName.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(menuGroupNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read menuGroupNameEmpty ? 0 : 16
            rootLayoutGravity = ((menuGroupNameEmpty) ? (0) : (16));
        }
        // Gravity follows the name: an empty name gives 0, and any other name, or none at all,
        // gives 16. For example, a group named "" binds gravity 0 and an empty title, while a
        // group named "Drinks" binds gravity 16 and the title "Drinks".
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set in the same pass, so gravity and text always come from the same
            // group.
            LayoutBindingAdapters.setGravity(this.rootLayout, rootLayoutGravity);
            TextViewBindingAdapter.setText(this.title, menuGroupName);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
