/*
 * Handles a tap on the account row. It checks the passed MenuItem for null but does not otherwise
 * read it, then navigates to the profile screen with the captured controller.
 */
package more;

import app.navigation2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import androidx.navigation.NavHostController;

final class MenuItemClickAction extends Lambda implements Function1 {
  final NavHostController navController;

  MenuItemClickAction(NavHostController navController) {
    super(1);
    this.navController = navController;
  }

  public final void onItemClick(MenuItem it) {
    // A null item throws here, before any navigation happens.
    Intrinsics.checkNotNullParameter(it, "it");
    Navigator.INSTANCE.navigateToProfile(navController);
  }

  @Override
  public Object invoke(Object item) {
    onItemClick((MenuItem) item);
    return Unit.INSTANCE;
  }
}
