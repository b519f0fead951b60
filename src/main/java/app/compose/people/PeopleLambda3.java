package app.compose.people;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.IconKt;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * Draws the same icon as PeopleLambda2 with the same fixed description.
 */
final class PeopleLambda3 extends Lambda implements Function2 {
    public static final PeopleLambda3 INSTANCE = new PeopleLambda3();

    PeopleLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skipped when nothing changed and the composer can skip.
        if ((($changed & 11) != 2) || !$composer.w()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(-1360141047, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-3.<anonymous> (PeopleScreen.kt:380)");
            }

            // Identical icon call to PeopleLambda2; change both together if they should match.
            IconKt.b(o0.b_2.a(n0.a_2.a_3.a), "Localized description", null, 0L, $composer, 48, 12);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }

        } else {
            $composer.B();
        }
    }
}
