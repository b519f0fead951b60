package app.calendar.compose;

import gm.Function2;

import hm.Lambda;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

/**
 * Empty-state body for the orders tab.
 */
final class OrdersLabelLambda extends Lambda implements Function2 {
    public static final OrdersLabelLambda instance = new OrdersLabelLambda();

    OrdersLabelLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // Mask 0xb equal to 2 means unchanged inputs, so the body is skipped when the composer
        // permits it.
        if (($changed & 0xb) == 2 && $composer.w()) {
            $composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(455054585, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-11.<anonymous> (CalendarScreen.kt:389)");
            }
            // Flags 6 and 0 are passed through to EmptyView unchanged.
            CalendarScreenKt.EmptyView("заказы", $composer, 6, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
