/*
 * Hooks a dialog style implements: window setup, theme choice from a dark flag, layout sizing,
 * view creation and lookup, and pre-show, post-show and dismiss callbacks.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface DialogBehavior {

  public void setupWindow(Context context, Window window, DialogLayout root, Integer theme);

  /**
   * Takes true for a dark theme and returns a theme index; DialogThemeKt passes the inverse of
   * isLightTheme.
   */
  public int getThemeIndex(boolean dark);

  public void applyLayout(DialogLayout layout, int maxWidth, float horizontalOffsetPerScreenWidth);

  public boolean onDismiss();

  public void onPreShow(AppDialog dialog);

  public void onPostShow(AppDialog dialog);

  public ViewGroup createView(Context context, Window window, LayoutInflater layoutInflater, AppDialog dialog);

  public DialogLayout findDialogLayout(ViewGroup decorView);

}
