package orders;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Draws a single text from a string resource and takes no input of its own.
 */
final class HeaderIconLambda extends Lambda implements Function2 {
    public static final HeaderIconLambda instance = new HeaderIconLambda();

    HeaderIconLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // With the 0xb mask, a result of 2 means the caller may skip. w() confirms it, and B()
        // reuses the last output.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        // The trace start is guarded by J(), and the same guard must wrap the matching R().
        if (s0.p_2.J()) {
            s0.p_2.S(1500778505, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-2.<anonymous> (OrderEditScreen.kt:143)");
        }
        // The final 0x1fffe marks every optional text argument after the first as left at its
        // default.
        a4_2.b(j_2.b(k_2.H3, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
