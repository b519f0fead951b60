/*
 * Abstract data binding for a manufacturer edit screen. It keeps final references, set once in the
 * constructor, to the app bar, the two toolbars, the collapsing toolbar, the name and code inputs
 * with their layouts, the save button and an included form binding. The presenter and manufacturer
 * variables are declared here and assigned through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.manufacturer.ManufacturerEditHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.Manufacturer;

public abstract class ManufacturerEditBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  /**
   * A nested binding for an included layout, so the form's own views are reached through it rather
   * than through fields of this class.
   */
  public final ManufacturerFormBinding manufacturerForm;

  public final TextInputEditText nameInput;

  public final TextInputEditText codeInput;

  public final FloatingActionButton saveButton;

  public final TextInputLayout nameLayout;

  public final TextInputLayout codeLayout;

  public final Toolbar toolbar;

  public final Toolbar secondaryToolbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Protected so that a subclass's setPresenter and setManufacturer can store the values they
   * receive.
   */
  protected ManufacturerEditHandler mPresenter;

  protected Manufacturer mManufacturer;

  protected ManufacturerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ManufacturerFormBinding manufacturerForm,
      TextInputEditText nameInput, TextInputEditText codeInput, FloatingActionButton saveButton,
      TextInputLayout nameLayout, TextInputLayout codeLayout, Toolbar toolbar,
      Toolbar secondaryToolbar, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.manufacturerForm = manufacturerForm;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.saveButton = saveButton;
    this.nameLayout = nameLayout;
    this.codeLayout = codeLayout;
    this.toolbar = toolbar;
    this.secondaryToolbar = secondaryToolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  public abstract void setPresenter(ManufacturerEditHandler presenter);

  public abstract void setManufacturer(Manufacturer manufacturer);
}
