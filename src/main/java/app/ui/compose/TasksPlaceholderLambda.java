package app.ui.compose;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s0.m_2;
import s0.p_2;

/**
 * Placeholder text for the tasks tab; holds no state, so one shared instance serves every call
 * site.
 */
final class TasksPlaceholderLambda extends Lambda implements Function2 {
    public static final TasksPlaceholderLambda INSTANCE = new TasksPlaceholderLambda();

    TasksPlaceholderLambda() {
        // Arity 2: composer and changed-flags integer.
        super(2);
    }

    public final void content(m_2 composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.w()) {
            // Trace markers only run while p_2.J() reports tracing on; S and R must stay paired.
            if (p_2.J()) {
                p_2.S(1609039086, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-1.<anonymous> (MainComposeActivity.kt:1015)");
            }
            ComponentsKt.title("Здесь будут задачи...", composer, 6);
            if (p_2.J()) {
                p_2.R();
            }
        } else {
            // Skip path: nothing changed, so the previous output is reused.
            composer.B();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
