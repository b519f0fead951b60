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
 * Content of lambda10, identical in output to TextLambda5: the secondary category label at 18 sp.
 */
final class Lambda10Content extends Lambda implements Function2 {
    public static final Lambda10Content instance = new Lambda10Content();

    Lambda10Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1369833919, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-10.<anonymous> (NoteEditScreen.kt:1433)");
            }
            // The category is resolved on each run. 131058 is 131070 less 12, clearing bits 2 and
            // 3 for the colour and font size passed. Edit both if the arguments change.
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
        renderContent((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
