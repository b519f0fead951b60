/*
 * Singleton composable body that shows EmptyView with the Russian label for tasks. CalendarLambdas
 * wraps it under 261875181, the key it also traces with.
 */
package app.calendar.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TasksLabelLambda extends Lambda implements Function2 {
    public static final TasksLabelLambda instance = new TasksLabelLambda();

    TasksLabelLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed 2 masked by 0xb stays 2, so the body is skipped while skipping; $changed 3
        // gives 3 and runs it.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(261875181, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-6.<anonymous> (CalendarScreen.kt:384)");
            }
            CalendarScreenKt.EmptyView("задачи", $composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A null second argument fails at the unboxing, before render is reached.
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
