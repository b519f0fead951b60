package app.notes;

import app.res.StringRes;

import kotlin.jvm.functions.Function2;

import h2.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.theme.material.TextKt;

import m1.Color;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

import z2.TextUnitKt;

/**
 * Content of lambda6: the section title at 16 sp.
 */
final class TextLambda6 extends Lambda implements Function2 {
    public static final TextLambda6 INSTANCE = new TextLambda6();

    TextLambda6() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-366361674, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-6.<anonymous> (NoteEditScreen.kt:1181)");
            }
            // Same call shape as TextLambda5 at a smaller size. 131058 again clears the bits for
            // the colour and size given, so it must change if either argument is dropped.
            TextKt.b(StringResources_androidKt.stringResource(StringRes.sectionTitle, $composer, 0), null, Color.n(Color.Companion.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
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
