/*
 * Click handler for action rows. It raises the premium prompt when a premium-only item is tapped
 * while the view model is not ready, and otherwise the click has no effect.
 */
package automation.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.main.MainViewModel;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import kotlin.Unit;

final class MenuItemPremiumClickAction extends Lambda implements Function0 {
    final MenuItem val$item;
    final MainViewModel val$viewModel;

    MenuItemPremiumClickAction(MenuItem menuItem, MainViewModel mainViewModel) {
        super(0);
        this.val$item = menuItem;
        this.val$viewModel = mainViewModel;
    }

    @Override
    public Object invoke() {
        onPremiumClick();
        return Unit.INSTANCE;
    }

    public final void onPremiumClick() {
        // Null or FALSE availability counts as not premium-only, because only Boolean.TRUE passes
        // areEqual.
        if (Intrinsics.areEqual(this.val$item.getAvailableOnlyPremium(), Boolean.TRUE) && !this.val$viewModel.isReady()) {
            this.val$viewModel.getShowPremiumDialog().setValue(Boolean.TRUE);
        }
    }
}
