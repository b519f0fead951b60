/*
 * Click callback for the feedback row. Each invocation navigates to the feedback menu using the
 * navigation controller captured at construction, then returns Unit.
 */
package more;

import app.navigation2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

final class NavigateClickAction extends Lambda implements Function0 {
  final NavHostController navController;

  NavigateClickAction(NavHostController navController) {
    super(0);
    this.navController = navController;
  }

  public final void navigate() {
    Navigator.INSTANCE.navigateToFeedbackMenu(navController);
  }

  @Override
  public Object invoke() {
    navigate();
    return Unit.INSTANCE;
  }
}
