/*
 * Abstract base binding for a layout with a list, an empty text, an image and several buttons. The
 * title, balance button and favorite button are looked up by id in the constructor rather than
 * passed in. The static inflate builds an anonymous subclass over the account actions sheet layout
 * that binds nothing: its executeBindings and invalidateAll do nothing, and it never reports
 * pending work. Only editButton and list are supplied there, so the other passed-in view fields
 * stay null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton deleteButton;

    public final MaterialButton editButton;

    public final TextView emptyText;

    public final ImageView image;

    public final RecyclerView list;

    public final MaterialButton saveButton;

    public final View separator;

    // The account actions sheet's own views (AccountActionsSheet reads them), found by id.
    public final TextView title;

    public final MaterialButton balanceButton;

    public final MaterialButton favoriteButton;

    protected RecyclerButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton cancelButton, MaterialButton saveButton, ImageView image,
            View separator, MaterialButton deleteButton, MaterialButton editButton,
            TextView emptyText, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.image = image;
        this.separator = separator;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.emptyText = emptyText;
        this.list = list;
        // findViewById searches the whole tree under the root and yields null where the layout
        // lacks an id, so these three fields may be null for other layouts.
        this.title = _root.findViewById(net.pelrelin.money.R.id.title);
        this.balanceButton = _root.findViewById(net.pelrelin.money.R.id.balanceButton);
        this.favoriteButton = _root.findViewById(net.pelrelin.money.R.id.favoriteButton);
    }

    /** Inflates the account actions sheet's layout (the app's binder has no entry for it); nothing is bound. */
    public static RecyclerButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the inflated root.
        View root = inflater.inflate(net.pelrelin.money.R.layout.account_actions_sheet, parent, attachToParent);
        // The arguments follow constructor order: editButton goes in the sixth view slot and list
        // in the last, with a null binding component and zero local fields, since nothing is
        // observed.
        return new RecyclerButtonsBinding(null, root, 0, null, null, null, null, null,
                root.findViewById(net.pelrelin.money.R.id.editButton), null, root.findViewById(net.pelrelin.money.R.id.list)) {
            @Override
            protected void executeBindings() {
            }

            @Override
            public void invalidateAll() {
            }

            @Override
            public boolean hasPendingBindings() {
                // Always false, so a caller waiting for pending bindings never waits on this
                // binding.
                return false;
            }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }
        };
    }
}
