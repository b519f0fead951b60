package orders;

import kotlin.jvm.functions.Function3;

import h2.j_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;
import s0.p_2;

import kotlin.Unit;

import x.w0_2;

/**
 * Button content slot that shows one resource string as text.
 */
final class ButtonLambda extends Lambda implements Function3 {
    public static final ButtonLambda instance = new ButtonLambda();

    ButtonLambda() {
        super(3);
    }

    public final void content(w0_2 Button, m_2 composer, int $changed) {
        // Rejects a null receiver scope before composing anything.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // For the three-argument form, the mask is 0x51 and the skip value is 0x10. When the
        // composer agrees, B() skips.
        if ((($changed & 0x51) == 0x10 && composer.w())) {
            composer.B();
            return;
        }
        // The trace key must match the one used to wrap this lambda. S and R are both gated by
        // J().
        if (p_2.J()) {
            p_2.S(-1119792289, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-8.<anonymous> (OrderEditScreen.kt:261)");
        }
        // Defaults flag 0x1fffe keeps every option except the text at its default.
        a4_2.b(j_2.b(k_2.y, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        if (p_2.J()) {
            p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((w0_2) o, (m_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
