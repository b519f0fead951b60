/*
 * Supplies one shared function that takes a navigation transition scope for a back-stack entry and
 * returns a fade-out exit transition. The scope is only null-checked, so every destination leaves
 * with the same animation.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NavHostExitTransition
extends Lambda<ExitTransition>
implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    /**
     * A single stateless instance is shared, so every caller gets the same function object.
     */
    public static final NavHostExitTransition INSTANCE = new NavHostExitTransition();

    NavHostExitTransition() {
        // The 1 passed to Lambda is the function's arity and matches the single scope parameter of
        // invoke.
        super(1);
    }

    // Fades the destination out over 200 ms.
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // tween(200, 0, ...) means no start delay and fast-out-slow-in easing. The 0.0F target
        // alpha ends the exit fully transparent, matching the enter fade's timing.
        return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
    }
}
