/*
 * Jetpack Compose builders that show entities as a full list screen, as list rows and as menu
 * entries. buildEntitiesScreen hands a title, a floating add button and one buildEntityRow per
 * item to BaseScreen.buildBaseListScreen. buildEntityRowV2 can wrap its item in a card and lays it
 * out through buildEntityGrid or buildEntityRowV2Internal. entitiesMenuItems reads MainViewModel's
 * entities, drops system ones and emits one buildEntityRowV2 for each, with an optional header,
 * dividers and an add row. Each builder ends by registering a Restart lambda that calls it again.
 * All but buildEntitiesScreen pack their parameters' change state into flag ints and skip the body
 * when every slot reads unchanged.
 */
package app.ui.entitydetails;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.base.BaseScreen;
import app.main.MainViewModel;
import app.menu.MenuKt;
import app.navigation2.NavigationRoutes;
import app.res.FontRes;
import app.res.StringRes;
import app.ui.compose.MainComposeActivityKt;
import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.material.DividerKt;
import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material.icons.rounded.SourceKt;

import androidx.compose.ui.graphics.Color;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen;

import kotlin.reflect.KClass;

import androidx.compose.ui.text.font.FontWeight;


import androidx.compose.foundation.BorderStroke;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.coroutines.CoroutineScope;

import theme.AppColors;
import theme.ColorApp;
// The theme colours by role (fabColor, titleColor, selectedColor, ...) are ColorApp's and AppColors' members of the
// same use.

import kotlin.Unit;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.navigation.NavHostController;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import compose.BorderJava;
import compose.ClickableJava;
import compose.ColorJava;
import compose.DpJava;
import compose.FontJava;
import compose.HapticFeedbackJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.SizeJava;
import compose.TextAlignJava;
import compose.TextOverflowJava;
import compose.TextUnitJava;
import compose.UpdaterJava;
import kotlin.text.StringsKt;

/* compiled from: EntitiesScreen.kt */
public final class EntitiesScreen {
    /**
     * Builds the whole entities screen. A set bit in defaults means the matching argument was
     * omitted; bits 2 to 7 pick the small back-button style and the do-nothing singletons for the
     * callbacks. There is no skip test, so the body runs on every recomposition of this scope.
     * Only items and scaffoldState are checked for null.
     */
    public static final void buildEntitiesScreen(List<Entity> items, ScaffoldState scaffoldState, BackButtonStyle backButtonStyle, Function0<Unit> onBack, Function1<? super Entity, Unit> onItemClick, Function1<? super Entity, Unit> onItemLongClick, Function1<? super Entity, Unit> onItemIconClick, Function0<Unit> onAddClick, Composer composer, int changed, int defaults) {
        // Both checks run before the restart group opens, so a null argument throws before
        // anything is composed.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        // The group key passed to startRestartGroup() must stay the same across recompositions, or the runtime
        // treats this call as new content and drops its remembered state.
        Composer composerS = composer.startRestartGroup(1205838208);
        BackButtonStyle backButtonStyle2;
        // Bit n of defaults stands for parameter n, counted from 0. For example, 4 is bit 2
        // (backButtonStyle), 8 is bit 3 (onBack) and 0x80 is bit 7 (onAddClick). So defaults =
        // 0x84 keeps the caller's onBack and item callbacks but forces SmallWithBackButton and a
        // do-nothing add action.
        if ((defaults & 4) != 0) {
            backButtonStyle2 = BackButtonStyle.SmallWithBackButton;
        } else {
            backButtonStyle2 = backButtonStyle;
        }
        Function0 onBack2;
        if ((defaults & 8) != 0) {
            onBack2 = NoOpAction.INSTANCE;
        } else {
            onBack2 = onBack;
        }
        // The three item callbacks fall back to separate do-nothing singletons. Each one only
        // rejects a null entity.
        Function1 onClick = (defaults & 0x10) != 0 ? NoOpEntityAction.INSTANCE : onItemClick;
        Function1 onLongClick = (defaults & 0x20) != 0 ? NoOpEntityCallback.INSTANCE : onItemLongClick;
        Function1 onIconClick = (defaults & 0x40) != 0 ? NoOpEntityHandler.INSTANCE : onItemIconClick;
        Function0 onAddClick2;
        if ((defaults & 0x80) != 0) {
            onAddClick2 = NoOpSecondaryAction.INSTANCE;
        } else {
            onAddClick2 = onAddClick;
        }
        // Tracing is optional. This traceEventStart must pair with the traceEventEnd after
        // buildBaseListScreen, and both are guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1205838208, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiesScreen (EntitiesScreen.kt:225)");
        }
        // The screen string is read from string resources in this composition and handed to
        // buildBaseListScreen as its first argument.
        String strB = StringResources_androidKt.stringResource(StringRes.entitiesScreenTitle, composerS, 0);
        // A zero dp value and the do-nothing listener fill two of buildBaseListScreen's argument
        // positions. Both are fixed, and the flag words below report them as static.
        float fK = DpJava.dp(0);
        NoOpEntityListener noOpEntityListener = NoOpEntityListener.INSTANCE;
        // These final copies let the local classes capture the resolved callbacks. Restart reuses
        // the same copies, so a restart keeps the values this run chose.
        final Function0 onAdd = onAddClick2;
        // Content of the floating-button slot. It draws a FloatingActionButton that runs onAdd, in
        // the theme's floating-button colour, with a shared icon lambda from
        // EntitiesScreenSingletons as its content.
        final class FabContent extends Lambda implements Function2 {
            FabContent() {
                super(2);
            }

            public final void content(Composer composer2, int changed2) {
                // The body is skipped when bit 0 is clear, the low slot reads 2 (unchanged) or 6
                // (static), and the composer allows skipping.
                if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1960558101, changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiesScreen.<anonymous> (EntitiesScreen.kt:243)");
                    }
                    // Elevation is 0dp at rest and 6dp when pressed. Mask 12 sets bits 2 and 3, so
                    // the two 0F values are not used and the third and fourth elevations take
                    // their defaults.
                    FloatingActionButtonElevation elevation = FloatingActionButtonDefaults.INSTANCE.elevation(DpJava.dp(0), DpJava.dp(6), 0.0F, 0.0F, composer2, FloatingActionButtonDefaults.$stable << 12 | 0x36, 12);
                    long background = ColorApp.INSTANCE.getFloatingButtonColor(composer2, 6);
                    // Mask 46 (binary 101110) defaults arguments 1, 2, 3 and 5. So only onAdd, the
                    // background colour, the elevation and the content come from here, and the
                    // null and 0L in those positions are not used. 12582912 (0xC00000) marks the
                    // content slot as static.
                    FloatingActionButtonKt.FloatingActionButton(onAdd, null, null, null, background, 0L, elevation, EntitiesScreenSingletons.INSTANCE.getEntitiesLambda1(), composer2, 12582912, 46);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                content((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Remembered under key 1960558101 with tracking on. Recompositions keep one wrapper object
        // and give it this run's FabContent, which captures the current onAdd.
        ComposableLambda fabContent = ComposableLambdaKt.rememberComposableLambda(1960558101, true, new FabContent(), composerS, 54);
        // The top bar actions come from a shared lambda in EntitiesScreenSingletons; nothing is
        // built for them here.
        Function2<Composer, Integer, Unit> topBarActions = EntitiesScreenSingletons.INSTANCE.getEntitiesLambda3();
        final Function1 onClick2 = onClick;
        final Function1 onLongClick2 = onLongClick;
        final Function1 onIconClick2 = onIconClick;
        // Content for each list item: renders the entity through buildEntityRow with the three
        // resolved item callbacks.
        final class ItemContent extends Lambda implements Function3 {
            ItemContent() {
                super(3);
            }

            public final void content(Entity item, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(item, "item");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-693565348, changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiesScreen.<anonymous> (EntitiesScreen.kt:252)");
                }
                // Flags 8 set bit 3, the top bit of the item's slot. Defaults 0 means all three
                // callbacks are used as given, so none becomes a do-nothing singleton inside
                // buildEntityRow.
                EntitiesScreen.buildEntityRow(item, onClick2, onLongClick2, onIconClick2, composer2, 8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((Entity) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(-693565348, true, new ItemContent(), composerS, 54);
        // Shifting this function's flags up nine bits lines its slots up with
        // buildBaseListScreen's. scaffoldState's slot at bits 4–6 lands on bits 13–15 (argument 4
        // there), and onBack's slot at bits 10–12 lands on bits 19–21 (argument 6).
        int shifted = changed << 9;
        // changed & 0x380 passes backButtonStyle's slot unmoved, because it is argument 2 in both
        // functions. The constant parts mark fixed arguments as static. Examples are the
        // do-nothing listener's slot in the first word and the zero dp, top bar and item-content
        // slots in the second word (100687926).
        BaseScreen.buildBaseListScreen(strB, items, backButtonStyle2, false, scaffoldState, noOpEntityListener, onBack2, null, null, (Function2) fabContent, topBarActions, false, false, null, fK, 0, null, null, (Function3) itemContent, composerS, changed & 0x380 | 0x30030c40 | 0xe000 & shifted | shifted & 0x380000, 100687926, 242048);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate this scope.
        // Otherwise the runtime calls the Restart lambda below to rerun this function alone.
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final BackButtonStyle backButtonStyle3 = backButtonStyle2;
            final Function0 onBack3 = onBack2;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // Reruns with the captured, already resolved arguments and the same defaults
                    // mask. Every omitted argument is therefore replaced again by the singleton it
                    // already holds.
                    EntitiesScreen.buildEntitiesScreen(items, scaffoldState, backButtonStyle3, onBack3, onClick2, onLongClick2, onIconClick2, onAdd, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

    /**
     * Column layout used by buildEntityRowV2 in grid mode. The item's title is on top; items with
     * level 0 also get a thin divider and a row ending in a button that runs onAction. selected
     * switches the title to the active colour and medium weight. The caller's modifier is appended
     * after the built-in sizing and padding.
     */
    private static final <TItem extends BaseItem> void buildEntityGrid(Modifier modifier, Function1<? super TItem, Unit> onIconClick, TItem item, boolean selected, Function0<Unit> onAction, long fontSize, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags. Each parameter owns a three-bit slot from bit 1 up
        // (modifier bits 1–3, onIconClick 4–6, item 7–9 and so on). In a slot, 2 means unchanged,
        // 4 changed and 6 a default.
        int dirty = changed;
        Composer composerS = composer.startRestartGroup(-764341183);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier is recorded as 6, so its slot never blocks a skip.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            // An empty slot means the caller did not know whether the modifier changed, so it is
            // compared with the value stored from the last run.
            dirty = (composerS.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Callbacks use changedInstance, an identity comparison. A new lambda object on each
            // call counts as changed even if it behaves the same.
            dirty |= composerS.changedInstance(onIconClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The item uses changed, an equals comparison, so an equal but distinct item counts as
            // unchanged.
            dirty |= composerS.changed(item) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerS.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerS.changedInstance(onAction) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerS.changed(fontSize) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and bits 0b101 of each of the six slots. The body is skipped only
        // when the result is 74898, which is 2 in every slot (2 + 16 + 128 + 1024 + 8192 + 65536).
        // A slot of 6 also passes, because its middle bit is masked out. A slot of 4 fails, and so
        // does a set bit 0.
        if ((0x5b6db & dirty) == 74898 && composerS.getSkipping()) {
            composerS.skipToGroupEnd();
        } else {
            // Defaults are filled only when the body runs. In the skip branch modifier2 keeps the
            // argument as passed, and Restart captures that.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (fontSizeDefault != 0) {
                // TextUnitJava.unspecified() is the unspecified size, so the text falls back to the style's
                // size.
                fontSize = TextUnitJava.unspecified();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-764341183, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityGridInternal (EntitiesScreen.kt:475)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float padding = 4;
            float startPadding = DpJava.dp(padding);
            float topPadding = DpJava.dp(padding);
            float bottomPadding = DpJava.dp(padding);
            // Full width, 4dp padding on every side, at least 45dp tall, and no minimum width (NaN
            // is Dp's unspecified value). then() adds the caller's modifier after these, so its
            // padding sits inside the 4dp.
            Modifier gridModifier = SizeJava.defaultMinSize(PaddingJava.padding(fillWidth, startPadding, topPadding, DpJava.dp(padding), bottomPadding), Float.NaN, DpJava.dp(45)).then(modifier2);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are centred vertically within the column and aligned to its start.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composerS, 6);
            int iA = ComposablesKt.getCurrentCompositeKeyHash(composerS, 0);
            CompositionLocalMap localMap = composerS.getCurrentCompositionLocalMap();
            // The steps from here to node.getSetModifier() create or reuse the Column layout node. They set its
            // measure policy, the composition locals, the compound hash and then the modifier, in
            // that order.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerS, gridModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // The node can only be attached through a real Applier; invalidApplier reports the
            // misuse instead of continuing.
            if (!(composerS.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerS.startReusableNode();
            // On first composition a new node is built from the constructor. On later passes the
            // existing node is reused and only updated.
            if (composerS.getInserting()) {
                composerS.createNode(factory);
            } else {
                composerS.useNode();
            }
            Composer composerA = UpdaterJava.updater(composerS);
            UpdaterJava.set(composerA, measurePolicyA, node.getSetMeasurePolicy());
            UpdaterJava.set(composerA, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the stored hash
            // differs, so a reused node is left alone when nothing changed.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), iA)) {
                composerA.updateRememberedValue(iA);
                composerA.apply(iA, setHash);
            }
            UpdaterJava.set(composerA, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composerS.startReplaceGroup(-1228141219);
            composerS.endReplaceGroup();
            // 14dp before the title and 8dp after it.
            Modifier titleModifier = PaddingJava.padding(companion, DpJava.dp(14), 0.0f, DpJava.dp(8), 0.0f);
            String title = item.getTitle();
            long titleColor;
            // Each colour branch has its own replace group, so switching selected swaps that group
            // instead of misaligning the slots of the Text that follows.
            if (selected) {
                composerS.startReplaceGroup(-1228122668);
                titleColor = AppColors.getActiveColor(composerS, 0);
            } else {
                composerS.startReplaceGroup(-1228121633);
                titleColor = ColorApp.INSTANCE.getDefaultTextColor(composerS, 6);
            }
            composerS.endReplaceGroup();
            int iB = TextOverflowJava.ellipsis();
            // dirty >> 6 & 0x1c00 moves fontSize's slot (bits 16–18) to bits 10–12, which is
            // Text's argument 3. 0x30 marks the modifier as static. The title overflow ends in an
            // ellipsis, and medium weight is used only when selected.
            TextKt.Text(title, titleModifier, titleColor, fontSize, null, selected ? FontWeight.Companion.getMedium() : null, null, 0L, null, null, 0L, iB, false, 0, 0, null, null, composerS, dirty >> 6 & 0x1c00 | 0x30, 48, 128976);
            composerS.startReplaceGroup(-1228115905);
            // Only level-0 items get the divider and action button. The replace group around this
            // if keeps the trailing content's slots separate when an item's level changes.
            if (item.getLevel() == 0) {
                float k5 = DpJava.dp(0);
                // The divider is 0.5dp thick with 12dp of space above it. Flags 384 mark the
                // thickness slot as static, and mask 10 (bits 1 and 3) leaves the colour and start
                // indent at their defaults.
                DividerKt.Divider(PaddingJava.padding(companion, 0.0f, DpJava.dp(12), 0.0f, k5), 0L, DpJava.dp((float) 0.5), 0.0F, composerS, 384, 10);
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                // A start-arranged, vertically centred row that holds the spacer and the action
                // button.
                MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerS, 48);
                int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composerS, 0);
                CompositionLocalMap localMap2 = composerS.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composerS, companion);
                Function0<ComposeUiNode> factory2 = node.getConstructor();
                if (!(composerS.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerS.startReusableNode();
                if (composerS.getInserting()) {
                    composerS.createNode(factory2);
                } else {
                    composerS.useNode();
                }
                Composer composerA2 = UpdaterJava.updater(composerS);
                UpdaterJava.set(composerA2, measurePolicyB, node.getSetMeasurePolicy());
                UpdaterJava.set(composerA2, localMap2, node.getSetResolvedCompositionLocals());
                Function2 setHash2 = node.getSetCompositeKeyHash();
                if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), iA2)) {
                    composerA2.updateRememberedValue(iA2);
                    composerA2.apply(iA2, setHash2);
                }
                UpdaterJava.set(composerA2, materialized2, node.getSetModifier());
                // A weighted spacer with fill on takes all free width, pushing the icon button to
                // the row's end.
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(companion, 1.0F, true), composerS, 0);
                // dirty >> 12 & 0xe moves onAction's slot (bits 13–15) down to IconButton's
                // onClick slot at bits 1–3. 0x6000 marks the shared content lambda as static. Mask
                // 14 leaves modifier, enabled and interaction source at IconButton's defaults, so
                // the false passed for enabled is not used.
                IconButtonKt.IconButton(onAction, null, false, null, EntitiesScreenSingletons.INSTANCE.getEntitiesLambda4(), composerS, dirty >> 12 & 0xe | 0x6000, 14);
                // endNode calls close nodes in reverse order of opening: this one closes the row,
                // and the one after the group closes the column.
                composerS.endNode();
            }
            composerS.endReplaceGroup();
            composerS.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart captures modifier2 and fontSize after defaults were filled, and calls through
        // the public forwarder.
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final Modifier modifier3 = modifier2;
            final long fontSize2 = fontSize;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    EntitiesScreen.access$buildEntityGrid(modifier3, onIconClick, item, selected, onAction, fontSize2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

    /**
     * Material ListItem for one item. It has a leading icon button that reports the item to
     * onIconClick, and a column with the title and, when present, the description. A tap calls
     * onItemClick. A long press first plays haptic feedback and then calls onItemLongClick.
     * Omitted callbacks become do-nothing singletons, and item must not be null.
     */
    public static final <TItem extends BaseItem> void buildEntityRow(TItem item, Function1<? super TItem, Unit> onItemClick, Function1<? super TItem, Unit> onItemLongClick, Function1<? super TItem, Unit> onIconClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composerS = composer.startRestartGroup(-1631005750);
        // Slot layout: item bits 1–3, onItemClick 4–6, onItemLongClick 7–9, onIconClick 10–12.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerS.changed(item) ? 4 : 2) | changed;
        }
        int clickDefault = defaults & 2;
        Function1 onClick;
        if (clickDefault != 0) {
            dirty |= 0x30;
            // For an omitted argument the passed value is kept for now. The singleton replaces it
            // only once the body runs, after the skip test.
            onClick = onItemClick;
        } else if ((changed & 0x70) == 0) {
            onClick = onItemClick;
            dirty |= composerS.changedInstance(onItemClick) ? 32 : 16;
        } else {
            onClick = onItemClick;
        }
        int longClickDefault = defaults & 4;
        Function1 onLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            onLongClick = onItemLongClick;
        } else if ((changed & 0x380) == 0) {
            onLongClick = onItemLongClick;
            dirty |= composerS.changedInstance(onItemLongClick) ? 256 : 128;
        } else {
            onLongClick = onItemLongClick;
        }
        int iconClickDefault = defaults & 8;
        Function1 onIconClick2;
        if (iconClickDefault != 0) {
            dirty |= 0xc00;
            onIconClick2 = onIconClick;
        } else if ((changed & 0x1c00) == 0) {
            onIconClick2 = onIconClick;
            dirty |= composerS.changedInstance(onIconClick) ? 2048 : 1024;
        } else {
            onIconClick2 = onIconClick;
        }
        // 1170 is 2 in each of the four slots (2 + 16 + 128 + 1024). A skip needs every slot
        // unchanged or defaulted, bit 0 clear and the composer skipping.
        if ((dirty & 0x16db) == 1170 && composerS.getSkipping()) {
            composerS.skipToGroupEnd();
        } else {
            if (clickDefault != 0) {
                onClick = NoOpBaseItemAction.INSTANCE;
            }
            if (longClickDefault != 0) {
                onLongClick = NoOpBaseItemTap.INSTANCE;
            }
            if (iconClickDefault != 0) {
                onIconClick2 = NoOpBaseItemCallback.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1631005750, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow (EntitiesScreen.kt:284)");
            }
            // The haptic service is read from the composition locals once per run and captured by
            // the long-press handler.
            final HapticFeedback haptic = (HapticFeedback) composerS.consume(CompositionLocalsKt.getLocalHapticFeedback());
            final Function1 longClickAction = onLongClick;
            final Function1 clickAction = onClick;
            // Long press plays haptic long-press feedback first, then calls the callback with this
            // row's item.
            final class LongClick extends Lambda implements Function0 {
                LongClick() {
                    super(0);
                }

                public final void run() {
                    HapticFeedbackJava.perform(haptic, HapticFeedbackJava.longPress());
                    longClickAction.invoke(item);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            final class Click extends Lambda implements Function0 {
                Click() {
                    super(0);
                }

                public final void run() {
                    clickAction.invoke(item);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // A full-width, enabled clickable with 2dp start padding, covering the whole ListItem.
            // LongClick and Click go into combinedClickable's long-press and tap positions.
            Modifier clickModifier = ClickableJava.combinedClickable(PaddingJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DpJava.dp(2), 0.0f, 0.0f, 0.0f), true, null, null, null, new LongClick(), null, new Click());
            final Function1 iconClickAction = onIconClick2;
            // Leading slot: an icon button whose click runs a RowClickAction bound to this item
            // and the resolved onIconClick, with RowIconContent as its content.
            final class Leading extends Lambda implements Function2 {
                Leading() {
                    super(2);
                }

                public final void content(Composer composer3, int changed3) {
                    if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(988418507, changed3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous> (EntitiesScreen.kt:298)");
                        }
                        // A 0dp start padding leaves the button where it would be without it.
                        Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
                        // 24624 (0x6030) marks the modifier and content slots as static. Mask 12
                        // sets bits 2 and 3, so the false passed for enabled is dropped and
                        // IconButton's default applies.
                        IconButtonKt.IconButton(new RowClickAction(iconClickAction, item), iconModifier, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(977601967, true, new RowIconContent(item), composer3, 54), composer3, 24624, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Main slot: a column holding the title and the optional description.
            final class Content extends Lambda implements Function2 {
                Content() {
                    super(2);
                }

                public final void content(Composer composer3, int changed3) {
                    if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1525640038, changed3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous> (EntitiesScreen.kt:311)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        float verticalPadding = 6;
                        Modifier columnModifier = PaddingJava.padding(companion, 0.0f, DpJava.dp(verticalPadding), 0.0f, DpJava.dp(verticalPadding));
                        TItem t = item;
                        // Children start at the top and align to the start; the column has 6dp of
                        // padding above and below.
                        MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                        int iA3 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer3, columnModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> factory = node.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        Composer composerA3 = UpdaterJava.updater(composer3);
                        UpdaterJava.set(composerA3, measurePolicyA2, node.getSetMeasurePolicy());
                        UpdaterJava.set(composerA3, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setHash = node.getSetCompositeKeyHash();
                        if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), iA3)) {
                            composerA3.updateRememberedValue(iA3);
                            composerA3.apply(iA3, setHash);
                        }
                        UpdaterJava.set(composerA3, materialized, node.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String title = t.getTitle();
                        TextOverflow.Companion overflow = TextOverflow.Companion;
                        int iB = TextOverflowJava.ellipsis();
                        // The title is limited to 2 lines, and any overflow is handled with the
                        // overflow mode from TextOverflowJava.ellipsis().
                        TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, TextAlignJava.box(TextAlignJava.start()), 0L, iB, false, 2, 0, null, null, composer3, 0, 3120, 120318);
                        composer3.startReplaceGroup(2014480474);
                        String description = t.getDescription();
                        // A null or blank description adds nothing, so such rows show only the
                        // title. The replace group keeps this optional Text from shifting slots
                        // between items with and without a description.
                        if (description != null && !StringsKt.isBlank(description)) {
                            String description2 = t.getDescription();
                            int iB2 = TextOverflowJava.ellipsis();
                            int iF = TextAlignJava.start();
                            Modifier descriptionModifier = PaddingJava.padding(companion, 0.0f, DpJava.dp(2), 0.0f, 0.0f);
                            long descriptionSize = TextUnitKt.getSp(14);
                            // The description has a 2dp gap above, 14sp text, the theme's subtitle
                            // colour and start alignment, and ends in an ellipsis after at most
                            // four lines.
                            TextKt.Text(description2, descriptionModifier, ColorApp.INSTANCE.getSubTitleColor(composer3, 0), descriptionSize, null, null, null, 0L, null, TextAlignJava.box(iF), 0L, iB2, false, 4, 0, null, null, composer3, 3120, 3120, 120304);
                        }
                        composer3.endReplaceGroup();
                        composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 1572912 is 0x30 plus 0x180000, which marks the icon and text slots as static. Mask
            // 60 (bits 2–5) leaves the secondary text, its single-line flag, the overline and the
            // trailing slot at ListItem's defaults.
            ListItemKt.ListItem(clickModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(988418507, true, new Leading(), composerS, 54), null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1525640038, true, new Content(), composerS, 54), composerS, 1572912, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart captures the resolved callbacks. With the defaults bits still set, they resolve
        // to the same singletons again.
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final Function1 onClick3 = onClick;
            final Function1 onLongClick3 = onLongClick;
            final Function1 onIconClick3 = onIconClick2;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void content(Composer composer3, int changed3) {
                    EntitiesScreen.buildEntityRow(item, onClick3, onLongClick3, onIconClick3, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

    /**
     * Configurable item row. showAsCard wraps the content in a rounded Surface with 8dp side and
     * 4dp vertical margins, and highlighted gives that card the Material surface colour and a 1dp
     * border. gridLayout picks buildEntityGrid inside a card; otherwise buildEntityRowV2Internal
     * draws icon, title and action. Booleans default to false, callbacks to do-nothing singletons,
     * fontSize to unspecified and iconTint to ColorJava.gray().
     */
    public static final <TItem extends BaseItem> void buildEntityRowV2(TItem item, boolean selected, boolean showAsCard, boolean highlighted, boolean gridLayout, Function1<? super TItem, Unit> onItemClick, Function1<? super TItem, Unit> onItemLongClick, Function0<Unit> onAction, Function1<? super TItem, Unit> onIconClick, long fontSize, long iconTint, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composerS = composer.startRestartGroup(1470917900);
        // Slots: item 1–3, selected 4–6, showAsCard 7–9, highlighted 10–12, gridLayout 13–15,
        // onItemClick 16–18, onItemLongClick 19–21, onAction 22–24, onIconClick 25–27, fontSize
        // 28–30.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerS.changed(item) ? 4 : 2) | changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerS.changed(selected) ? 32 : 16;
        }
        int cardDefault = defaults & 4;
        if (cardDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerS.changed(showAsCard) ? 256 : 128;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerS.changed(highlighted) ? 2048 : 1024;
        }
        int gridDefault = defaults & 0x10;
        if (gridDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerS.changed(gridLayout) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        if (clickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerS.changedInstance(onItemClick) ? 131072 : 65536;
        }
        int longClickDefault = defaults & 0x40;
        if (longClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerS.changedInstance(onItemLongClick) ? 1048576 : 524288;
        }
        int actionDefault = defaults & 0x80;
        if (actionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerS.changedInstance(onAction) ? 8388608 : 4194304;
        }
        int iconClickDefault = defaults & 0x100;
        if (iconClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerS.changedInstance(onIconClick) ? 67108864 : 33554432;
        }
        int fontSizeDefault = defaults & 0x200;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerS.changed(fontSize) ? 536870912 : 268435456;
        }
        // Eleventh parameter. A 32-bit word has room for only ten slots after bit 0, so iconTint's
        // slot is bits 1–3 of changed1 and is tracked in dirty1.
        int tintDefault = defaults & 0x400;
        int dirty1;
        if (tintDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerS.changed(iconTint) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function1 onClick;
        Function1 onLongClick;
        Function0 onAction2;
        Function1 onIconClick2;
        // 306783378 is 0x12492492, which is 2 in all ten slots of the first word. The second word
        // must also read 2 in its one slot under mask 0xb. In the skip branch the locals take the
        // callbacks as passed, so Restart still has values to capture.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composerS.getSkipping()) {
            composerS.skipToGroupEnd();
            onClick = onItemClick;
            onLongClick = onItemLongClick;
            onAction2 = onAction;
            onIconClick2 = onIconClick;
        } else {
            // Defaults are applied only here, after the skip test, so a skipped pass leaves the
            // arguments exactly as the caller gave them.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (cardDefault != 0) {
                showAsCard = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (gridDefault != 0) {
                gridLayout = false;
            }
            if (clickDefault != 0) {
                onClick = NoOpBaseItemSelect.INSTANCE;
            } else {
                onClick = onItemClick;
            }
            if (longClickDefault != 0) {
                onLongClick = NoOpBaseItemOpen.INSTANCE;
            } else {
                onLongClick = onItemLongClick;
            }
            if (actionDefault != 0) {
                onAction2 = NoOpMenuAction.INSTANCE;
            } else {
                onAction2 = onAction;
            }
            if (iconClickDefault != 0) {
                onIconClick2 = NoOpBaseItemDismiss.INSTANCE;
            } else {
                onIconClick2 = onIconClick;
            }
            if (fontSizeDefault != 0) {
                fontSize = TextUnitJava.unspecified();
            }
            if (tintDefault != 0) {
                // ColorJava.gray() is used as the tint fallback. buildEntityRowV2Internal uses the same
                // fallback.
                iconTint = ColorJava.gray();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1470917900, dirty, dirty1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2 (EntitiesScreen.kt:354)");
            }
            final HapticFeedback haptic = (HapticFeedback) composerS.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Modifier.Companion companion = Modifier.Companion;
            final Function1 longClickAction = onLongClick;
            final Function1 clickAction = onClick;
            // Same long-press order as buildEntityRow: haptic feedback first, then the callback
            // with the item.
            final class LongClick extends Lambda implements Function0 {
                LongClick() {
                    super(0);
                }

                public final void run() {
                    HapticFeedbackJava.perform(haptic, HapticFeedbackJava.longPress());
                    longClickAction.invoke(item);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            final class Click extends Lambda implements Function0 {
                Click() {
                    super(0);
                }

                public final void run() {
                    clickAction.invoke(item);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // A clickable with no padding or size of its own. In card mode it is chained after the
            // card's sizing; otherwise it becomes the internal row's modifier, so the row itself
            // takes the taps.
            Modifier clickModifier = ClickableJava.combinedClickable(companion, true, null, null, null, new LongClick(), null, new Click());
            if (showAsCard) {
                composerS.startReplaceGroup(1556578976);
                float cardSpacing = 8;
                float startPadding = DpJava.dp(cardSpacing);
                float endPadding = DpJava.dp(cardSpacing);
                float verticalPadding = 4;
                Modifier padded = PaddingJava.padding(companion, startPadding, DpJava.dp(verticalPadding), endPadding, DpJava.dp(verticalPadding));
                BorderStroke border = null;
                // Order matters here: the margins come first, then full width, then the clickable.
                // The click area therefore matches the card bounds and excludes the margins.
                Modifier cardModifier = SizeKt.fillMaxWidth(padded, 1.0f).then(clickModifier);
                RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(cardSpacing));
                float elevation = DpJava.dp(0);
                long cardColor;
                // Highlighted cards take the Material theme's surface colour; other cards use the
                // app's card background colour.
                if (highlighted) {
                    composerS.startReplaceGroup(1158600412);
                    cardColor = MaterialTheme.INSTANCE.getColors(composerS, MaterialTheme.$stable).getSurface();
                    composerS.endReplaceGroup();
                } else {
                    composerS.startReplaceGroup(1158601130);
                    cardColor = ColorApp.INSTANCE.getCardBackgroundColor(composerS, 6);
                    composerS.endReplaceGroup();
                }
                composerS.startReplaceGroup(1158602645);
                // Only highlighted cards get a 1dp border in the card border colour. Otherwise
                // border stays null and Surface draws none.
                if (highlighted) {
                    border = BorderJava.borderStroke(DpJava.dp(1), ColorApp.INSTANCE.getCardBorderColor(composerS, 6));
                }
                composerS.endReplaceGroup();
                // Final copies for CardContent. dirtyFlags carries the item's slot bits into the
                // nested call.
                final boolean grid = gridLayout;
                final Function1 iconClickAction = onIconClick2;
                final boolean isSelected = selected;
                final Function0 action = onAction2;
                final long titleSize = fontSize;
                final int dirtyFlags = dirty;
                final long tint = iconTint;
                final class CardContent extends Lambda implements Function2 {
                    CardContent() {
                        super(2);
                    }

                    public final void content(Composer composer3, int changed3) {
                        if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1686588042, changed3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2.<anonymous> (EntitiesScreen.kt:385)");
                            }
                            // gridLayout matters only inside a card. The grid gets 10dp above and
                            // below, and the row gets 6dp.
                            if (grid) {
                                composer3.startReplaceGroup(2084749000);
                                Modifier.Companion companion2 = Modifier.Companion;
                                float itemPadding = 10;
                                // (dirtyFlags & 8) << 6 moves the top bit of item's slot from bit
                                // 3 to bit 9, the top of item's slot as argument 2 of the grid. 6
                                // marks the padding modifier as static.
                                EntitiesScreen.access$buildEntityGrid(PaddingJava.padding(companion2, 0.0f, DpJava.dp(itemPadding), 0.0f, DpJava.dp(itemPadding)), iconClickAction, item, isSelected, action, titleSize, composer3, (dirtyFlags & 8) << 6 | 6, 0);
                                composer3.endReplaceGroup();
                            } else {
                                composer3.startReplaceGroup(2085143072);
                                Modifier.Companion companion2 = Modifier.Companion;
                                float itemPadding = 6;
                                // The row variant also passes the tint. Its flags are built like
                                // the grid call's, which leaves the other slots for the internal
                                // row to compare.
                                EntitiesScreen.access$buildEntityRowV2Internal(PaddingJava.padding(companion2, 0.0f, DpJava.dp(itemPadding), 0.0f, DpJava.dp(itemPadding)), iconClickAction, item, isSelected, action, titleSize, tint, composer3, (dirtyFlags & 8) << 6 | 6, 0);
                                composer3.endReplaceGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        content((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // 1769472 is 0x30000 plus 0x180000, which marks the elevation and content slots as
                // static. Mask 8 sets bit 3, so the 0L contentColor is not used and Surface takes
                // its default.
                SurfaceKt.Surface(cardModifier, shape, cardColor, 0L, border, elevation, (Function2) ComposableLambdaKt.rememberComposableLambda(1686588042, true, new CardContent(), composerS, 54), composerS, 1769472, 8);
                composerS.endReplaceGroup();
            } else {
                composerS.startReplaceGroup(1557957236);
                // dirty << 6 moves each slot up by two slots. item's bits 1–3 reach bits 7–9 and
                // selected's bits 4–6 reach bits 10–12, the positions of item and selected in
                // buildEntityRowV2Internal.
                int shifted = dirty << 6;
                // The shifts re-pack this function's slots (item, selected, onAction, fontSize,
                // onIconClick, iconTint) into the internal row's layout.
                buildEntityRowV2Internal(clickModifier, onIconClick2, item, selected, onAction2, fontSize, iconTint, composerS, dirty >> 21 & 0x70 | (dirty & 8) << 6 | shifted & 0x380 | shifted & 0x1c00 | dirty >> 9 & 0xe000 | dirty >> 12 & 0x70000 | dirty1 << 18 & 0x380000, 0);
                composerS.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart passes both flag words on, the first with bit 0 set to force the rerun.
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final boolean selected2 = selected;
            final boolean showAsCard2 = showAsCard;
            final boolean highlighted2 = highlighted;
            final boolean gridLayout2 = gridLayout;
            final Function1 onClick3 = onClick;
            final Function1 onLongClick3 = onLongClick;
            final Function0 onAction3 = onAction2;
            final Function1 onIconClick3 = onIconClick2;
            final long fontSize2 = fontSize;
            final long iconTint2 = iconTint;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void content(Composer composer3, int changed3) {
                    EntitiesScreen.buildEntityRowV2(item, selected2, showAsCard2, highlighted2, gridLayout2, onClick3, onLongClick3, onAction3, onIconClick3, fontSize2, iconTint2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

    /**
     * Horizontal layout behind buildEntityRowV2. It has an icon button that reports the item to
     * onIconClick, the title filling the remaining width, and, for level-0 items, a trailing
     * button that runs onAction. When selected, the icon and title use the active colour.
     * Otherwise the icon uses iconTint and the title the default text colour.
     */
    private static final <TItem extends BaseItem> void buildEntityRowV2Internal(Modifier modifier, Function1<? super TItem, Unit> onIconClick, TItem item, boolean selected, Function0<Unit> onAction, long fontSize, long iconTint, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerS = composer.startRestartGroup(-414752350);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerS.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerS.changedInstance(onIconClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerS.changed(item) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerS.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerS.changedInstance(onAction) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerS.changed(fontSize) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        if (tintDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composerS.changed(iconTint) ? 1048576 : 524288;
        }
        Modifier modifier2;
        // 599186 is 74898 plus 524288, which is 2 in each of the seven slots; the seventh slot is
        // iconTint at bits 19–21.
        if ((0x2db6db & dirty) == 599186 && composerS.getSkipping()) {
            composerS.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (fontSizeDefault != 0) {
                fontSize = TextUnitJava.unspecified();
            }
            if (tintDefault != 0) {
                iconTint = ColorJava.gray();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-414752350, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2Internal (EntitiesScreen.kt:427)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float padding = 4;
            float startPadding = DpJava.dp(padding);
            float topPadding = DpJava.dp(padding);
            float bottomPadding = DpJava.dp(padding);
            // Same outer box as the grid: full width, 4dp padding and a 45dp minimum height,
            // followed by the caller's modifier. In the non-card case that modifier carries the
            // click handling.
            Modifier rowModifier = SizeJava.defaultMinSize(PaddingJava.padding(fillWidth, startPadding, topPadding, DpJava.dp(padding), bottomPadding), Float.NaN, DpJava.dp(45)).then(modifier2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are start-arranged and vertically centred: the icon button, the title, then
            // the optional action button.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerS, 48);
            int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composerS, 0);
            CompositionLocalMap localMap = composerS.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerS, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (!(composerS.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerS.startReusableNode();
            if (composerS.getInserting()) {
                composerS.createNode(factory);
            } else {
                composerS.useNode();
            }
            Composer composerA = UpdaterJava.updater(composerS);
            UpdaterJava.set(composerA, measurePolicy, node.getSetMeasurePolicy());
            UpdaterJava.set(composerA, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), iA2)) {
                composerA.updateRememberedValue(iA2);
                composerA.apply(iA2, setHash);
            }
            UpdaterJava.set(composerA, materialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            final long tint = iconTint;
            // Calls onIconClick with this item; a new instance is made on every run of the body.
            final class IconClick extends Lambda implements Function0 {
                IconClick() {
                    super(0);
                }

                public final void run() {
                    onIconClick.invoke(item);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            final class IconContent extends Lambda implements Function2 {
                IconContent() {
                    super(2);
                }

                public final void content(Composer composer3, int changed3) {
                    if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-39983198, changed3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2Internal.<anonymous>.<anonymous> (EntitiesScreen.kt:441)");
                        }
                        ImageVector icon = item.getIcon();
                        // Items without an icon show the rounded Source icon.
                        ImageVector shownIcon = icon == null ? SourceKt.getSource(Icons.Rounded.INSTANCE) : icon;
                        composer3.startReplaceGroup(1000175391);
                        // Selection overrides the tint, so a selected row's icon uses the active
                        // colour whatever iconTint is.
                        long iconColor = selected ? AppColors.getActiveColor(composer3, 0) : tint;
                        composer3.endReplaceGroup();
                        // 48 marks the content description as static, and mask 4 leaves the
                        // modifier at its default. The description is a fixed string and is not
                        // read from resources.
                        IconKt.Icon(shownIcon, "Localized description", null, iconColor, composer3, 48, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 24576 (0x6000) marks the content slot as static. Mask 14 leaves modifier, enabled
            // and interaction source at their defaults.
            IconButtonKt.IconButton(new IconClick(), null, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-39983198, true, new IconContent(), composerS, 54), composerS, 24576, 14);
            // Weight 1 with fill gives the title all the width left after the icon button and, for
            // level-0 items, the trailing button. The title has 14dp before it and 8dp after it.
            Modifier titleModifier = rowScope.weight(PaddingJava.padding(companion, DpJava.dp(14), 0.0f, DpJava.dp(8), 0.0f), 1.0F, true);
            String title = item.getTitle();
            long titleColor;
            if (selected) {
                composerS.startReplaceGroup(796578786);
                titleColor = AppColors.getActiveColor(composerS, 0);
            } else {
                composerS.startReplaceGroup(796579821);
                titleColor = ColorApp.INSTANCE.getDefaultTextColor(composerS, 6);
            }
            composerS.endReplaceGroup();
            int iB = TextOverflowJava.ellipsis();
            // Same text flags as in the grid: fontSize's slot moves from bits 16–18 to Text's bits
            // 10–12. The modifier slot is left for Text to compare.
            TextKt.Text(title, titleModifier, titleColor, fontSize, null, selected ? FontWeight.Companion.getMedium() : null, null, 0L, null, null, 0L, iB, false, 0, 0, null, null, composerS, dirty >> 6 & 0x1c00, 48, 128976);
            composerS.startReplaceGroup(796585238);
            // The trailing action button appears only on level-0 items, inside its own replace
            // group.
            if (item.getLevel() == 0) {
                IconButtonKt.IconButton(onAction, null, false, null, EntitiesScreenSingletons.INSTANCE.getEntitiesLambda5(), composerS, dirty >> 12 & 0xe | 0x6000, 14);
            }
            composerS.endReplaceGroup();
            composerS.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final Modifier modifier3 = modifier2;
            final long fontSize2 = fontSize;
            final long iconTint2 = iconTint;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void content(Composer composer3, int changed3) {
                    EntitiesScreen.access$buildEntityRowV2Internal(modifier3, onIconClick, item, selected, onAction, fontSize2, iconTint2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

    /**
     * Menu section that lists the view model's non-system entities as buildEntityRowV2 rows,
     * optionally framed by dividers, a header with an add button and a trailing add row. A row tap
     * hides the bottom sheet when scope and sheet state are both given. It then navigates to the
     * entity's instance list or, with navigateOnClick off, switches the view model's current
     * screen. Without navController the row handlers do nothing, while the header add button and a
     * row's action button throw. An omitted viewModel is resolved through Koin.
     */
    public static final void entitiesMenuItems(MainViewModel viewModel, boolean showDivider, boolean cardStyle, CoroutineScope scope, ModalBottomSheetState drawerState, NavHostController navController, boolean navigateOnClick, boolean showAddItem, boolean showHeader, Color iconTint, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerS = composer.startRestartGroup(-1521729524);
        int viewModelDefault = defaults & 1;
        // viewModel, scope and navController are never compared. A default writes the low bit of
        // their slot (2, 0x400 and 0x10000), and a passed value leaves the slot as the caller set
        // it.
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        }
        int dividerDefault = defaults & 2;
        if (dividerDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerS.changed(showDivider) ? 32 : 16;
        }
        int cardDefault = defaults & 4;
        if (cardDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerS.changed(cardStyle) ? 256 : 128;
        }
        int scopeDefault = defaults & 8;
        if (scopeDefault != 0) {
            dirty |= 0x400;
        }
        int drawerDefault = defaults & 0x10;
        ModalBottomSheetState drawerState2;
        if (drawerDefault != 0) {
            dirty |= 0x6000;
            drawerState2 = drawerState;
        } else if ((0xe000 & changed) == 0) {
            drawerState2 = drawerState;
            dirty |= composerS.changed(drawerState) ? 16384 : 8192;
        } else {
            drawerState2 = drawerState;
        }
        int navDefault = defaults & 0x20;
        if (navDefault != 0) {
            dirty |= 0x10000;
        }
        int navigateDefault = defaults & 0x40;
        if (navigateDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerS.changed(navigateOnClick) ? 1048576 : 524288;
        }
        int addItemDefault = defaults & 0x80;
        if (addItemDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerS.changed(showAddItem) ? 8388608 : 4194304;
        }
        int headerDefault = defaults & 0x100;
        if (headerDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerS.changed(showHeader) ? 67108864 : 33554432;
        }
        int tintDefault = defaults & 0x200;
        if (tintDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerS.changed(iconTint) ? 536870912 : 268435456;
        }
        MainViewModel viewModel2;
        CoroutineScope scope2;
        NavHostController navController2;
        Color iconTint2;
        // Skipping also needs defaults & 0x29 == 41, meaning bits 0, 3 and 5 are all set, so
        // viewModel, scope and navController were all omitted. Passing any of them forces the body
        // to run, because they are never compared.
        if ((defaults & 0x29) != 41 || (0x5b6db6db & dirty) != 306783378 || !composerS.getSkipping()) {
            // Default values are computed between startDefaults and endDefaults. When bit 0 of
            // changed is set and the stored defaults are still valid, that group is skipped and
            // the arguments are kept as given, with viewModel's slot cleared if it was defaulted.
            composerS.startDefaults();
            if ((changed & 1) != 0 && !composerS.getDefaultsInvalid()) {
                composerS.skipToGroupEnd();
                viewModel2 = viewModel;
                scope2 = scope;
                navController2 = navController;
                iconTint2 = iconTint;
                dirty = viewModelDefault != 0 ? dirty & ~0xe : dirty;
            } else {
                if (viewModelDefault != 0) {
                    composerS.startReplaceableGroup(1509148312);
                    // Needs a ViewModelStoreOwner in the composition; without one this throws
                    // IllegalStateException.
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerS, 8);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // The view model's factory draws on the root scope of Koin's global context.
                    org.koin.core.scope.Scope koinScope = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    composerS.startReplaceableGroup(-3686552);
                    // Both remember keys are null. After the first run they never report a change,
                    // so the view model is looked up once for this position in the composition.
                    boolean keysChanged = composerS.changed(null) | composerS.changed(null);
                    Object remembered = composerS.rememberedValue();
                    if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                        ViewModelProvider.Factory factory = new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(viewModelClass, koinScope, null, null);
                        // ViewModelProvider returns the owner's existing MainViewModel if it holds
                        // one. Otherwise it builds one with the Koin factory.
                        remembered = new ViewModelProvider(owner, factory).get(JvmClassMappingKt.getJavaClass(viewModelClass));
                        composerS.updateRememberedValue(remembered);
                    }
                    composerS.endReplaceableGroup();
                    Intrinsics.checkNotNullExpressionValue(remembered, "remember(qualifier, para\u2026).get(vmClazz.java)\n    }");
                    ViewModel resolvedViewModel = (ViewModel) remembered;
                    composerS.endReplaceableGroup();
                    viewModel2 = (MainViewModel) resolvedViewModel;
                    // A resolved view model's slot is cleared to 0, which marks it as uncertain
                    // wherever dirty is read later.
                    dirty &= ~0xe;
                } else {
                    viewModel2 = viewModel;
                }
                // Defaults: divider, navigation on click, add item and header on; card style off;
                // scope, sheet state, navController and iconTint null.
                if (dividerDefault != 0) {
                    showDivider = true;
                }
                if (cardDefault != 0) {
                    cardStyle = false;
                }
                if (scopeDefault != 0) {
                    scope2 = null;
                } else {
                    scope2 = scope;
                }
                if (drawerDefault != 0) {
                    drawerState2 = null;
                }
                if (navDefault != 0) {
                    navController2 = null;
                } else {
                    navController2 = navController;
                }
                if (navigateDefault != 0) {
                    navigateOnClick = true;
                }
                showAddItem = addItemDefault != 0 ? true : showAddItem;
                if (headerDefault != 0) {
                    showHeader = true;
                }
                if (tintDefault != 0) {
                    iconTint2 = null;
                } else {
                    iconTint2 = iconTint;
                }
            }
            composerS.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1521729524, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesMenuItems (EntitiesScreen.kt:87)");
            }
            // observeAsState subscribes to the LiveData while this call stays in the composition.
            // It returns the current value, which is null until the LiveData holds one.
            List entities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel2.getEntities(), composerS, 8).getValue();
            ArrayList list;
            // A null value gives an empty list. Otherwise system entities are dropped and the rest
            // keep their order. With no entities the leading divider is left out, and only the
            // header and the add row can appear.
            if (entities != null) {
                Iterable iterable = (Iterable) entities;
                list = new ArrayList<>();
                for (Object element : iterable) {
                    if (!((Entity) element).isSystem()) {
                        list.add(element);
                    }
                }
            } else {
                list = new ArrayList<>();
            }
            composerS.startReplaceGroup(-1957688574);
            // The leading divider appears only with at least one entity and showDivider on. Card
            // style uses ComponentsKt.divider with a 12dp value, and the plain style uses
            // MenuKt.menuDivider.
            if (list.size() > 0 && showDivider) {
                if (cardStyle) {
                    composerS.startReplaceGroup(-558732255);
                    ComponentsKt.divider(0.0F, DpJava.dp(12), 0.0F, 0L, composerS, 48, 13);
                    composerS.endReplaceGroup();
                } else {
                    composerS.startReplaceGroup(-558677943);
                    MenuKt.menuDivider(0.0F, composerS, 0, 1);
                    composerS.endReplaceGroup();
                }
            }
            composerS.endReplaceGroup();
            composerS.startReplaceGroup(-1957681784);
            // Header row with space between its children: the header text at the start and an add
            // button at the end.
            if (showHeader) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerS, 54);
                int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composerS, 0);
                CompositionLocalMap localMap = composerS.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerS, fillWidth);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = node.getConstructor();
                if (!(composerS.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerS.startReusableNode();
                if (composerS.getInserting()) {
                    composerS.createNode(factory);
                } else {
                    composerS.useNode();
                }
                Composer composerA = UpdaterJava.updater(composerS);
                UpdaterJava.set(composerA, measurePolicy, node.getSetMeasurePolicy());
                UpdaterJava.set(composerA, localMap, node.getSetResolvedCompositionLocals());
                Function2 setHash = node.getSetCompositeKeyHash();
                if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), iA2)) {
                    composerA.updateRememberedValue(iA2);
                    composerA.apply(iA2, setHash);
                }
                UpdaterJava.set(composerA, materialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // 16dp padding on all sides, 16sp, the header font from FontRes, the subtitle
                // colour and start alignment.
                Modifier headerModifier = PaddingJava.padding(companion, DpJava.dp(16));
                String header = StringResources_androidKt.stringResource(StringRes.entitiesHeader, composerS, 0);
                long headerSize = TextUnitKt.getSp(16);
                FontFamily headerFont = FontFamilyKt.FontFamily(FontJava.font(FontRes.headerFont));
                int iF = TextAlignJava.start();
                TextKt.Text(header, headerModifier, ColorApp.INSTANCE.getSubTitleColor(composerS, 0), headerSize, null, null, headerFont, 0L, null, TextAlignJava.box(iF), 0L, 0, false, 0, 0, null, null, composerS, 3120, 0, 130480);
                Modifier addModifier = PaddingJava.padding(companion, DpJava.dp(5), 0.0f);
                final NavHostController nav = navController2;
                // Opens the entity edit screen with id "-1". A null navController fails
                // checkNotNull with an exception instead of doing nothing.
                final class AddClick extends Lambda implements Function0 {
                    AddClick() {
                        super(0);
                    }

                    public final void run() {
                        NavHostController controller = nav;
                        Intrinsics.checkNotNull(controller);
                        NavigationRoutes.navigateToEntityEditScreen(controller, "-1"); // openEntityForm: NavigationRoutes' navigateTo* (as all routes here)
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                // 24624 marks the modifier and icon content as static. Mask 12 leaves enabled and
                // interaction source at their defaults.
                IconButtonKt.IconButton(new AddClick(), addModifier, false, null, EntitiesScreenSingletons.INSTANCE.getEntitiesLambda2(), composerS, 24624, 12);
                composerS.endNode();
            }
            composerS.endReplaceGroup();
            composerS.startReplaceGroup(-1957645618);
            // One buildEntityRowV2 per remaining entity, in list order, all inside one replace
            // group so a change in count stays within this group.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final Entity entity = (Entity) iterator.next();
                // A row is selected only when the current screen is the instances screen and the
                // stored entity id equals this entity's gId. On any other screen no row is
                // selected.
                boolean selected = viewModel2.getCurrentScreen().getValue() == AvailableMobileComposeScreen.INSTANCES_SCREEN && Intrinsics.areEqual(viewModel2.getInstancesState().getEntityId().getValue(), entity.getGId());
                // iconTint is a boxed Color. null selects ColorJava.gray(), the same default the row
                // functions use.
                long tint = iconTint2 != null ? ColorJava.unbox(iconTint2) : ColorJava.gray();
                // Fresh final copies per iteration, so each row's handlers capture this pass's
                // navigation objects and view model along with their own entity.
                final NavHostController nav = navController2;
                final CoroutineScope drawerScope = scope2;
                final ModalBottomSheetState drawer = drawerState2;
                final boolean navigate = navigateOnClick;
                final MainViewModel model = viewModel2;
                // Tap handler. Without a navController it does nothing at all, not even hiding the
                // sheet.
                final class EntityClick extends Lambda implements Function1 {
                    EntityClick() {
                        super(1);
                    }

                    public final void onEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        NavHostController controller = nav;
                        if (controller != null) {
                            CoroutineScope scope3 = drawerScope;
                            ModalBottomSheetState drawer3 = drawer;
                            boolean navigate3 = navigate;
                            MainViewModel model3 = model;
                            // The sheet is hidden only when both the coroutine scope and the sheet
                            // state were given.
                            if (scope3 != null && drawer3 != null) {
                                MainComposeActivityKt.hideModalBottomSheet(scope3, drawer3);
                            }
                            // With navigateOnClick true, the instance list route for this entity
                            // is pushed. With it false, the entity id is stored first and then the
                            // current screen is set; these are the two values the selected check
                            // above reads.
                            if (navigate3) {
                                NavigationRoutes.navigateToEntityInstanceListScreen(controller, it.getGId());
                            } else {
                                model3.getInstancesState().getEntityId().setValue(it.getGId());
                                model3.getCurrentScreen().setValue(AvailableMobileComposeScreen.INSTANCES_SCREEN);
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onEntity((Entity) o1);
                        return Unit.INSTANCE;
                    }
                }
                // A long press opens the entity editor, and only for non-system entities when a
                // navController exists.
                final class EntityLongClick extends Lambda implements Function1 {
                    EntityLongClick() {
                        super(1);
                    }

                    public final void onEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (!it.isSystem()) {
                            NavHostController controller = nav;
                            if (controller != null) {
                                NavigationRoutes.navigateToEntityEditScreen(controller, it.getGId());
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onEntity((Entity) o1);
                        return Unit.INSTANCE;
                    }
                }
                // Action button: opens the instance edit screen with an empty id for this entity.
                // It captures the loop's entity and throws when navController is null.
                final class NewInstanceClick extends Lambda implements Function0 {
                    NewInstanceClick() {
                        super(0);
                    }

                    public final void run() {
                        NavHostController controller = nav;
                        Intrinsics.checkNotNull(controller);
                        // The $default mask 8 (bit 3) makes the fourth argument take its default,
                        // so the null passed there is not used.
                        NavigationRoutes.navigateToEntityInstanceEditScreen$default(controller, "", entity.getGId(), null, 8, null);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                // An icon click opens the entity's custom actions menu when a navController
                // exists.
                final class EntityIconClick extends Lambda implements Function1 {
                    EntityIconClick() {
                        super(1);
                    }

                    public final void onEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        NavHostController controller = nav;
                        if (controller != null) {
                            NavigationRoutes.navigateToCustomEntityActionsMenu(controller, it.getGId());
                        }
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onEntity((Entity) o1);
                        return Unit.INSTANCE;
                    }
                }
                // dirty & 0x380 hands cardStyle's slot (bits 7–9, argument 2 here) to showAsCard,
                // which is also argument 2. Defaults 536 (0x218: bits 3, 4 and 9) make highlighted
                // and gridLayout false and fontSize unspecified, so the false, false and 0L given
                // are not used.
                buildEntityRowV2(entity, selected, cardStyle, false, false, new EntityClick(), new EntityLongClick(), new NewInstanceClick(), new EntityIconClick(), 0L, tint, composerS, dirty & 0x380 | 8, 0, 536);
            }
            composerS.endReplaceGroup();
            composerS.startReplaceGroup(-1957584868);
            // The closing divider before the add row needs showAddItem and either some entity or
            // showDivider. With no entities, showDivider off and showAddItem on, it is left out.
            if ((list.size() > 0 || showDivider) && showAddItem) {
                MenuKt.menuDivider(0.0F, composerS, 0, 1);
            }
            composerS.endReplaceGroup();
            if (showAddItem) {
                composerS.startReplaceGroup(-1957578454);
                // A new Entity is built on every run as the add row's item; it gets only the
                // rounded Add icon and a localized title.
                BaseItem addItem = new Entity();
                addItem.setIcon(AddKt.getAdd(Icons.Rounded.INSTANCE));
                addItem.setTitle(StringResources_androidKt.stringResource(StringRes.addEntity, composerS, 0));
                composerS.endReplaceGroup();
                final NavHostController nav = navController2;
                final class AddItemClick extends Lambda implements Function1 {
                    AddItemClick() {
                        super(1);
                    }

                    public final void onEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        NavHostController controller = nav;
                        if (controller != null) {
                            NavigationRoutes.navigateToEntityEditScreen(controller, "-1"); // openEntityForm: NavigationRoutes' navigateTo* (as all routes here)
                        }
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onEntity((Entity) o1);
                        return Unit.INSTANCE;
                    }
                }
                // Defaults 1690 (0x69A: bits 1, 3, 4, 7, 9 and 10) force selected, highlighted and
                // gridLayout to false. They also replace the null onAction with the do-nothing
                // menu action, fontSize with unspecified and the 0L tint with gray. 0x6180008
                // marks the long-click and icon-click slots as static.
                buildEntityRowV2(addItem, false, cardStyle, false, false, new AddItemClick(), NoOpEntitySelect.INSTANCE, null, NoOpEntityLongPress.INSTANCE, 0L, 0L, composerS, dirty & 0x380 | 0x6180008, 0, 1690);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the arguments are carried to Restart exactly as passed.
            composerS.skipToGroupEnd();
            viewModel2 = viewModel;
            scope2 = scope;
            navController2 = navController;
            iconTint2 = iconTint;
        }
        // The resolved view model is captured. A restart with valid defaults skips the defaults
        // group and keeps it, so Koin is not asked again.
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final MainViewModel viewModel3 = viewModel2;
            final boolean showDivider2 = showDivider;
            final boolean cardStyle2 = cardStyle;
            final CoroutineScope scope3 = scope2;
            final ModalBottomSheetState drawerState3 = drawerState2;
            final NavHostController navController3 = navController2;
            final boolean navigateOnClick2 = navigateOnClick;
            final boolean showAddItem2 = showAddItem;
            final boolean showHeader2 = showHeader;
            final Color iconTint3 = iconTint2;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void content(Composer composer3, int changed3) {
                    EntitiesScreen.entitiesMenuItems(viewModel3, showDivider2, cardStyle2, scope3, drawerState3, navController3, navigateOnClick2, showAddItem2, showHeader2, iconTint3, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new Restart());
        }
    }

    /**
     * Public forwarders to the two private builders that take BaseItem in place of the type
     * parameter; CardContent and the Restart lambdas call through them.
     */
    public static final void access$buildEntityGrid(Modifier modifier, Function1 onIconClick, BaseItem item, boolean selected, Function0 onAction, long fontSize, Composer composer, int changed, int defaults) {
        buildEntityGrid(modifier, onIconClick, item, selected, onAction, fontSize, composer, changed, defaults);
    }

    public static final void access$buildEntityRowV2Internal(Modifier modifier, Function1 onIconClick, BaseItem item, boolean selected, Function0 onAction, long fontSize, long iconTint, Composer composer, int changed, int defaults) {
        buildEntityRowV2Internal(modifier, onIconClick, item, selected, onAction, fontSize, iconTint, composer, changed, defaults);
    }
}
