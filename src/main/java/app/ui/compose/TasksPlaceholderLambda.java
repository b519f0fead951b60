/*
 * Shows a Russian placeholder title for the tasks section through ComponentsKt.title, and is held
 * as tasksPlaceholderLambda. The notes, records and orders placeholder lambdas use the same
 * pattern with different titles.
 */
package app.ui.compose;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class TasksPlaceholderLambda extends Lambda implements Function2 {
    public static final TasksPlaceholderLambda INSTANCE = new TasksPlaceholderLambda();

    TasksPlaceholderLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Trace markers only run while ComposerKt.isTraceInProgress() reports tracing on; S and R must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1609039086, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-1.<anonymous> (MainComposeActivity.kt:1015)");
            }
            // The title is a constant literal, so each run emits the same text.
            ComponentsKt.title("Здесь будут задачи...", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous title.
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
