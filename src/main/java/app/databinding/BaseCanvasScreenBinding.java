package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.controller.Controller; // app.drawing.events.Controller before (empty): the subclass's buttons call app.controller.Controller, the first commit's name
import app.viewmodel2.MeasurementViewModel; // app.viewmodel2.ViewState before (empty): the subclass reads observableMeasurement, MeasurementViewModel's field

import com.google.android.material.button.MaterialButton;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;

/**
 * Base binding for the drawing screen: a canvas, eight buttons, three labels, a nested form and
 * measurement binding, plus presenter and view state.
 */
public abstract class BaseCanvasScreenBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  /**
   * Nested bindings for included layouts; each owns its own views and rebinds separately.
   */
  public final MeasurementItemBinding3 measurement;

  public final MaterialButton sixthButton;

  protected Controller presenter;

  public final Canvas canvas;

  public final MaterialButton eighthButton;

  public final MaterialButton thirdButton;

  public final TextView firstText;

  public final TextView secondText;

  public final FormBindingBase form;

  protected MeasurementViewModel viewState;

  public final Button actionButton;

  public final MaterialButton fourthButton;

  public final ConstraintLayout controlsLayout;

  public final MaterialButton fifthButton;

  public final TextView thirdText;

  public final MaterialButton seventhButton;

  /**
   * The parameter order follows the layout's slot order, not the field order; callers must match
   * it exactly.
   */
  protected BaseCanvasScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, Canvas canvas,
      MaterialButton thirdButton, FormBindingBase form, MaterialButton fourthButton,
      ConstraintLayout controlsLayout, MaterialButton fifthButton,
      MeasurementItemBinding3 measurement, MaterialButton sixthButton, Button actionButton,
      TextView firstText, TextView secondText, TextView thirdText, MaterialButton seventhButton,
      MaterialButton eighthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.canvas = canvas;
    this.thirdButton = thirdButton;
    this.form = form;
    this.fourthButton = fourthButton;
    this.controlsLayout = controlsLayout;
    this.fifthButton = fifthButton;
    this.measurement = measurement;
    this.sixthButton = sixthButton;
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
  }

  /**
   * Presenter and view state stay null until set; subclasses decide how each setter rebinds.
   */
  public abstract void setPresenter(Controller presenter);

  public abstract void setViewState(MeasurementViewModel viewState);

  /**
   * Returns the last value stored by a subclass's setViewState, or null before it runs.
   */
  public MeasurementViewModel getViewState() {
    return viewState;
  }
}
