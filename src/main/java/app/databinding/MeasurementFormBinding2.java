/*
 * Declares the views of a measurement entry form: a save button, date and time pickers, and nine
 * text fields each wrapped in its own TextInputLayout. It also declares two bound variables, a
 * NewMeasurement and a MeasurementListener. The constructor hands the first three arguments to
 * ViewDataBinding and stores the twenty-one views in final fields. NewMeasurementBinding in this
 * package extends it: its setters store the variables and request a rebind, after which the nine
 * fields are filled from the measurement and the save button's callback passes the measurement to
 * the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import callbacks.MeasurementListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.NewMeasurement;

public abstract class MeasurementFormBinding2 extends ViewDataBinding {
  // views
  public final MaterialButton saveButton;
  public final DatePicker datePicker;
  /**
   * Each TextInputEditText has a matching TextInputLayout further down, for example apartmentField
   * and apartmentLayout. NewMeasurementBinding writes text only into the edit fields and merely
   * holds the layouts.
   */
  public final TextInputEditText apartmentField;
  public final TextInputEditText cityField;
  public final TextInputEditText doorphoneCodeField;
  public final TextInputEditText commentField;
  public final TextInputEditText entranceField;
  public final TextInputEditText houseField;
  public final TextInputEditText mailField;
  public final TextInputEditText storeyField;
  public final TextInputEditText streetField;
  public final TextInputLayout apartmentLayout;
  public final TextInputLayout cityLayout;
  public final TextInputLayout doorphoneCodeLayout;
  public final TextInputLayout commentLayout;
  public final TextInputLayout entranceLayout;
  public final TextInputLayout houseLayout;
  public final TextInputLayout mailLayout;
  public final TextInputLayout storeyLayout;
  public final TextInputLayout streetLayout;
  /**
   * Like datePicker, timePicker receives no value in NewMeasurementBinding's executeBindings.
   */
  public final TimePicker timePicker;
  // variables
  protected NewMeasurement measurement;
  protected MeasurementListener measurementListener;

  /**
   * Arguments are positional: after the save button and date picker come the nine fields, then the
   * nine layouts, then the time picker. A subclass must cast its binding array entries in exactly
   * this order.
   */
  protected MeasurementFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton saveButton
      , DatePicker datePicker
      , TextInputEditText apartmentField
      , TextInputEditText cityField
      , TextInputEditText doorphoneCodeField
      , TextInputEditText commentField
      , TextInputEditText entranceField
      , TextInputEditText houseField
      , TextInputEditText mailField
      , TextInputEditText storeyField
      , TextInputEditText streetField
      , TextInputLayout apartmentLayout
      , TextInputLayout cityLayout
      , TextInputLayout doorphoneCodeLayout
      , TextInputLayout commentLayout
      , TextInputLayout entranceLayout
      , TextInputLayout houseLayout
      , TextInputLayout mailLayout
      , TextInputLayout storeyLayout
      , TextInputLayout streetLayout
      , TimePicker timePicker
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.datePicker = datePicker;
    this.apartmentField = apartmentField;
    this.cityField = cityField;
    this.doorphoneCodeField = doorphoneCodeField;
    this.commentField = commentField;
    this.entranceField = entranceField;
    this.houseField = houseField;
    this.mailField = mailField;
    this.storeyField = storeyField;
    this.streetField = streetField;
    this.apartmentLayout = apartmentLayout;
    this.cityLayout = cityLayout;
    this.doorphoneCodeLayout = doorphoneCodeLayout;
    this.commentLayout = commentLayout;
    this.entranceLayout = entranceLayout;
    this.houseLayout = houseLayout;
    this.mailLayout = mailLayout;
    this.storeyLayout = storeyLayout;
    this.streetLayout = streetLayout;
    this.timePicker = timePicker;
  }

  public abstract void setMeasurementListener(callbacks.MeasurementListener MeasurementListener);
  public abstract void setMeasurement(net.pelrelin.vp.model.NewMeasurement Measurement);
}
