package app.ui.folders;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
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
import androidx.compose.foundation.layout.ColumnScopeInstance;
import compose.UpdaterJava;

/**
 * Emits one layout node holding six FolderWidget samples.
 */
final class FoldersWidgetsLambda4 extends Lambda implements Function2 {
    public static final FoldersWidgetsLambda4 INSTANCE = new FoldersWidgetsLambda4();

    FoldersWidgetsLambda4() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(835675064, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$FoldersWidgetsKt.lambda-4.<anonymous> (FoldersWidgets.kt:461)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // Emitting a node needs an Applier; otherwise ComposablesKt.invalidApplier() is called before going
            // on.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node that composer.endNode() closes below; every FolderWidget call must stay
            // between the two.
            composer.startReusableNode();
            // On insertion the node is created from nodeFactory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = UpdaterJava.updater(composer);
            UpdaterJava.set(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterJava.set(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it differs from the stored one, so
            // unchanged recompositions skip the setter.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            UpdaterJava.set(nodeUpdater, modifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance layoutScope = ColumnScopeInstance.INSTANCE;
            FolderWidgets.FolderWidget("Начать обучение sfdkjf ldsjf jsdkfj sdlkfj sldjkflsdkj lkjsd lkfjlsdkjflsdjfowejfoisdjlfkj lksjf ljsdfoiewj flksdjf ljweoif jsldkjf oweij foeis jlksdfjsdo jfis lk", 3, 10, 4, false, null, null, null, false, false, false, null, null, null, null, 0L, 0L, composer, 3510, 0, 131056);
            // Its mask 130032 is 131056 minus 1024 (bit 10), the one flag passed as true here,
            // alongside third int 6.
            FolderWidgets.FolderWidget("Сделать по дому все что можно до осени", 3, 10, 4, false, null, null, null, false, false, true, null, null, null, null, 0L, 0L, composer, 3510, 6, 130032);
            FolderWidgets.FolderWidget("Ежедневник", 14, 24, 1, false, null, null, null, false, false, false, null, null, null, null, 0L, 0L, composer, 3510, 0, 131056);
            // Zero counts give a folder with nothing in it.
            FolderWidgets.FolderWidget("Пустая папка", 0, 0, 0, false, null, null, null, false, false, false, null, null, null, null, 0L, 0L, composer, 3510, 0, 131056);
            // Both dates are the current time.
            Date firstDate = new Date();
            Date secondDate = new Date();
            Date currentTime = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(currentTime, "getTime(...)");
            // 19164598 keeps 3510 in its low twelve bits and adds 0x1246000; mask 130816 (0x1FF00)
            // differs from 131056 (0x1FFF0) in bits 4 to 7, the four arguments added.
            FolderWidgets.FolderWidget("Дом. До осени", 2, 8, 3, true, firstDate, secondDate, ss.a_2.G(currentTime), false, false, false, null, null, null, null, 0L, 0L, composer, 19164598, 0, 130816);
            Date baseTime = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(baseTime, "getTime(...)");
            // Same title as the row above; only the dates differ, taken from ss.a_2.W, the current
            // time and ss.a_2.V.
            Date shiftedDate = ss.a_2.W(baseTime);
            Date currentDate = Calendar.getInstance().getTime();
            Date endBaseTime = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(endBaseTime, "getTime(...)");
            FolderWidgets.FolderWidget("Дом. До осени", 2, 8, 3, true, shiftedDate, currentDate, ss.a_2.V(endBaseTime), false, false, false, null, null, null, null, 0L, 0L, composer, 19164598, 0, 130816);
            // Closes the node opened by composer.startReusableNode().
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
