package app.compose.base;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.m_2;

import kotlin.Unit;

/**
 * Sticky header slot that composes the given header lambda with no change bits.
 */
final class StickyHeaderContent extends Lambda implements Function3 {
    final Function2<m_2, Integer, Unit> header;

    StickyHeaderContent(Function2<? super m_2, ? super Integer, Unit> header) {
        super(3);
        this.header = (Function2<m_2, Integer, Unit>) header;
    }

    public final void invoke(y.d_2 $this$stickyHeader, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // Skips when the inputs are unchanged and skipping is allowed.
        if ((changed & 0x51) == 16 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(389730150, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseList.<anonymous>.<anonymous>.<anonymous> (BaseScreen.kt:117)");
            }
            header.invoke(composer, 0);
            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((y.d_2) o, (m_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
