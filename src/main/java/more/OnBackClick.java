/*
 * Click callback for the app bar's settings button. Each call opens the preferences screen through
 * the navigator, using the activity captured when the button was built.
 */
package more;

import androidx.activity.ComponentActivity;

import app.navigation2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnBackClick extends Lambda implements Function0 {
  final ComponentActivity activity;

  OnBackClick(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final void onBack() {
    Navigator.INSTANCE.openPreferences(activity);
  }

  @Override
  public Object invoke() {
    onBack();
    return Unit.INSTANCE;
  }
}
