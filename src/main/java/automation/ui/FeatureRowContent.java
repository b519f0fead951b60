/*
 * Renders one Feature row for the features tab of the automation screen. The list builder calls
 * this Function3 with each Feature, the Composer and the changed flags. It forwards the feature,
 * together with the captured coroutine scope, view model and scaffold state, to
 * FeaturesScreenKt.FeatureRow.
 */
package automation.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import app.main.MainViewModel;
import app.ui.entitydetails.FeaturesScreenKt;

import androidx.compose.material.ScaffoldState;

import net.pelrelin.pelrelin_features.client.models.features.Feature;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FeatureRowContent extends Lambda implements Function3 {
    final CoroutineScope val$scope;
    final ScaffoldState val$scaffoldState;
    final MainViewModel val$viewModel;

    /**
     * The constructor takes scope, view model and scaffold state in that order, which differs from
     * the field order. AutomationScreen passes them in the constructor order.
     */
    FeatureRowContent(CoroutineScope coroutineScope, MainViewModel mainViewModel, ScaffoldState scaffoldState) {
        super(3);
        this.val$scope = coroutineScope;
        this.val$viewModel = mainViewModel;
        this.val$scaffoldState = scaffoldState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderFeature((Feature) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The feature is null-checked before tracing starts, so a null row throws before any trace
     * event is emitted.
     */
    public final void renderFeature(final Feature it, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(194726955, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:101)");
        }
        // Only the feature and the captured objects vary here. The three false flags and the 0L
        // value are fixed and identical for every row.
        FeaturesScreenKt.FeatureRow(it, this.val$scope, this.val$viewModel, this.val$scaffoldState, false, false, false, 0L, composer, 584, 240);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
