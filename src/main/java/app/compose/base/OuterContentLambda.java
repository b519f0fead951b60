/*
 * Themed content of the shell: it lays out a modal bottom sheet around the subclass content and
 * then shows each upgrade dialog that the view model flags as visible. drawDialogs builds the
 * sheet layout from the activity's bottom-sheet navigator and nests ContentLambda in it with the
 * shared nav controller, context, scope, scaffold and sheet state. Five boolean view model states
 * are then read in turn. Each one that is true composes its dialog for the activity behind the
 * current context, with the same view model and nav controller.
 */
package app.compose.base;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.dialogs.DialogsKt;
import app.filenames.UiUtils;

import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.google.accompanist.navigation.material.ModalBottomSheetLayoutKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import compose.DpJava;
import compose.RoundedCornerShapeJava;

final class OuterContentLambda extends Lambda implements Function2 {
    final BottomSheetNavigator sheetNavigator;
    final BaseComposeActivity baseActivity;
    final Context context;
    final NavHostController screenHost;
    final CoroutineScope scope;
    final ScaffoldState scaffoldState;
    final ModalBottomSheetState sheetState;

    OuterContentLambda(BottomSheetNavigator sheetNavigator, BaseComposeActivity baseActivity, Context context, NavHostController screenHost, CoroutineScope scope, ScaffoldState scaffoldState, ModalBottomSheetState sheetState) {
        super(2);
        this.sheetNavigator = sheetNavigator;
        this.baseActivity = baseActivity;
        this.context = context;
        this.screenHost = screenHost;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
        this.sheetState = sheetState;
    }

    public final void drawDialogs(Composer $composer, int $changed) {
        // Runs unless the flags masked by 11 read 2 (unchanged) while the composer allows
        // skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1869522501, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous> (BaseComposeActivity.kt:51)");
            }

            // cardCornersRadius (5 dp) goes into the layout's sheet elevation slot, and
            // outlineShape, built from two 10 dp radii and two zero radii, is the sheet shape.
            final float cardCornersRadius = DpJava.dp(5);
            final RoundedCornerShape outlineShape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(10), DpJava.dp(10), 0.0f, 0.0f);
            // The layout takes the bottom-sheet navigator, so sheet destinations of the nav graph
            // render here, with the subclass screen as its main content.
            ModalBottomSheetLayoutKt.ModalBottomSheetLayout(this.sheetNavigator, null, outlineShape, cardCornersRadius, 0, 0, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(-1690897728, true, new ContentLambda(this.baseActivity, this.screenHost, this.context, this.scope, this.scaffoldState, this.sheetState), $composer, 54), $composer, BottomSheetNavigator.$stable | 12585984, 114);
            // Each dialog check sits in its own replace group, so composing or dropping one dialog
            // does not shift the groups of the others.
            $composer.startReplaceGroup(-529510878);
            // The flags are MainViewModel's proTariff*Visible states (read here as getShow*).
            // Each flag is read from view model state, so changing it recomposes this block and
            // shows or hides its dialog.
            boolean isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getProTariffCeilingsVisible().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                // The context must resolve to an Activity; a null result fails here with an
                // exception before the dialog is reached.
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffCeilings(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-529504318);
            // The same local is reused for each flag in turn; the checks are independent, so
            // several dialogs can be composed in one pass when several flags are true.
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getProTariffToUseThisFeatureVisible().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffToUseThisFeatureCeilings(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-529496774);
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getProTariffCeilingsMeasurementsVisible().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffCeilingsMeasurements(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-529489484);
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getProTariffCeilingsEstimatesVisible().getValue()).booleanValue();
            if (isShowDialogProTariffCeiling) {
                Activity activity = UiUtils.getActivity(this.context);
                Intrinsics.checkNotNull(activity);
                DialogsKt.showProTariffCeilingsEstimates(activity, this.baseActivity.getViewModel(), this.screenHost, $composer, 584);
            }

            $composer.endReplaceGroup();
            isShowDialogProTariffCeiling = ((Boolean)this.baseActivity.getViewModel().getProTariffCeilingsPricesVisible().getValue()).booleanValue();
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
