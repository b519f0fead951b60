package orders;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.m_2;
import s0.p_2;

import kotlin.Unit;

import x.w0_2;

/**
 * Content for the top bar's back-button slot. Besides the receiver check and tracing it draws
 * nothing.
 */
final class TopBarBackButtonLambda extends Lambda implements Function3 {
    public static final TopBarBackButtonLambda instance = new TopBarBackButtonLambda();

    TopBarBackButtonLambda() {
        super(3);
    }

    public final void content(w0_2 BuildTopAppBarSmallWithBackButton, m_2 composer, int $changed) {
        // Throws if the receiver scope is null, before anything is composed.
        Intrinsics.checkNotNullParameter(BuildTopAppBarSmallWithBackButton, "$this$BuildTopAppBarSmallWithBackButton");
        // With the 0x51 mask, a result of 0x10 means the composer may skip. It is then asked via
        // w(), and B() skips the whole body.
        if ((($changed & 0x51) == 0x10 && composer.w())) {
            composer.B();
            return;
        }
        // Tracing is opened only when enabled. The key passed to S must stay paired with R below.
        if (p_2.J()) {
            p_2.S(-2003229647, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-1.<anonymous> (OrderEditScreen.kt:84)");
        }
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
