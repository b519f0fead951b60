/*
 * Supplies one shared function that takes a navigation transition scope for a back-stack entry and
 * returns a fade-in enter transition. The scope is only null-checked, so every destination gets
 * the same animation.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NavHostEnterTransition
extends Lambda<EnterTransition>
implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    /**
     * A single stateless instance is shared, so every caller gets the same function object.
     */
    public static final NavHostEnterTransition INSTANCE = new NavHostEnterTransition();

    NavHostEnterTransition() {
        // The 1 passed to Lambda is the function's arity and matches the single scope parameter of
        // invoke.
        super(1);
    }

    // Fades the destination in over 200 ms.
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // tween(200, 0, ...) means 200 ms with no start delay and fast-out-slow-in easing. The
        // 0.0F start alpha makes the entry begin fully transparent.
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
    }
}
