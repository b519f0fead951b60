/*
 * Adapts a two-argument composable to the three-argument shape LazyListScope.stickyHeader expects.
 * It ignores the LazyItemScope and runs the wrapped header content. BaseScreen.buildBaseList
 * creates one only when its header is non-null.
 */
package app.compose.base;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposerKt;

final class StickyHeaderContent extends Lambda implements Function3 {
    final Function2<Composer, Integer, Unit> header;

    StickyHeaderContent(Function2<? super Composer, ? super Integer, Unit> header) {
        super(3);
        // The cast only narrows the generic bounds; the same object is stored.
        this.header = (Function2<Composer, Integer, Unit>) header;
    }

    public final void invoke(LazyItemScope $this$stickyHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // Skips when the flags report an unforced, unchanged call and the composer allows
        // skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(389730150, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseList.<anonymous>.<anonymous>.<anonymous> (BaseScreen.kt:117)");
            }
            // The header receives flags of 0, so any skipping decision is left to the header's own
            // comparisons.
            header.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
