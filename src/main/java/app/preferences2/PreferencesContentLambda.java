/*
 * Singleton composable body that emits one column holding the preferences title text. drawContent
 * builds the column node by hand. It resolves the column's measure policy, key hash, current
 * composition locals and modifier, then opens a reusable node, creating it on first composition
 * and reusing it afterwards. It writes those values into the node through the updater, emits the
 * Text and closes the node. Skipping and tracing wrap the body as in the other preference lambdas.
 */
package app.preferences2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontFamilyKt;

import res.ColorsRes;
import app.res.StringRes;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.FontJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;

final class PreferencesContentLambda extends Lambda implements Function2 {

    public static final PreferencesContentLambda INSTANCE = new PreferencesContentLambda();


    PreferencesContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        drawContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(Composer composer, int changed) {
        // Skips the group when the masked flags equal 2 and the composer is skipping; nothing
        // inside the column runs then.
        if ((changed & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(714511596, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-1.<anonymous> (PreferencesComposeActivity.kt:135)");
        }
        // Column node holding the header text
        Modifier.Companion m = Modifier.Companion;
        // Top arrangement and start alignment: children stack from the top and line up at the
        // start edge.
        MeasurePolicy viewGroup = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // Key hash of the current position, written into the node further down.
        int ulid = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap composer2 = composer.getCurrentCompositionLocalMap();
        Modifier horizontalSlideWindow2 = ComposedModifierKt.materializeModifier(composer, m);
        ComposeUiNode.Companion horizontalSlide = ComposeUiNode.Companion;
        Function0<ComposeUiNode> end = horizontalSlide.getConstructor();
        // The node may only be built on the expected applier type; anything else goes to ComposablesKt.invalidApplier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the node is built from the ComposeUiNode constructor; on later
        // passes the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(end);
        } else {
            composer.useNode();
        }
        Composer rowScopeInstance = UpdaterJava.updater(composer);
        // Each value goes to the node through UpdaterJava.set with the matching ComposeUiNode
        // setter.
        UpdaterJava.set(rowScopeInstance, viewGroup, horizontalSlide.getSetMeasurePolicy());
        UpdaterJava.set(rowScopeInstance, composer2, horizontalSlide.getSetResolvedCompositionLocals());
        Function2 overlappingElements = horizontalSlide.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value,
        // and the new hash is remembered first so the next pass compares against it.
        if (rowScopeInstance.getInserting() || !Intrinsics.areEqual(rowScopeInstance.rememberedValue(), ulid)) {
            rowScopeInstance.updateRememberedValue(ulid);
            rowScopeInstance.apply(ulid, overlappingElements);
        }
        UpdaterJava.set(rowScopeInstance, horizontalSlideWindow2, horizontalSlide.getSetModifier());
        ColumnScopeInstance column2 = ColumnScopeInstance.INSTANCE;
        // Title text comes from the preferencesTitle string resource, shown in the font family
        // built from ColorsRes.titleFont.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.preferencesTitle, composer, 0), null, 0L, 0L, null, null, FontFamilyKt.FontFamily(FontJava.font(ColorsRes.titleFont)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
        // Closes the node opened by composer.startReusableNode(); the begin and end calls must stay paired.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
