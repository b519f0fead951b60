package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.m1_2;
import m0.n1_2;
import m0.p1_2;

import s0.m_2;
import s0.p_2;

import z2.i_2;

/**
 * Floating button with custom elevation and the description icon as content.
 */
final class TopBarLambda extends Lambda implements Function2 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    TopBarLambda() {
        super(2);
    }

    public final void content(m_2 composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.w()) {
            if (p_2.J()) {
                p_2.S(-621681568, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-15.<anonymous> (MainComposeActivity.kt:1773)");
            }
            // Elevation is 0 dp at rest and 6 dp when pressed; 54 marks both dp arguments static.
            n1_2 elevation = m1_2.a.a(i_2.k(0), i_2.k(6), 0.0f, 0.0f, composer, (m1_2.b << 12) | 54, 12);
            // The click handler is a shared no-op so the argument never changes between
            // recompositions; 12582918 marks it and the icon lambda static.
            p1_2.b(EmptyOnClick.INSTANCE, null, null, null, 0L, 0L, elevation, MainComposeSingletons.INSTANCE.getDescriptionIconLambda(), composer, 12582918, 62);
            if (p_2.J()) {
                p_2.R();
            }
        } else {
            composer.B();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Click handler that does nothing; tapping the button has no effect.
     */
    static final class EmptyOnClick extends Lambda implements Function0 {
        public static final EmptyOnClick INSTANCE = new EmptyOnClick();

        EmptyOnClick() {
            super(0);
        }

        public final void onClick() {
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }
}
