package app.compose.people;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.IconKt;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * Composable content drawing an icon with default size and colour.
 */
final class PeopleLambda2 extends Lambda implements Function2 {
    public static final PeopleLambda2 INSTANCE = new PeopleLambda2();

    PeopleLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skipped when nothing changed and the composer allows skipping.
        if ((($changed & 11) != 2) || !$composer.w()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(1108042501, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-2.<anonymous> (PeopleScreen.kt:228)");
            }

            // The description text is the fixed string "Localized description", not a resource.
            IconKt.b(o0.b_2.a(n0.a_2.a_3.a), "Localized description", null, 0L, $composer, 48, 12);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }

        } else {
            $composer.B();
        }
    }
}
