/*
 * Composable that renders the task list with fixed sample data. It passes buildTasksListDefault
 * one completed task, an empty note list, a currency format for the default locale and a
 * do-nothing menu handler, and it skips its group when nothing changed.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;

import ul.r_2;

final class TaskListLambda extends Lambda implements Function2 {
    public static final TaskListLambda INSTANCE = new TaskListLambda();

    TaskListLambda() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // The mask is 11: the content rebuilds only unless the masked value is 2 and the composer
        // is skipping. For example, i = 2 may skip, and i = 0 runs.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(46370622, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-8.<anonymous> (TasksScreen.kt:1191)");
            }
            Task[] tasks = new Task[1];
            Task task = new Task();
            task.setId(1L);
            // The name is one phrase repeated eight times, giving the list a long name to lay out.
            task.setName("Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу. Сделать работу.");
            task.setCompleted(true);
            task.setFolderName("Общая");
            task.setTimePlanned(43);
            // new Date() is evaluated on each run of Content, so the deadline equals the time of
            // that composition, not a fixed value.
            task.setDeadlineDate(new Date());
            Unit unit = Unit.INSTANCE;
            tasks[0] = task;
            // The one-element array is turned into the List passed as the first argument.
            List list = r_2.r(tasks);
            ArrayList<Note> arrayList = new ArrayList<>();
            // Uses the JVM default locale, so currency symbols and separators vary with device
            // settings.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
            // The integers after composer are Compose bitmask words for this call's parameters;
            // adding, removing or reordering arguments means recomputing all four.
            TasksScreenKt.buildTasksListDefault(list, arrayList, false, null, null, null, null, null, false, null, null, null, false, false, false, 0.0d, MenuItemSelectLambda.INSTANCE, null, null, null, null, null, null, null, null, currencyInstance, null, composer, 72, 1572864, 262144, 100597756);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
