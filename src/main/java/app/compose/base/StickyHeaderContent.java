package app.compose.base;

import gm.p_2;
import gm.q_2;

import hm.t_2;
import hm.u_2;

import androidx.compose.runtime.Composer;

import tl.f0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposerKt;

/**
 * Sticky header slot that composes the given header lambda with no change bits.
 */
final class StickyHeaderContent extends u_2 implements q_2 {
    final p_2<Composer, Integer, f0_2> header;

    StickyHeaderContent(p_2<? super Composer, ? super Integer, f0_2> header) {
        super(3);
        this.header = (p_2<Composer, Integer, f0_2>) header;
    }

    public final void invoke(LazyItemScope $this$stickyHeader, Composer composer, int changed) {
        t_2.h($this$stickyHeader, "$this$stickyHeader");
        // Skips when the inputs are unchanged and skipping is allowed.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(389730150, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseList.<anonymous>.<anonymous>.<anonymous> (BaseScreen.kt:117)");
            }
            header.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object j(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return f0_2.a;
    }
}
