package app.notes;

import app.modification.ModificationResources;

import gm.Function2;

import h2.StringResources_androidKt;

import hm.Lambda;

import app.theme.material.TextKt;

import m1.Color;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import z2.TextUnitKt;

/**
 * Content of lambda5: the label of the secondary category at 18 sp.
 */
final class TextLambda5 extends Lambda implements Function2 {
    public static final TextLambda5 INSTANCE = new TextLambda5();

    TextLambda5() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(931033869, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-5.<anonymous> (NoteEditScreen.kt:1120)");
            }
            // The category is looked up on each run, so the label follows it. 131058 is the
            // plain-label mask 131070 less 12, clearing bits 2 and 3 for the colour and size
            // passed here.
            TextKt.b(StringResources_androidKt.stringResource(ModificationResources.INSTANCE.getCategoryStringRes(ModificationResources.INSTANCE.getSecondaryCategory()), $composer, 0), null, Color.n(Color.Companion.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        Content((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
