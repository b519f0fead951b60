/*
 * Converts dp to pixels using the display density and reads the time the app was first installed.
 */
package app.platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class DimensionUtil {

  public static final app.platform.DimensionUtil INSTANCE = new app.platform.DimensionUtil();

  public final int dpToPx(float dp, Context context) {
    float density = context.getResources().getDisplayMetrics().density;
    // The cast truncates toward zero, so 10dp at density 2.625 is 26.25 and becomes 26.
    return (int) (dp * density);
  }

  public final long getInstallTime(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      return packageInfo.firstInstallTime;
    } catch (Throwable thrown) {
      // Checked failures, such as a missing package, propagate unchanged without being wrapped.
      throw rethrow(thrown);
    }
  }

  private DimensionUtil() {
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Never returns; the declared return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
