/*
 * Renders one action item of the automation screen as an item row. The list builder calls this
 * Function3 with a MenuItem, the Composer and the flags. Each nullable field of the item is turned
 * into a default before BuildItemRow draws it, and the click is handled by
 * MenuItemPremiumClickAction, which captures the item and the view model.
 */
package automation.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;
import app.navigation.StatusResources;
import app.ui.components.ComponentsKt;


import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import theme.AppColors;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;
import compose.ColorJava;

final class AutomationMenuRow extends Lambda implements Function3 {
    final MainViewModel val$viewModel;

    AutomationMenuRow(MainViewModel mainViewModel) {
        super(3);
        this.val$viewModel = mainViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderMenuRow((MenuItem) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderMenuRow(final MenuItem item, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(640604123, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:116)");
        }
        // A missing id becomes -1, so every item without an id passes -1 to BuildItemRow.
        Long id = item.getId();
        long itemId = id != null ? id.longValue() : -1L;
        String title = item.getTitle();
        // Null title, subtitle and icon name fall back to the empty string, so iconForName never
        // receives null from this method.
        if (title == null) {
            title = "";
        }
        String subTitle = item.getSubTitle();
        String summary = subTitle == null ? "" : subTitle;
        StatusResources statusResources = StatusResources.INSTANCE;
        String mobileIconName = item.getMobileIconName();
        if (mobileIconName == null) {
            mobileIconName = "";
        }
        ImageVector icon = statusResources.iconForName(mobileIconName);
        // The tint is chosen inside its own replace group because getActiveColor is composable and
        // is only called on one branch. For example, an item whose isActiveCondition returns true
        // gets the theme's active color, and any other item gets gray.
        composer.startReplaceGroup(-524991562);
        long iconTint = ((Boolean) item.isActiveCondition().invoke()).booleanValue() ? AppColors.getActiveColor(composer, 0) : ColorJava.gray();
        composer.endReplaceGroup();
        long titleSize = TextUnitKt.getSp(14);
        // A null premium flag counts as false, so only an explicit TRUE marks the row
        // premium-only.
        Boolean availableOnlyPremium = item.getAvailableOnlyPremium();
        // Title size is fixed at 14 sp. The click lambda is created anew on each composition and
        // captures this item and the view model.
        ComponentsKt.BuildItemRow(itemId, title, summary, icon, titleSize, iconTint, 0L, availableOnlyPremium != null ? availableOnlyPremium.booleanValue() : false, false, false, false, null, false, false, null, new MenuItemPremiumClickAction(item, this.val$viewModel), composer, 24576, 0, 32576);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
