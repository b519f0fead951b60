/*
 * Draws the menu icon from the default icon set with no content description and no explicit
 * modifier; NoteEditSingletons holds it as lambda4.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconLambda4 extends Lambda implements Function2 {
    public static final IconLambda4 INSTANCE = new IconLambda4();

    IconLambda4() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Both conditions must hold to skip: the masked bits equal 2 and getSkipping() is true;
        // $changed = 3 gives 3 & 0xb = 3, so the icon is emitted again.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1197807858, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-4.<anonymous> (NoteEditScreen.kt:988)");
            }
            IconKt.Icon(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        // A second argument that is not a Number fails this cast with ClassCastException, and a
        // null one throws NullPointerException at intValue.
        Content((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
