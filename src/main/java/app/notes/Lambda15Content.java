/*
 * Renders an icon button that calls Lambda15Click when pressed and shows the outlined info icon
 * body from NoteEditSingletons.getLambda14 as its content; it is registered as lambda15.
 */
package app.notes;

import gm.Function2;

import hm.Lambda;

import app.theme.material.IconButtonKt;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

final class Lambda15Content extends Lambda implements Function2 {
    public static final Lambda15Content instance = new Lambda15Content();

    Lambda15Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Any masked value other than 2, such as 1, runs the body even when the composer could
        // skip.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1567629125, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-15.<anonymous> (NoteEditScreen.kt:1521)");
            }
            // getLambda14 is read fresh on every run, so the button shows whatever the static
            // lambda14 field holds at that moment.
            IconButtonKt.IconButton(Lambda15Click.INSTANCE, null, false, null, NoteEditSingletons.instance.getLambda14(), $composer, 24582, 14);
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
