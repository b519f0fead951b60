/*
 * Picks a dialog theme index by testing whether the primary text color is dark and handing the
 * result to the behavior.
 */
package app.dialog2;

import android.content.Context;

import app.util.ColorUtil;

public final class DialogThemeKt {
  public static final int getDialogThemeIndex(Context context, DialogBehavior dialogBehavior) {
    return dialogBehavior.getThemeIndex( ! isLightTheme(context));
  }

  public static final boolean isLightTheme(Context context) {
    ColorUtil util = ColorUtil.INSTANCE;
    // A dark primary text color is taken to mean a light theme.
    return ColorUtil.isColorDark(util, ColorUtil.resolveColor(util, context, (Integer)null, android.R.attr.textColorPrimary, (Integer)null, 10, (Object)null), 0D, 1, (Object)null);
  }
}
