package app.compose.base;

import gm.p_2;
import gm.q_2;

import hm.t_2;
import hm.u_2;

import s0.m_2;

import tl.f0_2;

/**
 * Sticky header slot that composes the given header lambda with no change bits.
 */
final class StickyHeaderContent extends u_2 implements q_2 {
    final p_2<m_2, Integer, f0_2> header;

    StickyHeaderContent(p_2<? super m_2, ? super Integer, f0_2> header) {
        super(3);
        this.header = (p_2<m_2, Integer, f0_2>) header;
    }

    public final void invoke(y.d_2 $this$stickyHeader, m_2 composer, int changed) {
        t_2.h($this$stickyHeader, "$this$stickyHeader");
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
    public Object j(Object o, Object o1, Object o2) {
        invoke((y.d_2) o, (m_2) o1, ((Number) o2).intValue());
        return f0_2.a;
    }
}
