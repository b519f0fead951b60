/*
 * Long-click callback for the settings button that only writes a debug log line under the
 * SettingsButton tag. It captures nothing, so one shared instance is used.
 */
package more;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsLongClickAction extends Lambda implements Function0 {
  public static final SettingsLongClickAction INSTANCE = new SettingsLongClickAction();

  SettingsLongClickAction() {
    super(0);
  }

  public final void onLongClick() {
    Log.d("SettingsButton", "Simple onLongClick");
  }

  @Override
  public Object invoke() {
    onLongClick();
    return Unit.INSTANCE;
  }
}
