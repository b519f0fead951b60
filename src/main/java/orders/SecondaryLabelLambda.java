package orders;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Draws one resource string as text and has no parameters.
 */
final class SecondaryLabelLambda extends Lambda implements Function2 {
    public static final SecondaryLabelLambda instance = new SecondaryLabelLambda();

    SecondaryLabelLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // Skips recomposition when the change flags allow it and w() agrees, returning before any
        // trace is opened.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        // S and R are always called under the same J() check, so they stay balanced.
        if (s0.p_2.J()) {
            s0.p_2.S(-1199124480, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-3.<anonymous> (OrderEditScreen.kt:162)");
        }
        // The trailing mask 0x1fffe leaves every argument except the text at its default value.
        a4_2.b(j_2.b(k_2.X7, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
