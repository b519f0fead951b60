package app.compose.base;

import android.app.Activity;
import android.content.Context;

import app.coroutines.CoroutineScope;
import app.dialogs.DialogsKt;
import app.filenames.UiUtils;

import bottomsheet.SheetLayouts;
import bottomsheet.SheetNavigator;

import functions.ComposableLambda2;

import internal.Intrinsics;
import internal.KotlinLambda;

import lambdas.ComposableLambdas;

import lang.Unit;

import material.ScaffoldState;
import material.SheetState;

import navigation.ScreenHost;

import runtime.Composer;
import runtime.ComposerKt;

import shape.RoundedShape;
import shape.RoundedShapes;

import unit.Dp;

/**
 * Outer theme content: lays out the bottom sheet host around the screen body and shows any pending
 * tariff dialogs.
 */
final class OuterContentLambda extends KotlinLambda implements ComposableLambda2 {
    /**
     * Despite its name this holds the sheet navigator passed to the sheet layout.
     */
    final SheetNavigator surfaceColors;
    final BaseComposeActivity baseActivity;
    final Context context;
    final ScreenHost screenHost;
    final CoroutineScope scope;
    final ScaffoldState scaffoldState;
    final SheetState sheetState;

    OuterContentLambda(SheetNavigator surfaceColors, BaseComposeActivity baseActivity, Context context, ScreenHost screenHost, CoroutineScope scope, ScaffoldState scaffoldState, SheetState sheetState) {
        super(2);
        this.surfaceColors = surfaceColors;
        this.baseActivity = baseActivity;
        this.context = context;
        this.screenHost = screenHost;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
        this.sheetState = sheetState;
    }

    public final void drawDialogs(Composer $composer, int $changed) {
        // Body runs unless nothing changed and the composer allows skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1869522501, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous> (BaseComposeActivity.kt:51)");
            }

            final float cardCornersRadius = Dp.of(5);
            // Only the top corners are rounded by 10 dp; the bottom two stay square.
            final RoundedShape outlineShape = RoundedShapes.rounded(Dp.of(10), Dp.of(10), 0, 0, 12, null);
            SheetLayouts.sheetLayout(this.surfaceColors, null, outlineShape, cardCornersRadius, 0, 0, 0, ComposableLambdas.rememberComposableLambda(-1690897728, true, new ContentLambda(this.baseActivity, this.screenHost, this.context, this.scope, this.scaffoldState, this.sheetState), $composer, 54), $composer, SheetNavigator.$stable | 12585984, 114);
            $composer.startReplaceGroup(-529510878);
            // Each flag is read from view model state, so changing it recomposes this block and
            // shows or hides its dialog.
            boolean isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getShowProTariffCeilings().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                // Dialogs need a real activity; a context that does not lead to one fails here.
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffCeilings(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-529504318);
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getShowProTariffToUseThisFeature().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffToUseThisFeatureCeilings(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-529496774);
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getShowProTariffCeilingsMeasurements().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffCeilingsMeasurements(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-529489484);
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getShowProTariffCeilingsEstimates().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffCeilingsEstimates(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            // Unlike the dialogs above, this one has no replace group around it.
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getShowProTariffCeilingsPrices().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity2 = UiUtils.getActivity(this.context);
                Intrinsics.checkNotNull(activity2);
                DialogsKt.showProTariffCeilingsPrices(activity2, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawDialogs((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
