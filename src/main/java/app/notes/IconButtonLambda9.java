/*
 * Renders an icon button whose press runs Lambda9Click and whose content is whatever
 * NoteEditSingletons.getLambda8 returns at that moment, the grey timer icon body unless the static
 * lambda8 field has been reassigned. NoteEditSingletons wraps this body as lambda9.
 */
package app.notes;

import gm.Function2;

import hm.Lambda;

import app.theme.material.IconButtonKt;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

final class IconButtonLambda9 extends Lambda implements Function2 {
    public static final IconButtonLambda9 instance = new IconButtonLambda9();

    IconButtonLambda9() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The body is skipped only when $changed & 0xb equals 2 and the composer reports it may
        // skip; for $changed = 6, 6 & 0xb = 2, so a skipping composer jumps to the group end
        // instead.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-901229059, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-9.<anonymous> (NoteEditScreen.kt:1387)");
            }
            IconButtonKt.IconButton(Lambda9Click.INSTANCE, null, false, null, NoteEditSingletons.instance.getLambda8(), $composer, 24582, 14);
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
