/*
 * A no-argument click callback that asks the shared view model to prompt for permissions, passing
 * it the activity captured at construction. invoke returns Unit so Kotlin code can call the object
 * as a function.
 */
package more;

import androidx.activity.ComponentActivity;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionClickAction extends Lambda implements Function0 {
  final ComponentActivity activity;

  final MainViewModel viewModel;

  ActionClickAction(MainViewModel viewModel, ComponentActivity activity) {
    super(0);
    this.viewModel = viewModel;
    this.activity = activity;
  }

  public final void onClick() {
    viewModel.promptPermissions(activity);
  }

  @Override
  public Object invoke() {
    onClick();
    return Unit.INSTANCE;
  }
}
