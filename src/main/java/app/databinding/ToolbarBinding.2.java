/*
 * Plain view binding for an app bar whose root is the AppBarLayout. bind looks up ten child views
 * by id and returns a holder with direct references to them, or throws naming the first id it
 * cannot find. The lookups run in a fixed order and stop at the first failure, so later views are
 * not searched once one is absent. The private constructor means instances come only from bind,
 * after every lookup has succeeded.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import app.res.ResourceIds;
import viewbinding.ViewBindings;

public final class ToolbarBinding {
  /**
   * rootView and appBar refer to the same object, because bind passes the cast root for both.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView countText;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SeekBar seekBar, @NonNull ChipGroup chipGroup,
      @NonNull ConstraintLayout filterLayout, @NonNull ConstraintLayout sortLayout,
      @NonNull HorizontalScrollView chipScroll, @NonNull SearchView searchView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull MaterialToolbar toolbar, @NonNull TextView countText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.seekBar = seekBar;
    this.chipGroup = chipGroup;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.chipScroll = chipScroll;
    this.searchView = searchView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.countText = countText;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The root must itself be an AppBarLayout; any other root type fails this cast with a
    // ClassCastException before any lookup runs.
    AppBarLayout appBar = (AppBarLayout) rootView;
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // The labeled block lets each failed lookup break out with id already set, so one shared throw
    // below reports whichever view was missing.
    missingId: {
      id = ResourceIds.seekBar;
      // Example: if the layout lacks seekBar, this lookup returns null, the block exits with id
      // set to ResourceIds.seekBar, and the exception names that resource.
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIds.chipGroup;
      // Each cast assumes the view under that id has the declared type; a mismatch throws
      // ClassCastException rather than the missing-view error.
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ResourceIds.filterLayout;
      ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = ResourceIds.sortLayout;
      ConstraintLayout sortLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = ResourceIds.chipScroll;
      HorizontalScrollView chipScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = ResourceIds.searchView;
      // This is the AppCompat SearchView, so a framework SearchView under this id would fail the
      // cast.
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ToolbarBinding(appBar, appBar, seekBar, chipGroup, filterLayout,
          sortLayout, chipScroll, searchView, titleText, subtitleText, toolbar, countText);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
