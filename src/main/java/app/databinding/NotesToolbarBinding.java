/*
 * Finds the toolbar layout's nine child views by id under an AppBarLayout root and keeps them as
 * public final fields, with getRoot returning that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import app.res.ResourceIds;

/**
 * The offline notes app's toolbar (MainActivityBinding.toolbarLayout), with the views its
 * MainActivity reads. The ToolbarBinding of the build binds another app's toolbar (button, container, toolbar).
 */
public final class NotesToolbarBinding {
    /**
     * The AppBarLayout that bind was given; it is exposed only through getRoot.
     */
    private final AppBarLayout rootView;
    public final Toolbar toolbar;
    public final SeekBar textSizeSeekBar;
    public final ChipGroup labelChipGroup;
    public final LinearLayout headerContent;
    public final LinearLayout searchContainer;
    public final SearchView searchView;
    public final TextView messageText;
    public final ProgressBar loadingIndicator;
    public final LinearLayout statusPanel;

    private NotesToolbarBinding(AppBarLayout rootView, Toolbar toolbar, SeekBar textSizeSeekBar, ChipGroup labelChipGroup,
            LinearLayout headerContent, LinearLayout searchContainer, SearchView searchView, TextView messageText,
            ProgressBar loadingIndicator, LinearLayout statusPanel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textSizeSeekBar = textSizeSeekBar;
        this.labelChipGroup = labelChipGroup;
        this.headerContent = headerContent;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.messageText = messageText;
        this.loadingIndicator = loadingIndicator;
        this.statusPanel = statusPanel;
    }

    /**
     * The same AppBarLayout that was passed to bind.
     */
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * Every lookup returns null when no child under the root has the id. bind keeps that null
     * rather than failing, so any view field may be null for a layout that lacks the view.
     */
    public static NotesToolbarBinding bind(View rootView) {
        // id is reused across lookups: each pair of lines sets it and then looks up that one view.
        int id = ResourceIds.toolbar;
        // Each cast assumes the view with that id has that class. A view of a different class
        // throws ClassCastException, while a missing one is null and casts without error.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.textSizeSeekBar;
        SeekBar textSizeSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.labelChipGroup;
        ChipGroup labelChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.headerContent;
        LinearLayout headerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.searchContainer;
        LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.searchView;
        // This SearchView is the AppCompat widget, so the layout's view must be
        // androidx.appcompat.widget.SearchView for the cast to hold.
        SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.messageText;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.loadingIndicator;
        ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        id = ResourceIds.statusPanel;
        LinearLayout statusPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // The root must itself be an AppBarLayout, or this cast throws. The views are passed in
        // field order.
        return new NotesToolbarBinding((AppBarLayout) rootView, toolbar, textSizeSeekBar, labelChipGroup, headerContent,
                searchContainer, searchView, messageText, loadingIndicator, statusPanel);
    }
}
