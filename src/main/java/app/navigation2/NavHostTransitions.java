/*
 * Composable accessors that hand out the shared enter and exit fade functions. Each one opens a
 * replaceable group under its own fixed key and emits start and end trace events when tracing is
 * active. It then returns the singleton and closes the group before returning, so the composer's
 * group calls stay balanced. Because the singletons are returned, callers get the same function
 * objects on every recomposition.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class NavHostTransitions {
    public static final Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition(Composer $composer, int $changed) {
        // The key 1713183803 identifies this group. exitTransition uses a different key, so the
        // two groups stay distinct.
        $composer.startReplaceableGroup(1713183803);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1713183803, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.navigation.NavHostEnterTransition (NavHost.kt:13)");
        }
        NavHostEnterTransition navHostEnterTransition = NavHostEnterTransition.INSTANCE;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This must pair with startReplaceableGroup above. Returning without it would leave the
        // composer's group stack unbalanced.
        $composer.endReplaceableGroup();
        return navHostEnterTransition;
    }

    public static final Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition(Composer $composer, int $changed) {
        // The key -952754085 identifies this group and differs from the one used for the enter
        // transition.
        $composer.startReplaceableGroup(-952754085);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-952754085, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.navigation.NavHostExitTransition (NavHost.kt:17)");
        }
        NavHostExitTransition navHostExitTransition = NavHostExitTransition.INSTANCE;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This closes the group opened above before returning, mirroring enterTransition.
        $composer.endReplaceableGroup();
        return navHostExitTransition;
    }
}
