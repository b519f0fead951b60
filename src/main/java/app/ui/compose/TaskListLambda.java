/*
 * Keeps a remembered SnapshotStateList of Task objects, tops it up to 30 entries, then composes
 * MainComposeActivityKt.buildMainUI. The list lives in the composer's slot table, so it survives
 * recompositions and is dropped when this content leaves the composition. MainComposeSingletons
 * holds it as taskListLambda, and SwitchLambda composes it inside the app theme.
 */
package app.ui.compose;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

final class TaskListLambda extends Lambda implements Function2 {
    public static final TaskListLambda INSTANCE = new TaskListLambda();

    TaskListLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(723727694, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-18.<anonymous> (MainComposeActivity.kt:1884)");
            }
            // remembered task list, created on first composition
            composer.startReplaceGroup(1368455323);
            // Composer.Companion.getEmpty() is the sentinel for an unset slot. The first
            // composition creates a new list and stores it, and later compositions get back the
            // same instance.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateListOf();
                composer.updateRememberedValue(rememberedValue);
            }
            SnapshotStateList itemsList = (SnapshotStateList) rememberedValue;
            // The group must close right after the remembered value is read, so that later slot
            // reads stay aligned with the start call above.
            composer.endReplaceGroup();
            // Fills the remembered list with 30 tasks (ids 0–29) once; later compositions add
            // nothing; the add results are collected but never read.
            ArrayList addResults = new ArrayList(30);
            // The loop starts at the current size. Example: if 25 entries remain, it adds ids 25
            // through 29; at 30 or more, the body never runs.
            for (int item = itemsList.size(); item < 30; item++) {
                Task task = new Task();
                task.setId(item);
                // Names are built from a Russian prefix plus the id, e.g. id 7 gives the prefix
                // followed by 7.
                task.setName("Задача № " + item);
                addResults.add(Boolean.valueOf(itemsList.add(task)));
            }
            // Called after the list has been filled, on every non-skipped run.
            MainComposeActivityKt.buildMainUI(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the list is neither read nor topped up.
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
