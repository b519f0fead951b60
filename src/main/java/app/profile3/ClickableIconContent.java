/*
 * Composable body that draws the given icon with no content description, wrapped in a clickable
 * modifier whose handler is a BooleanFlagToggleAction over the shared expanded state. invoke
 * unpacks the composer and the change flags and calls content. content skips its body when the
 * flags show no input changed and the composer allows skipping.
 */
package app.profile3;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import compose.ClickableJava;

final class ClickableIconContent extends Lambda implements Function2 {
    final ImageVector icon;
    final MutableState<Boolean> expanded;

    ClickableIconContent(ImageVector icon, MutableState<Boolean> expanded) {
        super(2);
        this.icon = icon;
        this.expanded = expanded;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running, and each start is paired
            // with the end after the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-739759952, i, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:567)");
            }
            ImageVector iconImage = icon;
            Modifier.Companion companion = Modifier.Companion;
            // The replace group scopes the remembered handler, so one action object is kept across
            // recompositions instead of being rebuilt each time. It has no key, so it keeps the
            // expandedState from the first composition.
            composer.startReplaceGroup(-650963610);
            MutableState<Boolean> expandedState = expanded;
            // Reuse the remembered click handler, creating it on first composition
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new BooleanFlagToggleAction(expandedState);
                composer.updateRememberedValue(value);
            }
            Function0 toggle = (Function0) value;
            composer.endReplaceGroup();
            IconKt.Icon(iconImage, null, ClickableJava.clickable(companion, true, null, null, toggle), 0L, composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
