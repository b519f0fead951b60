/*
 * A composable that lays out a 48 dp square box which reacts to click and long click with an
 * unbounded ripple, and shows the caller's content centred inside it with a content alpha that
 * depends on enabled. It follows the Compose calling convention: a changed bitmask from the
 * caller, a defaults bitmask for omitted parameters, a restart group around the body, and a
 * restart lambda registered at the end so the runtime can call it again.
 */
package ui.components;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;

import androidx.compose.ui.node.ComposeUiNode;

import ripple.RippleKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxKt;
import compose.ClickableJava;
import compose.DpJava;
import compose.RoleJava;
import compose.SizeJava;
import compose.UpdaterJava;

public final class IconLongButtonKt {

    /**
     * In defaults, the bits 1, 2, 4, 8, 16 and 32 mark onClick, onLongClick, modifier, enabled,
     * interactionSource and content as omitted; the checks below merge these bits and changed into
     * dirty.
     */
    public static final void IconLongButton(final Function0<Unit> onClick, final Function0<Unit> onLongClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, final Function2<? super Composer, ? super Integer, Unit> content, final Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(content, "content");
        final Composer startRestartGroup = composer.startRestartGroup(-119224885);
        // Collect which parameters changed since the last composition.
        final int onClickDefault = defaults & 1;
        if (onClickDefault != 0) {
            // Each parameter owns a three-bit slot in dirty, here bits 1 to 3. A defaulted
            // parameter gets 0x6. Otherwise, when the caller left the slot empty, the composer is
            // asked and writes 4 if the instance differs from last time and 2 if it does not.
            dirty |= 0x6;
        } else if ((changed & 0xE) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onClick) ? 4 : 2);
        }
        final int onLongClickDefault = defaults & 2;
        if (onLongClickDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onLongClick) ? 32 : 16);
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0x0) {
            // modifier is compared by equality through changed rather than by identity, so an
            // equal but new Modifier counts as unchanged.
            dirty |= (startRestartGroup.changed(modifier) ? 256 : 128);
        }
        final int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 0x1C00) == 0x0) {
            dirty |= (startRestartGroup.changed(enabled) ? 2048 : 1024);
        }
        final int interactionSourceDefault = defaults & 16;
        if (interactionSourceDefault != 0) {
            dirty |= 24576;
        } else if ((0xE000 & changed) == 0x0) {
            dirty |= (startRestartGroup.changed(interactionSource) ? 16384 : 8192);
        }
        if ((defaults & 0x20) != 0x0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(content) ? 131072 : 65536);
        }
        // The mask 374491 keeps bit 0 and two bits of every slot, and the match 0x12492 needs bit
        // 0 clear and each slot to read unchanged. Example: if onClick is a new instance, dirty
        // gets 4, bit 1 stays clear, the comparison fails and the body runs.
        if ((374491 & dirty) == 0x12492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (interactionSourceDefault != 0) {
                // The default interaction source is remembered in its own replaceable group. The
                // first composition stores a new MutableInteractionSource, and later passes read
                // back that same object, so press state survives recomposition.
                startRestartGroup.startReplaceableGroup(-590912027);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = InteractionSourceKt.MutableInteractionSource();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                interactionSource = (MutableInteractionSource) rememberedValue;
                startRestartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-119224885, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.IconLongButton (IconLongButton.kt:27)");
            }
            // The box is sized to 48 dp, and the unbounded ripple's 24 dp radius is half that
            // side, so the ripple circle spans the whole box.
            final Modifier size = SizeJava.size(modifier, DpJava.dp(48));
            final int role = RoleJava.button();
            final Modifier clickable = ClickableJava.combinedClickable(size, interactionSource, RippleKt.rememberRipple(false, DpJava.dp(24), 0L, startRestartGroup, 54, 4), enabled, null, RoleJava.box(role), null, onLongClick, null, onClick);
            final MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, clickable);
            final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A reusable layout node is created on first insertion and reused on later passes; the
            // updater then writes the measure policy, the composition locals and the modifier into
            // it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer updater = UpdaterJava.updater(startRestartGroup);
            UpdaterJava.set(updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            UpdaterJava.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            final Function2 block = companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so recompositions with the same hash skip the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, block);
            }
            UpdaterJava.set(updater, materialize, companion.getSetModifier());
            float floatValue;
            // When enabled, the ambient content alpha is passed on unchanged; otherwise the disabled
            // default is provided. The distinct group keys keep each branch's slots apart.
            if (enabled) {
                startRestartGroup.startReplaceableGroup(210817892);
                floatValue = ((Number) startRestartGroup.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue();
            }
            else {
                startRestartGroup.startReplaceableGroup(210818725);
                floatValue = ContentAlpha.INSTANCE.getDisabled(startRestartGroup, ContentAlpha.$stable);
            }
            startRestartGroup.endReplaceableGroup();
            // Shifting dirty right by 12 moves content's slot from 0x70000 to 0x70, the slot of
            // the provider's second argument, so the provider reuses the change check made here.
            CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(floatValue), content, startRestartGroup, ProvidedValue.$stable | (dirty >> 12 & 0x70));
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own, so it is given a lambda
        // that calls this function again.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies of the resolved values are captured, because a Java local class cannot
            // capture the reassigned parameters directly.
            final Modifier finalModifier = modifier;
            final boolean finalEnabled = enabled;
            final MutableInteractionSource finalInteractionSource = interactionSource;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(final Composer recomposer, final int force) {
                    // The caller's original changed is reused with bit 0 set through
                    // updateChangedFlags, and defaults is passed unchanged, so defaulted
                    // parameters are resolved again on restart.
                    IconLongButton(onClick, onLongClick, finalModifier, finalEnabled, finalInteractionSource, content, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaults);
                }

                @Override
                public Object invoke(final Object o, final Object o2) {
                    recompose((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
