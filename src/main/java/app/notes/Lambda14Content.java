/*
 * Draws the outlined info icon in ColorJava.gray() with no content description; NoteEditSingletons
 * stores it as lambda14, and it becomes the content of Lambda15Content's icon button through
 * getLambda14.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class Lambda14Content extends Lambda implements Function2 {
    public static final Lambda14Content instance = new Lambda14Content();

    Lambda14Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The icon is skipped only for a masked value of 2 under a skipping composer, for example
        // $changed = 6, since 6 & 0xb = 2.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(78570025, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-14.<anonymous> (NoteEditScreen.kt:1524)");
            }
            IconKt.Icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        // The boxed int is unwrapped here; a null second argument throws NullPointerException
        // before the body starts.
        renderContent((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
