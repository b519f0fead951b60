/*
 * Click callback for the version row. It opens the store listing for this app, using the
 * activity's own package name to identify the listing.
 */
package more;

import androidx.activity.ComponentActivity;

import app.ui4.UiHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RateAppAction extends Lambda implements Function0 {
  final ComponentActivity activity;

  RateAppAction(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final void rateApp() {
    String packageName = activity.getPackageName();
    // A null package name throws here instead of reaching openStoreListing.
    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
    UiHelperKt.openStoreListing(activity, packageName);
  }

  @Override
  public Object invoke() {
    rateApp();
    return Unit.INSTANCE;
  }
}
