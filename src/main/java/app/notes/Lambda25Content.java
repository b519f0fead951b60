package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.theme.material.IconKt;

import m1.Color;

import p0.q_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * Content of lambda25: the icon that lambda26 shows inside its button.
 */
final class Lambda25Content extends Lambda implements Function2 {
    public static final Lambda25Content instance = new Lambda25Content();

    Lambda25Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Skipped whole when nothing changed and skipping is allowed.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1048806520, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-25.<anonymous> (NoteEditScreen.kt:1782)");
            }
            // Uses the same explicit tint and change flags as the other button icons; only the
            // image differs.
            IconKt.b(q_2.a(n0.a_2.b_2.a), null, null, Color.Companion.d(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        renderContent((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
