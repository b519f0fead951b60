/*
 * Draws the outlined lightbulb icon, tinted from the ambient content colour read through the
 * composer, so the tint follows whatever colour the enclosing content provides.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LightbulbKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class TintedIconLambda extends Lambda implements Function2 {
    public static final TintedIconLambda INSTANCE = new TintedIconLambda();

    TintedIconLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the icon; changed 0 reads the local
        // colour again and redraws.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1203064833, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-12.<anonymous> (Menu.kt:741)");
            }
            // Tint is the consumed local color at 70% alpha.
            IconKt.Icon(LightbulbKt.getLightbulb(Icons.Outlined.INSTANCE), "", null, ColorJava.copy(ColorJava.unbox(composer.consume(ContentColorKt.getLocalContentColor())), 0.7f), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content; wrong types fail with a cast
     * error.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
