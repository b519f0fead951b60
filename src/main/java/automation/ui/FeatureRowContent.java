package automation.ui;

import functions.Function3;

import jvminternal.Intrinsics;
import jvminternal.KotlinLambda;

import app.coroutines.CoroutineScope;
import app.main.MainViewModel;
import app.ui.entitydetails.FeaturesScreenKt;

import material.ScaffoldState;

import net.pelrelin.pelrelin_features.client.models.features.Feature;

import runtime.Composer;
import runtime.ComposerKt;

import lang.Unit;

/**
 * Row content for the features tab. It forwards each Feature to FeaturesScreenKt.FeatureRow
 * together with the captured scope, view model and scaffold state.
 */
final class FeatureRowContent extends KotlinLambda implements Function3 {
    final CoroutineScope val$scope;
    final ScaffoldState val$scaffoldState;
    final MainViewModel val$viewModel;

    FeatureRowContent(CoroutineScope coroutineScope, MainViewModel mainViewModel, ScaffoldState scaffoldState) {
        super(3);
        this.val$scope = coroutineScope;
        this.val$viewModel = mainViewModel;
        this.val$scaffoldState = scaffoldState;
    }

    @Override
    public Object j(Object obj, Object obj2, Object obj3) {
        // This entry point unboxes the generic arguments, and the Composer must be the second
        // argument.
        renderFeature((Feature) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void renderFeature(final Feature it, Composer composer, int i10) {
        Intrinsics.h(it, "it");
        if (ComposerKt.J()) {
            ComposerKt.S(194726955, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:101)");
        }
        FeaturesScreenKt.FeatureRow(it, this.val$scope, this.val$viewModel, this.val$scaffoldState, false, false, false, 0L, composer, 584, 240);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
