/*
 * Composable body that builds one column node, arranged from the top and aligned to the start, and
 * places a TimerWidget in it spanning today's start to end, with the current time between them. An
 * unchanged, skippable call returns early. Otherwise it opens an optional trace section and a
 * reusable node, creates or reuses the node, and sets its measure policy, locals, key hash and
 * modifier. It then emits the widget and closes both. TimerWidgetsLambdas holds it as lambda4, and
 * TimerWidgetLambda5 uses it as surface content.
 */
package app.ui.folders;

import app.time.DateExtensionsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import compose.UpdaterJava;

final /* synthetic */ class TimerWidgetLambda4 extends Lambda implements Function2 {
    /**
     * Stateless, so this single instance is shared by every caller.
     */
    public static final TimerWidgetLambda4 INSTANCE = new TimerWidgetLambda4();

    TimerWidgetLambda4() {
        super(2);
    }

    /**
     * Casts the first argument to Composer and unboxes the second from Number, so a mismatched
     * type throws ClassCastException and a null flag throws NullPointerException; the result is
     * always Unit.INSTANCE.
     */
    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the change flags in i show no change and the composer can skip, skipToGroupEnd
        // jumps past this group and no node work happens.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The key matches lambda4's registration key; the section is opened only while tracing
        // runs and is closed by the guarded traceEventEnd at the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-392225735, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-4.<anonymous> (TimerWidgets.kt:353)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // invalidApplier is called only if the instanceof check fails, before the node is opened.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Inserting means first composition, so the factory builds a new node; otherwise the
        // existing node in the slot table is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UpdaterJava.updater(composer);
        UpdaterJava.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UpdaterJava.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Applies the hash only when inserting or when it differs from the remembered value; for
        // example, a recomposition with the same hash skips both the update and the setter.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        UpdaterJava.set(updater, modifier, ComposeUiNode.Companion.getSetModifier());
        // Three separate clock reads: the first goes to startOfDay, the second is passed
        // unchanged, and the third goes to endOfDay, so they can differ by the time between calls.
        Date time = Calendar.getInstance().getTime();
        // Kotlin null check that throws if getTime returned null.
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date now = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(now, "getTime(...)");
        Date timeForEnd = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(timeForEnd, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, now, DateExtensionsKt.endOfDay(timeForEnd), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Ends the node group begun by startReusableNode; dropping either call unbalances the slot table.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
