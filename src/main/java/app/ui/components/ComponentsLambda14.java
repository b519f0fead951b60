/*
 * Shows a string resource in a muted grey: content looks up StringRes.dimmedText through the
 * composer, derives a colour from ColorJava, and passes both to Text. It reads resources during
 * composition, so it must run inside a composition that provides them.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.TextKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class ComponentsLambda14 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda14 INSTANCE = new ComponentsLambda14();

    ComponentsLambda14() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 with a skipping composer reuses the earlier text; any masked value other
        // than 2, such as 3, reads the resource again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-497707258, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-14.<anonymous> (Components.kt:1105)");
        }
        // Resolved on every run of the body, so the text follows the current configuration's
        // resources.
        String text = StringResources_androidKt.stringResource(StringRes.dimmedText, composer, 0);
        // Derived from ColorJava.gray() through ColorJava.copy with 0.8f, rather than taken from
        // the theme.
        long textColor = ColorJava.copy(ColorJava.gray(), 0.8f);
        // Only the text, the colour and the composer are non-default inputs; everything else is
        // null, zero or false.
        TextKt.Text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
