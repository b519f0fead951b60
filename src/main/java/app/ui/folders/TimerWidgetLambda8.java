/*
 * Composable body that lays out one column node, arranged from the top and aligned to the start,
 * and puts a TimerWidget in it. The widget is set to the start of today, the current time and the
 * end of today. An unchanged, skippable call exits early. Otherwise it opens an optional trace
 * section and a reusable node, creates or reuses that node, and hands it the measure policy,
 * locals, key hash and modifier. It then emits the widget and closes both. TimerWidgetsLambdas
 * stores it as lambda8, and TimerWidgetLambda9 wraps it in a surface.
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

final /* synthetic */ class TimerWidgetLambda8 extends Lambda implements Function2 {
    /**
     * With no fields to hold state, one shared instance serves all uses.
     */
    public static final TimerWidgetLambda8 INSTANCE = new TimerWidgetLambda8();

    TimerWidgetLambda8() {
        super(2);
    }

    /**
     * Casts the first argument to Composer and unboxes the second from Number, so a bad type
     * throws ClassCastException and a null flag NullPointerException; it always yields
     * Unit.INSTANCE.
     */
    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // If the flags in i show no change and the composer is skipping, skipToGroupEnd moves past
        // this group and nothing is emitted.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Uses the key lambda8 is registered under; the section opens only during tracing and is
        // closed by the guarded call at the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-428881709, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-8.<anonymous> (TimerWidgets.kt:415)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // invalidApplier is reached only if the instanceof check fails, before the node exists.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, the factory creates a fresh node; on recomposition the node stored in
        // the slot table is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UpdaterJava.updater(composer);
        UpdaterJava.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UpdaterJava.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Writes the hash only on insertion or when it changed; for example, a recomposition that
        // yields the same hash skips both the remember update and the setter.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        UpdaterJava.set(updater, modifier, ComposeUiNode.Companion.getSetModifier());
        // Three independent clock reads: the first goes to startOfDay, the second is passed as is,
        // and the third goes to endOfDay, so they may differ by the time between calls.
        Date time = Calendar.getInstance().getTime();
        // Kotlin null check that throws if getTime returned null.
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date now = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(now, "getTime(...)");
        Date timeForEnd = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(timeForEnd, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, now, DateExtensionsKt.endOfDay(timeForEnd), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Closes the group opened by startReusableNode; both must stay paired or composition state corrupts.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
