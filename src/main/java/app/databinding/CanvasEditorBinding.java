/*
 * Holds the views of a canvas editing screen (a save button, the Canvas, a toolbox, a colour
 * picker and a hint text) for a subclass to bind. It also declares two bound variables, a
 * MeasurementViewModel and an EventHandler, which are never read or set in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.drawing.events.EventHandler;
import app.viewmodel2.MeasurementViewModel;

import com.google.android.material.button.MaterialButton;

import net.pelrelin.vp.drawing_engine.canvas.Canvas;

public abstract class CanvasEditorBinding extends ViewDataBinding {
  // views
  public final MaterialButton saveButton;
  public final Canvas canvas;
  public final FormBindingBase toolbox;
  public final MeasurementItemBinding3 colorPicker;
  public final TextView hintText;
  // variables
  protected MeasurementViewModel viewState;
  /**
   * Neither variable has a setter or getter in this class, so only subclass or same-package code
   * can assign them.
   */
  protected EventHandler controller;

  protected CanvasEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton saveButton
      , Canvas canvas
      , FormBindingBase toolbox
      , MeasurementItemBinding3 colorPicker
      , TextView hintText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.canvas = canvas;
    this.toolbox = toolbox;
    this.colorPicker = colorPicker;
    this.hintText = hintText;
  }
}
