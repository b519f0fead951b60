package automation.ui;

import functions.Function3;

import jvminternal.Intrinsics;
import jvminternal.KotlinLambda;

import app.main.MainViewModel;
import app.navigation.StatusResources;
import app.ui.components.ComponentsKt;

import graphics.BackgroundBrushes;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import runtime.Composer;
import runtime.ComposerKt;

import vector.ImageVector;

import theme.AppColors;

import lang.Unit;

import unit.DimensKt;

/**
 * Row content for the actions tab. It maps the same fields as BuildAutomationRow but attaches
 * MenuItemPremiumClickAction, which does not run the action payload.
 */
final class AutomationMenuRow extends KotlinLambda implements Function3 {
    final MainViewModel val$viewModel;

    AutomationMenuRow(MainViewModel mainViewModel) {
        super(3);
        this.val$viewModel = mainViewModel;
    }

    @Override
    public Object j(Object obj, Object obj2, Object obj3) {
        renderMenuRow((MenuItem) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void renderMenuRow(final MenuItem item, Composer composer, int i10) {
        Intrinsics.h(item, "item");
        if (ComposerKt.J()) {
            ComposerKt.S(640604123, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:116)");
        }
        Long id = item.getId();
        // A null id becomes -1, and null text fields become empty strings before they are passed
        // to the row.
        long jLongValue = id != null ? id.longValue() : -1L;
        String title = item.getTitle();
        if (title == null) {
            title = "";
        }
        String str = title;
        String subTitle = item.getSubTitle();
        String str2 = subTitle == null ? "" : subTitle;
        StatusResources statusResources = StatusResources.INSTANCE;
        String mobileIconName = item.getMobileIconName();
        if (mobileIconName == null) {
            mobileIconName = "";
        }
        ImageVector icon = statusResources.iconForName(mobileIconName);
        composer.S(-524991562);
        // The active color is chosen on each composition from isActiveCondition.
        long jD = ((Boolean) item.isActiveCondition().invoke()).booleanValue() ? AppColors.activeColor(composer, 0) : BackgroundBrushes.Companion.getDefault();
        composer.I();
        long jE = DimensKt.e(14);
        Boolean availableOnlyPremium = item.getAvailableOnlyPremium();
        ComponentsKt.BuildItemRow(jLongValue, str, str2, icon, jE, jD, 0L, availableOnlyPremium != null ? availableOnlyPremium.booleanValue() : false, false, false, false, null, false, false, null, new MenuItemPremiumClickAction(item, this.val$viewModel), composer, 24576, 0, 32576);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
