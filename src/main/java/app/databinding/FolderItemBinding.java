/*
 * Holds an icon view, a title view and the folder and editor variables for a folder row, leaving
 * setFolder and setEditor to a concrete binding that applies them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import data.model.FolderActions;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

public abstract class FolderItemBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView iconView;
    public final TextView titleView;
    protected FolderDetails folderDetails;
    protected FolderActions folderEditor;

    /**
     * Views are stored as passed; the local field count goes to ViewDataBinding, which sizes its
     * observer slots from it.
     */
    protected FolderItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatImageView iconView, final TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setFolder(FolderDetails folderDetails);

    public abstract void setEditor(FolderActions folderEditor);

}
