package app.menu;

import gm.Function2;

import hm.Lambda;

import m0.IconKt;
import m0.m0_2;

import m1.Color;

import n0.Icons;

import p0.e0_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

/**
 * Draws an icon with an empty description, tinted with the consumed local color.
 */
final class TintedIconLambda extends Lambda implements Function2 {
    public static final TintedIconLambda INSTANCE = new TintedIconLambda();

    TintedIconLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Recomposes unless the changed bits equal 2 and the composer is skipping. Reading a
        // composition local here also ties recomposition to changes in that local.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1203064833, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-12.<anonymous> (Menu.kt:741)");
            }
            // Tint is the consumed local color at 70% alpha.
            IconKt.Icon(e0_2.a(Icons.b_2.INSTANCE), "", null, Color.n(composer.consume(m0_2.a()).x(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Closes the skipped group.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
