/*
 * Holds the views of a search layout as public final fields for ViewDataBinding subclasses. It
 * also declares an abstract setter through which each subclass receives a
 * FolderSheet.FolderActions listener into the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import notes.sheets.FolderSheet;

public abstract class BaseSearchBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setListener can store it and read it back; nothing in this class
     * assigns it.
     */
    protected FolderSheet.FolderActions listener;

    protected BaseSearchBinding(Object bindingComponent, View root, int localFieldCount
          , ImageButton closeButton
          , ConstraintLayout searchBar
          , ImageButton voiceButton
          , ImageButton clearButton
          , TextView titleView
          , RecyclerView resultsList
          , ConstraintLayout container
          , EditText searchInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.searchBar = searchBar;
        this.voiceButton = voiceButton;
        this.clearButton = clearButton;
        this.titleView = titleView;
        this.resultsList = resultsList;
        this.container = container;
        // The searchInput argument is stored in the field named newFolderValue, so callers reach
        // the search text box through that name.
        this.newFolderValue = searchInput;
    }
    public abstract void setListener(FolderSheet.FolderActions listener);

    public final @NonNull ImageButton closeButton;
    public final @NonNull ConstraintLayout searchBar;
    public final @NonNull ImageButton voiceButton;
    public final @NonNull ImageButton clearButton;
    public final @NonNull TextView titleView;
    public final @NonNull RecyclerView resultsList;
    public final @NonNull ConstraintLayout container;
    public final @NonNull EditText newFolderValue;
}
