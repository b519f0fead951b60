/*
 * Shows a lazy vertical staggered grid with two fixed columns whose items come from
 * LazyGridItemLambda, so its three menu rows are spread over the two columns.
 */
package app.menu;

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.LazyStaggeredGridJava;

final class LazyGridLambda extends Lambda implements Function2 {
    public static final LazyGridLambda INSTANCE = new LazyGridLambda();

    LazyGridLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the whole grid; changed 0 composes it
        // again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1217026765, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-26.<anonymous> (Menu.kt:1460)");
            }
            // Fixed(2) keeps exactly two columns at any width; the content builder is passed as
            // the singleton directly, not through the MenuComposables cache.
            LazyStaggeredGridJava.lazyVerticalStaggeredGrid(new StaggeredGridCells.Fixed(2), null, null, null, false, 0.0f, null, null, false, LazyGridItemLambda.INSTANCE, composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
