/*
 * Composable body that emits one column node, arranged from the top and aligned to the start,
 * holding a TimerWidget set to the start of today, now and the end of today. It returns early when
 * the flags show no change and skipping is allowed. Otherwise it opens an optional trace section
 * and a reusable node, either creates or reuses that node, and pushes its measure policy, locals,
 * key hash and modifier. It then emits the widget and closes both. It is lambda6 in
 * TimerWidgetsLambdas and the surface content of TimerWidgetLambda7.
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

final /* synthetic */ class TimerWidgetLambda6 extends Lambda implements Function2 {
    /**
     * No instance state exists, so one shared instance is enough.
     */
    public static final TimerWidgetLambda6 INSTANCE = new TimerWidgetLambda6();

    TimerWidgetLambda6() {
        super(2);
    }

    /**
     * Casts the first argument to Composer and unboxes the second from Number; a wrong type gives
     * ClassCastException and a null flag NullPointerException, and Unit.INSTANCE is always
     * returned.
     */
    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // No change plus a skipping composer lets skipToGroupEnd jump over this group, so no node
        // is touched.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The trace key is the one lambda6 is registered under; only while tracing runs is a
        // section opened, and the guarded call at the end closes it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(894256570, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-6.<anonymous> (TimerWidgets.kt:384)");
        }
        // Inline column: create or reuse the layout node, then set its policy, locals and modifier
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // invalidApplier runs only when the instanceof test fails, before the node is opened.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition builds a new node from the factory; later passes reuse the node
        // already in the slot table.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = UpdaterJava.updater(composer);
        UpdaterJava.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        UpdaterJava.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is pushed only when inserting or when it differs from the remembered one, so a
        // repeat pass with the same hash does neither write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        UpdaterJava.set(updater, modifier, ComposeUiNode.Companion.getSetModifier());
        // The clock is read three times: the first read feeds startOfDay, the second is passed
        // directly, and the third feeds endOfDay, so the instants can drift apart slightly.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        Date startOfDay = DateExtensionsKt.startOfDay(time);
        Date now = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(now, "getTime(...)");
        Date timeForEnd = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(timeForEnd, "getTime(...)");
        TimerWidgetsKt.TimerWidget(startOfDay, now, DateExtensionsKt.endOfDay(timeForEnd), false, true, null, null, false, 0L, null, composer, 25160, 1000);
        // Must pair with startReusableNode above; removing either leaves the node group open or
        // closes one that was never started.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
