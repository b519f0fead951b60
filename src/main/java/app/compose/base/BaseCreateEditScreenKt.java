/*
 * Composable frame for create and edit screens: a top bar with the title and a back action, and a
 * full-size box holding the caller's content aligned to the top start. buildBaseCreateEditScreen
 * first merges the caller's change flags with its own equality checks to decide whether the whole
 * body can be skipped. When the body runs, it substitutes NoOpAction for an omitted back action,
 * builds the top-bar and body lambdas and hands both to Scaffold. After the group ends it
 * registers a restart block that replays the same call.
 */
package app.compose.base;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.ScaffoldKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import compose.DpJava;
import compose.UpdaterJava;

public final class BaseCreateEditScreenKt {
    /**
     * Bits 1, 2 and 4 of defaults mark title, onBackClick and content as omitted; $changed packs
     * three change bits per parameter, under masks 14, 112 and 896.
     */
    public static final void buildBaseCreateEditScreen(String title, Function0<Unit> onBackClick, Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed, int defaults) {
        int dirty;
        Composer restartComposer;
        Function0 backAction;
        Function2<? super Composer, ? super Integer, Unit> contentLambda;
        // title and content must be non-null; onBackClick may be null or omitted.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer started = $composer.startRestartGroup(664205713);
        // Change flags: parameters that are defaulted or unchanged let the body be skipped.
        if ((defaults & 1) != 0) {
            // An omitted title is marked 6, which under mask 731 reads the same as unchanged (2).
            dirty = $changed | 6;
            restartComposer = started;
            contentLambda = content;
        } else if (($changed & 14) == 0) {
            // The title slot is empty in $changed, so the composer compares the title with the
            // last one: 4 when it differs, 2 when it is equal.
            dirty = (started.changed(title) ? 4 : 2) | $changed;
            restartComposer = started;
            contentLambda = content;
        } else {
            dirty = $changed;
            restartComposer = started;
            contentLambda = content;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            backAction = onBackClick;
        } else {
            backAction = onBackClick;
            if (($changed & 112) == 0) {
                // The back action is compared by instance: 32 when it is a different object, 16
                // when it is the same.
                dirty |= restartComposer.changedInstance(backAction) ? 32 : 16;
            }
        }
        // Content follows the same scheme one slot higher: 384 when omitted, 256 when changed, 128
        // when it is the same instance.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(contentLambda) ? 256 : 128;
        }
        // Skips only if every slot reads unchanged. Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9,
        // and an unchanged title, back action and content give 2 + 16 + 128 = 146. For example, a
        // new title sets 4, which the mask turns into 0, so the sum is 144 and the body runs; a
        // set bit 0 also breaks the match.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            // The substitution happens after the skip check, so a skipped run leaves the
            // composition as it was.
            if ((defaults & 2) != 0) {
                backAction = NoOpAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(664205713, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen (BaseCreateEditScreen.kt:29)");
            }
            // Copied into a final local so the top-bar lambda captures the resolved action,
            // NoOpAction included.
            final Function0 topBarBackAction = backAction;
            final class TopBarBlock extends Lambda implements Function2 {
                TopBarBlock() {
                    super(2);
                }

                public final void topBar(Composer composer, int changed) {
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-999347988, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen.<anonymous> (BaseCreateEditScreen.kt:32)");
                        }
                        // Passes the title, the back action and an explicit zero Dp, and leaves
                        // the other arguments to topBar under the defaults mask 476.
                        ComponentsKt.topBar(title, topBarBackAction, null, null, 0L, false, false, null, null, DpJava.dp(0), composer, 805502976, 476);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    topBar((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class ColumnContentBlock extends Lambda implements Function3 {
                ColumnContentBlock() {
                    super(3);
                }

                public final void body(PaddingValues it, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Skips when the flags masked by 81 equal 16 and the composer allows skipping;
                    // the scaffold's padding must be non-null.
                    if ((changed & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1208436115, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen.<anonymous> (BaseCreateEditScreen.kt:38)");
                        }
                        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Function2<? super Composer, ? super Integer, Unit> boxContent = content;
                        // The box's measure policy aligns children to the top start and may come
                        // from a cache for that alignment.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                        // A layout node needs a UI applier; any other applier is reported as an
                        // error before a node is created.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // On insertion a new layout node is created, otherwise the existing one is
                        // reused; the measure policy, composition locals, key hash and modifier
                        // are then written onto it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = UpdaterJava.updater(composer);
                        UpdaterJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        UpdaterJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value, which avoids redundant node updates.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        UpdaterJava.set(updater, materialized, nodeCompanion.getSetModifier());
                        // The caller's content composes as the box's children, between node
                        // creation and endNode.
                        boxContent.invoke(composer, 0);
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    body((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Scaffold receives the top bar and the body as remembered composable lambdas under
            // fixed keys; the other slots are passed as null or zero together with its defaults
            // mask.
            ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-999347988, true, new TopBarBlock(), restartComposer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1208436115, true, new ColumnContentBlock(), restartComposer, 54), restartComposer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the output already in the composition for this group is kept.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        final Function0 restartBackAction = backAction;
        final class RestartBlock extends Lambda implements Function2 {
            RestartBlock() {
                super(2);
            }

            public final void restart(Composer composer, int changed) {
                // Replays the call with the captured title, the resolved back action and the
                // content, with the low bit forced on $changed and the original defaults mask.
                BaseCreateEditScreenKt.buildBaseCreateEditScreen(title, restartBackAction, contentLambda, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                restart((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        updateScope.updateScope(new RestartBlock());
    }
}
