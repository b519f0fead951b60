/*
 * Holds public final references to a content layout's views: two lists, two texts plus a value
 * text, an icon, a divider and four buttons. A subclass constructor sets them once and passes the
 * local field count up to ViewDataBinding. The class adds no binding logic; subclasses supply
 * executeBindings and the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ContentBindingBase extends ViewDataBinding {

    public final RecyclerView categoryList;
    public final TextView titleText;
    public final MaterialButton addButton;
    public final ImageView iconImage;
    public final View divider;
    public final MaterialButton cancelButton;
    public final TextView subtitleText;
    public final MaterialButton saveButton;
    public final MaterialButton deleteButton;
    public final TextView valueText;
    public final RecyclerView itemList;
    /**
     * Neither read nor written in this class; its meaning is left to subclasses.
     */
    protected boolean mHasPendingBinding;
    // Read by SettingsBinding as "the inherited empty field".
    protected boolean empty;

    /**
     * Views are stored in the order they are given. Several parameters share a type (three
     * TextViews, four MaterialButtons, two RecyclerViews), so a subclass that passes them in the
     * wrong order still compiles but binds the wrong views.
     */
    protected ContentBindingBase(Object bindingComponent, View rootView, int localFieldCount
            , RecyclerView categoryList
            , TextView titleText
            , MaterialButton addButton
            , ImageView iconImage
            , View divider
            , MaterialButton cancelButton
            , TextView subtitleText
            , MaterialButton saveButton
            , MaterialButton deleteButton
            , TextView valueText
            , RecyclerView itemList
    ) {
        // ViewDataBinding must be constructed before the fields are assigned; localFieldCount sets
        // how many observable slots a subclass can register.
        super(bindingComponent, rootView, localFieldCount);
        this.categoryList = categoryList;
        this.titleText = titleText;
        this.addButton = addButton;
        this.iconImage = iconImage;
        this.divider = divider;
        this.cancelButton = cancelButton;
        this.subtitleText = subtitleText;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.valueText = valueText;
        this.itemList = itemList;
    }

}
