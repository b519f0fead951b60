/*
 * Holds the views of a screen with a collapsing app bar and two toolbars, plus a name input, a
 * comment input with their layouts, a save button and an embedded MeasurementFormBinding2. It also
 * declares a NewMeasurement and a MeasurementListener as bound variables. The constructor forwards
 * the first three arguments to ViewDataBinding and stores each view once in a final field. Only
 * the listener setter is declared, so a subclass decides how the measurement variable gets its
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import callbacks.MeasurementListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.NewMeasurement;

public abstract class CollapsibleToolbarBinding extends ViewDataBinding {
  // views
  public final AppBarLayout appBar;
  public final CoordinatorLayout coordinator;
  public final TextInputEditText nameInput;
  public final TextInputEditText commentInput;
  public final FloatingActionButton saveButton;
  public final TextInputLayout nameLayout;
  public final TextInputLayout commentLayout;
  /**
   * contentBinding gives access to the nested form's views and to its own setMeasurement and
   * setMeasurementListener, which are separate from the two variables held here.
   */
  public final MeasurementFormBinding2 contentBinding;
  public final Toolbar toolbar;
  public final Toolbar secondaryToolbar;
  public final CollapsingToolbarLayout collapsingToolbar;
  // variables
  protected NewMeasurement measurement;
  protected MeasurementListener measurementListener;

  protected CollapsibleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , CoordinatorLayout coordinator
      , TextInputEditText nameInput
      , TextInputEditText commentInput
      , FloatingActionButton saveButton
      , TextInputLayout nameLayout
      , TextInputLayout commentLayout
      , MeasurementFormBinding2 contentBinding
      , Toolbar toolbar
      , Toolbar secondaryToolbar
      , CollapsingToolbarLayout collapsingToolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.nameInput = nameInput;
    this.commentInput = commentInput;
    this.saveButton = saveButton;
    this.nameLayout = nameLayout;
    this.commentLayout = commentLayout;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
    this.secondaryToolbar = secondaryToolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  /**
   * The parameter is named like its type's simple name, and the fully qualified type keeps the
   * declaration unambiguous.
   */
  public abstract void setMeasurementListener(callbacks.MeasurementListener MeasurementListener);
}
