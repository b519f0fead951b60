package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.controller.Controller;
import app.viewmodel2.MeasurementViewModel; // app.viewmodel2.ViewState before (empty): the subclass reads observableMeasurement, MeasurementViewModel's field

import com.google.android.material.button.MaterialButton;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;

/**
 * Base binding for the drawing screen: a canvas, eight buttons, three labels, a nested form and
 * measurement binding, plus presenter and view state.
 */
// Field names are the ones its data binding class MeasurementEditorBinding and MeasurementFragment use; the view of
// each comes from MeasurementEditorBinding's slot and click-callback order.
public abstract class BaseCanvasScreenBinding extends ViewDataBinding {
  public final MaterialButton undoButton;

  public final MaterialButton menuButton;

  /**
   * Nested bindings for included layouts; each owns its own views and rebinds separately.
   */
  public final MeasurementItemBinding3 sidePanel;

  public final MaterialButton shareButton;

  protected Controller presenter;

  public final Canvas canvas;

  public final MaterialButton secondaryButton;

  public final MaterialButton clearButton;

  public final TextView titleText;

  public final TextView statusText;

  public final FormBindingBase toolPanel;

  protected MeasurementViewModel viewState;

  public final Button backButton;

  public final MaterialButton zoomButton;

  public final ConstraintLayout controlsLayout;

  public final MaterialButton saveButton;

  public final TextView summaryText;

  public final MaterialButton primaryButton;

  /**
   * The parameter order follows the layout's slot order, not the field order; callers must match
   * it exactly.
   */
  protected BaseCanvasScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton undoButton, MaterialButton menuButton, Canvas canvas,
      MaterialButton clearButton, FormBindingBase toolPanel, MaterialButton zoomButton,
      ConstraintLayout controlsLayout, MaterialButton saveButton,
      MeasurementItemBinding3 sidePanel, MaterialButton shareButton, Button backButton,
      TextView titleText, TextView statusText, TextView summaryText, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.undoButton = undoButton;
    this.menuButton = menuButton;
    this.canvas = canvas;
    this.clearButton = clearButton;
    this.toolPanel = toolPanel;
    this.zoomButton = zoomButton;
    this.controlsLayout = controlsLayout;
    this.saveButton = saveButton;
    this.sidePanel = sidePanel;
    this.shareButton = shareButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.statusText = statusText;
    this.summaryText = summaryText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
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
