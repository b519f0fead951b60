/*
 * Wraps the task-list content in ThemeKt.AppDefaultTheme, so TaskListLambda's UI renders inside
 * the app theme. It passes false, false, null and null for the theme's first four arguments.
 * MainComposeSingletons holds it as switchLambda.
 */
package app.ui.compose;

import theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class SwitchLambda extends Lambda implements Function2 {
    public static final SwitchLambda INSTANCE = new SwitchLambda();

    SwitchLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1700889908, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-19.<anonymous> (MainComposeActivity.kt:1883)");
            }
            // The content lambda comes from getTaskListLambda(), so this composes the task list
            // and, through it, buildMainUI.
            ThemeKt.AppDefaultTheme(false, false, null, null, MainComposeSingletons.INSTANCE.getTaskListLambda(), composer, 24630, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously themed content.
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
