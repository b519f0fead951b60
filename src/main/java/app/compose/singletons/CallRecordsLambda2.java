package app.compose.singletons;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.m_2;
import s0.p_2;

import kotlin.Unit;

import x.w0_2;

/**
 * Composable lambda for CallRecordsScreen
 */
final class CallRecordsLambda2 extends Lambda implements Function3 {
    public static final CallRecordsLambda2 instance = new CallRecordsLambda2();

    CallRecordsLambda2() {
        super(3);
    }

    /**
     * Renders nothing: apart from the skip check and the optional trace calls, the body is empty.
     */
    public final void renderCallRecordsLambda2(w0_2 receiver, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        // Uses the same skip test as the other three-argument lambdas, masking with 0x51 and
        // comparing with 16.
        if ((changed & 0x51) == 16 && composer.w()) {
            composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(-1767614174, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-2.<anonymous> (CallRecordsScreen.kt:298)");
            }
            if (p_2.J()) {
                p_2.R();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument arrives boxed and must be a Number, or the cast throws.
        renderCallRecordsLambda2((w0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
