/*
 * Builds the Compose UI for browsing and editing text templates and registers both screens as
 * navigation destinations. buildGraphTemplatesScreen's "templates_screen" content calls
 * BuildTemplatesScreenDefault, which filters the view model's templates by the trimmed search
 * query and passes the result to BuildTemplatesScreen; that screen wires title, search box, add
 * button and per-item cards into BaseScreen.buildBaseListScreen. Each card or row shows an
 * optional folder name, a title from displayTitle/buildTitle and an optional content preview.
 * buildTemplateEditScreen resolves a templateId path argument against the same template list and
 * opens the editor with save and back callbacks. The search query held in the view model's audio
 * player state is the shared state: the search box writes it and the filter reads it.
 */
package app.templates;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.compose.base.BaseScreen;
import app.filenames.UiUtils;
import app.main.MainViewModel;
import app.res.R;
import app.ui.components.BackButtonStyle;
import theme.AppColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import net.pelrelin.pelrelin_features.client.models.templates.Template;
import compose.BorderJava;
import compose.ClickableJava;
import compose.ColorJava;
import compose.DpJava;
import compose.FontJava;
import compose.HapticFeedbackJava;
import compose.PaddingJava;
import compose.SizeJava;
import compose.TextAlignJava;
import compose.TextOverflowJava;
import compose.UpdaterJava;

/**
 * Holds only static composables and navigation builders and keeps no fields, so all data comes
 * from the MainViewModel, the NavHostController and composition locals passed into each call.
 */
public final class TemplatesScreenKt {

    /**
     * Renders one template as a full-width Material ListItem with click and long-click handling.
     * Each parameter owns a three-bit slot in dirty, item in 0xe, onClick in 0x70 and onLongClick
     * in 0x380, taken from changed or, when the caller left the slot at 0, filled by asking the
     * composer whether the value differs from the previous composition. defaults bits 2 and 4 mean
     * the click and long-click callbacks were not supplied; TemplateClickNoop and
     * TemplateLongClickNoop then stand in for them.
     */
    public static final <TItem extends Template> void BuildTemplateRow(final TItem item, Function1<? super TItem, Unit> onClick, Function1<? super TItem, Unit> onLongClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer restartComposer = composer.startRestartGroup(-560796632);
        // defaults bit 1 fills item's slot with 6 directly; otherwise, with no caller info, the
        // composer is asked and the slot becomes 4 if item changed and 2 if not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        // A defaulted callback gets a fixed slot value (0x30 here, 0x180 for the long click)
        // instead of a comparison, since the noop it stands for never changes.
        int onClickDefault = defaults & 2;
        Function1 clickAction;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            clickAction = onClick;
        } else if ((changed & 0x70) == 0) {
            clickAction = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 4;
        Function1 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x180;
            longClickAction = onLongClick;
        } else if ((changed & 0x380) == 0) {
            longClickAction = onLongClick;
            dirty |= restartComposer.changedInstance(onLongClick) ? 256 : 128;
        } else {
            longClickAction = onLongClick;
        }
        // The body is skipped only when every slot reads as unchanged and the composer allows
        // skipping: mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 needs exactly 1, 4 and
        // 7. Example: item 2, onClick 16, onLongClick 128 sum to 146, so the row is skipped; a
        // changed item gives 4|16|128 = 148, which masks to 144 and recomposes. Defaulted values
        // pass too, since 0x30 masks to 16, 0x180 to 128 and 6 to 2.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Noops are substituted only when the body runs; the restart lambda below re-passes
            // the same defaults, so any re-run substitutes them again.
            if (onClickDefault != 0) {
                clickAction = TemplateClickNoop.INSTANCE;
            }
            if (onLongClickDefault != 0) {
                longClickAction = TemplateLongClickNoop.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-560796632, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRow (TemplatesScreen.kt:256)");
            }
            UiUtils.getActivity(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // The haptic handle is read once here and captured by the long-click lambda, so the
            // long-press vibration fires before the long-click callback sees the item.
            final HapticFeedback hapticFeedback = restartComposer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            final Function1 longClick = longClickAction;
            final Function1 click = clickAction;
            // The row fills the width with zero start padding and is clickable while enabled
            // (true); the first lambda handles a long press, the second a plain click, each
            // invoking its callback with this row's item.
            Modifier clickableModifier = ClickableJava.combinedClickable(PaddingJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DpJava.dp(0), 0.0f, 0.0f, 0.0f), true, null, null, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
                    longClick.invoke(item);
                    return Unit.INSTANCE;
                }
            }, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    click.invoke(item);
                    return Unit.INSTANCE;
                }
            });
            // dirty is copied into a final so the content lambda can forward one bit of it
            // (rowFlags & 8) as displayTitle's changed argument.
            final int dirtyFlags = dirty;
            // The column content is wrapped as a remembered composable lambda and handed to
            // ListItem as its text slot.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(49965252, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer flags) {
                    int changed2 = flags;
                    // (flags & 0xb) == 2 requires bit 1 set with bits 0 and 3 clear; only then,
                    // and if the composer allows skipping, is the column left as it was.
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(49965252, changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRow.<anonymous> (TemplatesScreen.kt:282)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier paddedModifier = PaddingJava.padding(modifier, 0.0f, DpJava.dp(8), 0.0f, DpJava.dp(9));
                        TItem template = item;
                        int rowFlags = dirtyFlags;
                        // The block that follows lays out a Column in place: a measure policy
                        // stacking children from the top with start alignment, then the node is
                        // created or reused and given that policy, the composition locals, the key
                        // hash and the padded modifier (8 dp top, 9 dp bottom).
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // On first insertion the node is constructed; on later compositions the
                        // existing node is reused and only updated by the setters below.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = UpdaterJava.updater(composer2);
                        UpdaterJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value; storing it first means the next pass compares against
                        // this value.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        UpdaterJava.set(updater, materializedModifier, nodeFactory.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The folder label is wrapped in its own replace group so showing or
                        // hiding it does not shift the group positions of the title that follows.
                        composer2.startReplaceGroup(1460502090);
                        CharSequence folderName = template.getFolderName();
                        // The folder label shows only for a non-null, non-empty folder name: one
                        // line, 12 sp, end-aligned, ellipsized, in the lighter subtitle color with
                        // 2 dp below it.
                        if (folderName != null && folderName.length() != 0) {
                            Modifier folderModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifier, 0.0f, 0.0f, 0.0f, DpJava.dp(2)), 1.0f);
                            String folderText = template.getFolderName();
                            FontFamily folderFontFamily = FontFamilyKt.FontFamily(FontJava.font(R.font.main_font));
                            int folderOverflow = TextOverflowJava.ellipsis();
                            int folderAlign = TextAlignJava.end();
                            long folderFontSize = TextUnitKt.getSp(12);
                            TextKt.Text(folderText, folderModifier, AppColors.getSubTitleColorLite(composer2, 0), folderFontSize, null, null, folderFontFamily, 0L, null, TextAlignJava.box(folderAlign), 0L,
                                    folderOverflow, false, 1, 0, null, null, composer2, 3120, 3120, 120240);
                        }
                        composer2.endReplaceGroup();
                        // rowFlags & 8 forwards one bit of the row's dirty flags as displayTitle's
                        // changed argument.
                        String title = TemplatesScreenKt.displayTitle(template, composer2, rowFlags & 8);
                        FontFamily titleFontFamily = FontFamilyKt.FontFamily(FontJava.font(R.font.main_font));
                        TextOverflow.Companion overflowCompanion = TextOverflow.Companion;
                        int titleOverflow = TextOverflowJava.ellipsis();
                        TextAlign.Companion alignCompanion = TextAlign.Companion;
                        // The title always shows, even when empty: one line in main_font,
                        // start-aligned and ellipsized, with default color and size.
                        TextKt.Text(title, null, 0L, 0L, null, null, titleFontFamily, 0L, null, TextAlignJava.box(TextAlignJava.start()), 0L, titleOverflow, false, 1, 0, null,
                                null, composer2, 0, 3120, 120254);
                        // Same replace-group reason as the folder label, for the optional content
                        // preview.
                        composer2.startReplaceGroup(1460555961);
                        // The preview appears only for non-empty content: at most three lines at
                        // 13 sp in the subtitle color, ellipsized, with 2 dp above it.
                        if (template.getContent().length() > 0) {
                            String contentText = template.getContent();
                            int contentOverflow = TextOverflowJava.ellipsis();
                            int contentAlign = TextAlignJava.start();
                            Modifier contentModifier = PaddingJava.padding(modifier, 0.0f, DpJava.dp(2), 0.0f, 0.0f);
                            long contentFontSize = TextUnitKt.getSp(13);
                            TextKt.Text(contentText, contentModifier, AppColors.getSubTitleColor(composer2, 0), contentFontSize, null, null, null, 0L, null, TextAlignJava.box(contentAlign), 0L, contentOverflow,
                                    false, 3, 0, null, null, composer2, 3120, 3120, 120304);
                        }
                        composer2.endReplaceGroup();
                        // endNode closes the column node opened by startReusableNode; the two
                        // calls must stay paired around the children.
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54);
            // ListItem receives the clickable modifier and the column as its text slot; its icon,
            // secondary text, overline and trailing slots stay empty.
            ListItemKt.ListItem(clickableModifier, null, null, false, null, null, (Function2) content, restartComposer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a restart scope, the registered lambda re-runs
        // BuildTemplateRow with the same item, the callbacks as resolved so far and the original
        // defaults, so a later recomposition of just this row goes through the same flag handling.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Function1 finalClickAction = clickAction;
            final Function1 finalLongClickAction = longClickAction;
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer flags) {
                    TemplatesScreenKt.BuildTemplateRow(item, finalClickAction, finalLongClickAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders one template as an outlined, flat Material Card with the same column content as
     * BuildTemplateRow, and it is what BuildTemplatesScreen uses for each list item. Parameter
     * slots, defaults bits and the 146 skip test work exactly as in BuildTemplateRow, except that
     * omitted callbacks fall back to TemplateCardClickNoop and TemplateCardLongClickNoop.
     */
    public static final <TItem extends Template> void BuildTemplateRowCard(final TItem item, Function1<? super TItem, Unit> onClick, Function1<? super TItem, Unit> onLongClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer restartComposer = composer.startRestartGroup(349547352);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        int onClickDefault = defaults & 2;
        Function1 clickAction;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            clickAction = onClick;
        } else if ((changed & 0x70) == 0) {
            clickAction = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            clickAction = onClick;
        }
        int onLongClickDefault = defaults & 4;
        Function1 longClickAction;
        if (onLongClickDefault != 0) {
            dirty |= 0x180;
            longClickAction = onLongClick;
        } else if ((changed & 0x380) == 0) {
            longClickAction = onLongClick;
            dirty |= restartComposer.changedInstance(onLongClick) ? 256 : 128;
        } else {
            longClickAction = onLongClick;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Card-specific noop singletons stand in here, distinct from the list row's noops.
            if (onClickDefault != 0) {
                clickAction = TemplateCardClickNoop.INSTANCE;
            }
            if (onLongClickDefault != 0) {
                longClickAction = TemplateCardLongClickNoop.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(349547352, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRowCard (TemplatesScreen.kt:367)");
            }
            UiUtils.getActivity(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            final HapticFeedback hapticFeedback = restartComposer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Modifier.Companion companion = Modifier.Companion;
            // These are dp amounts: 8 dp on the start and end and 4 dp on the top and bottom,
            // outside the card.
            float horizontalPadding = 8;
            float startPadding = DpJava.dp(horizontalPadding);
            float endPadding = DpJava.dp(horizontalPadding);
            float verticalPadding = 4;
            final Function1 longClick = longClickAction;
            final Function1 click = clickAction;
            // Modifier order matters here: outer padding, then full width, then a 72 dp minimum
            // height with no maximum (NaN), then a clip to the theme's medium shape before the
            // clickable, so the pressed indication stays inside the card's rounded outline.
            Modifier clickableModifier = ClickableJava.combinedClickable(ClipKt.clip(SizeJava.heightIn(SizeKt.fillMaxWidth(PaddingJava.padding(companion, startPadding, DpJava.dp(verticalPadding), endPadding, DpJava.dp(verticalPadding)), 1.0f), DpJava.dp(72), Float.NaN), MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium()), true, null, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
                            longClick.invoke(item);
                            return Unit.INSTANCE;
                        }
                    }, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            click.invoke(item);
                            return Unit.INSTANCE;
                        }
                    });
            // Zero elevation with a 1 dp stroke in AppColors.cardBorder gives an outlined,
            // shadowless card.
            float elevation = DpJava.dp(0);
            BorderStroke border = BorderJava.borderStroke(DpJava.dp(1), ColorJava.unbox(AppColors.cardBorder));
            final int dirtyFlags = dirty;
            // Unlike the list row, the card's column spaces its children evenly inside padding of
            // 8 dp on the start, top and end and 12 dp at the bottom.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(254870421, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer flags) {
                    int changed2 = flags;
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(254870421, changed2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRowCard.<anonymous> (TemplatesScreen.kt:396)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        float spacing = 8;
                        float topPadding = DpJava.dp(spacing);
                        float bottomPadding = DpJava.dp(12);
                        Modifier paddedModifier = PaddingJava.padding(modifier, DpJava.dp(spacing), topPadding, DpJava.dp(spacing), bottomPadding);
                        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
                        TItem template = item;
                        int rowFlags = dirtyFlags;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer2, 6);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = UpdaterJava.updater(composer2);
                        UpdaterJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        UpdaterJava.set(updater, materializedModifier, nodeFactory.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        composer2.startReplaceGroup(-493179891);
                        CharSequence folderName = template.getFolderName();
                        if (folderName != null && folderName.length() != 0) {
                            Modifier folderModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifier, 0.0f, 0.0f, 0.0f, DpJava.dp(2)), 1.0f);
                            String folderText = template.getFolderName();
                            // The card's folder label uses accent_font, where BuildTemplateRow
                            // uses main_font; the title below stays in main_font in both.
                            FontFamily folderFontFamily = FontFamilyKt.FontFamily(FontJava.font(R.font.accent_font));
                            int folderOverflow = TextOverflowJava.ellipsis();
                            int folderAlign = TextAlignJava.end();
                            long folderFontSize = TextUnitKt.getSp(12);
                            TextKt.Text(folderText, folderModifier, AppColors.getSubTitleColorLite(composer2, 0), folderFontSize, null, null, folderFontFamily, 0L, null, TextAlignJava.box(folderAlign), 0L,
                                    folderOverflow, false, 1, 0, null, null, composer2, 3120, 3120, 120240);
                        }
                        composer2.endReplaceGroup();
                        String title = TemplatesScreenKt.displayTitle(template, composer2, rowFlags & 8);
                        FontFamily titleFontFamily = FontFamilyKt.FontFamily(FontJava.font(R.font.main_font));
                        TextOverflow.Companion overflowCompanion = TextOverflow.Companion;
                        int titleOverflow = TextOverflowJava.ellipsis();
                        TextAlign.Companion alignCompanion = TextAlign.Companion;
                        TextKt.Text(title, null, 0L, 0L, null, null, titleFontFamily, 0L, null, TextAlignJava.box(TextAlignJava.start()), 0L, titleOverflow, false, 1, 0, null,
                                null, composer2, 0, 3120, 120254);
                        composer2.startReplaceGroup(-493125431);
                        if (template.getContent().length() > 0) {
                            String contentText = template.getContent();
                            int contentOverflow = TextOverflowJava.ellipsis();
                            int contentAlign = TextAlignJava.start();
                            Modifier contentModifier = PaddingJava.padding(modifier, 0.0f, DpJava.dp(2), 0.0f, 0.0f);
                            long contentFontSize = TextUnitKt.getSp(13);
                            TextKt.Text(contentText, contentModifier, AppColors.getSubTitleColor(composer2, 0), contentFontSize, null, null, null, 0L, null, TextAlignJava.box(contentAlign), 0L, contentOverflow,
                                    false, 3, 0, null, null, composer2, 3120, 3120, 120304);
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54);
            // Card gets the clickable modifier, the border, zero elevation and the column as its
            // body, with shape and colors left at their defaults.
            CardKt.Card(clickableModifier, null, 0L, 0L, border, elevation, (Function2) content, restartComposer, 1769472, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda re-runs the card with the same item, resolved callbacks and original
        // defaults, mirroring BuildTemplateRow.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Function1 finalClickAction = clickAction;
            final Function1 finalLongClickAction = longClickAction;
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer flags) {
                    TemplatesScreenKt.BuildTemplateRowCard(item, finalClickAction, finalLongClickAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the templates list through BaseScreen.buildBaseListScreen: a counted title, a
     * search box bound to the view model's query, an optional add button and one
     * BuildTemplateRowCard per item, whose click copies the template's content and whose long
     * press opens its actions menu. items is shown exactly as passed; the filtering happens in
     * BuildTemplatesScreenDefault. defaults bits 0x10, 0x20 and 0x80 fall back to
     * BackButtonStyle.LargeSimple, no add button and no back action respectively.
     */
    public static final void BuildTemplatesScreen(final List<Template> items, final MainViewModel viewModel, final CoroutineScope scope, final ScaffoldState scaffoldState, BackButtonStyle backButtonStyle, boolean showAddButton,
            final NavHostController navController, Function0<Unit> onBack, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(797871383);
        BackButtonStyle style;
        if ((defaults & 0x10) != 0) {
            style = BackButtonStyle.LargeSimple;
        } else {
            style = backButtonStyle;
        }
        if ((defaults & 0x20) != 0) {
            showAddButton = false;
        }
        Function0<Unit> backAction;
        if ((defaults & 0x80) != 0) {
            backAction = null;
        } else {
            backAction = onBack;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(797871383, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreen (TemplatesScreen.kt:194)");
        }
        final Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The title is the templates_title string formatted with the list size; with 5 items it
        // receives 5, and after filtering it counts only the matches.
        String title = StringResources_androidKt.stringResource(R.string.templates_title, new Object[]{items.size()}, restartComposer, 64);
        float contentPadding = DpJava.dp(0);
        // The search box is given the query as currently stored in the view model's audio player
        // state, the same value onSearchChange writes below.
        String searchText = (String) viewModel.getAudioPlayer().getSearchQuery().getValue();
        TemplateSelectNoop onSelect = TemplateSelectNoop.INSTANCE;
        // showAddButton is copied to a final for the FAB lambda, which checks it each time it
        // composes.
        final boolean showFab = showAddButton;
        ComposableLambda fabContent = ComposableLambdaKt.rememberComposableLambda(-328823188, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer flags) {
                int changed3 = flags;
                if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-328823188, changed3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreen.<anonymous> (TemplatesScreen.kt:212)");
                    }
                    // With showFab false the slot composes nothing. Otherwise the button uses the
                    // primary color with white content, 0 dp resting and 6 dp pressed elevation,
                    // opens a new template through NewTemplateAction and draws the content from
                    // TemplatesScreenComposables.getLambda4().
                    if (showFab) {
                        FloatingActionButtonElevation fabElevation = FloatingActionButtonDefaults.INSTANCE.elevation(DpJava.dp(0), DpJava.dp(6), 0.0f, 0.0f, composer3, FloatingActionButtonDefaults.$stable << 12 | 0x36, 12);
                        long backgroundColor = AppColors.getColorPrimary(composer3, 6);
                        long contentColor = ColorJava.white();
                        FloatingActionButtonKt.FloatingActionButton(new NewTemplateAction(navController), null, null, null, backgroundColor, contentColor, fabElevation, TemplatesScreenComposables.INSTANCE.getLambda4(), composer3, 12779520, 14);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }, restartComposer, 54);
        // The resolved add-button flag is kept for the restart lambda.
        final boolean restartShowAddButton = showAddButton;
        // The second argument is ignored; only the text reaches the stored query.
        Function2<String, Boolean, Unit> onSearchChange = new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String text, Boolean active) {
                // A null text throws here, before the query is touched.
                Intrinsics.checkNotNullParameter(text, "s");
                // The query is stored as typed, as the search box shows it; the filter trims it.
                viewModel.getAudioPlayer().getSearchQuery().setValue(text);
                return Unit.INSTANCE;
            }
        };
        // The per-item content lambda: each card gets fresh CopyTemplateContentAction and
        // OpenTemplateActionsMenuAction instances built from the captured context and
        // navController.
        ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(1000779132, true, new Function3<Template, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Template item, Composer composer3, Integer flags) {
                int dirty = flags;
                Intrinsics.checkNotNullParameter(item, "item");
                if ((dirty & 0xe) == 0) {
                    dirty |= composer3.changed(item) ? 4 : 2;
                }
                // (dirty & 0x5b) == 18 needs bits 1 and 4 set with 0, 3 and 6 clear, so a changed
                // item (slot 4, bit 1 clear) always re-renders its card.
                if ((dirty & 0x5b) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1000779132, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreen.<anonymous> (TemplatesScreen.kt:238)");
                    }
                    // Only the item's slot (dirty & 0xe), combined with Template.$stable, is
                    // forwarded as changed, and defaults 0 makes the card use both callbacks as
                    // given.
                    TemplatesScreenKt.BuildTemplateRowCard(item, new CopyTemplateContentAction(context), new OpenTemplateActionsMenuAction(navController), composer3, Template.$stable | dirty & 0xe, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }, restartComposer, 54);
        // Hands the pieces to the shared list screen; the three trailing integers are flag words
        // derived from this call's changed.
        BaseScreen.buildBaseListScreen(title, items, style, false, scaffoldState, onSelect, backAction, null, null, (Function2) fabContent, TemplatesScreenComposables.INSTANCE.getLambda5(), false, true, searchText, contentPadding, 0,
                onSearchChange, null, (Function3) itemContent, restartComposer,
                (changed >> 6 & 0x380) | 0x30030c40 | (changed << 3 & 0xe000) | (0x380000 & (changed >> 3)), 100688262, 166272);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs with the resolved style, add-button flag and back action but
        // the original defaults, so defaulted values resolve the same way again.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final BackButtonStyle restartStyle = style;
            final Function0<Unit> restartBackAction = backAction;
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer flags) {
                    TemplatesScreenKt.BuildTemplatesScreen(items, viewModel, scope, scaffoldState, restartStyle, restartShowAddButton, navController, restartBackAction, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Used by the templates destination: filters viewModel.getTemplates() by the search query and
     * shows the result through BuildTemplatesScreen with the add button on. defaults bits 0x10 and
     * 0x20 fall back to BackButtonStyle.LargeSimple and to no back action.
     */
    public static final void BuildTemplatesScreenDefault(final MainViewModel viewModel, final CoroutineScope scope, final ScaffoldState scaffoldState, final NavHostController navController, BackButtonStyle backButtonStyle,
            Function0<Unit> onBack, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(-779760988);
        BackButtonStyle style;
        if ((defaults & 0x10) != 0) {
            style = BackButtonStyle.LargeSimple;
        } else {
            style = backButtonStyle;
        }
        Function0<Unit> backAction;
        if ((defaults & 0x20) != 0) {
            backAction = null;
        } else {
            backAction = onBack;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-779760988, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreenDefault (TemplatesScreen.kt:126)");
        }
        List list;
        // Example: the query "  rent " trims to "rent", which is not blank, so only templates
        // whose containsText("rent") is true stay, in their original order. A query of only spaces
        // trims to blank, and the list getTemplates() returned is passed on as it is.
        if (StringsKt.isBlank(StringsKt.trim((String) viewModel.getAudioPlayer().getSearchQuery().getValue()).toString())) {
            list = viewModel.getTemplates();
        } else {
            Iterable templates = viewModel.getTemplates();
            list = new ArrayList<>();
            for (Object element : templates) {
                // The query is read from the state and trimmed again for each template tested.
                if (((Template) element).containsText(StringsKt.trim((String) viewModel.getAudioPlayer().getSearchQuery().getValue()).toString())) {
                    list.add(element);
                }
            }
        }
        // showAddButton is fixed to true with defaults 0, so on this path the add button always
        // shows, and style and backAction go through already resolved.
        BuildTemplatesScreen(list, viewModel, scope, scaffoldState, style, true, navController, backAction, restartComposer,
                (changed << 3 & 0x1c00) | 0x230248 | (0xe000 & changed) | (changed << 6 & 0x1c00000), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-runs with the resolved style and back action and the original
        // defaults.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final BackButtonStyle restartStyle = style;
            final Function0<Unit> restartBackAction = backAction;
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer flags) {
                    TemplatesScreenKt.BuildTemplatesScreenDefault(viewModel, scope, scaffoldState, navController, restartStyle, restartBackAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Used by both the row and the card for the title text; it passes the composer and changed
     * straight to buildTitle.
     */
    public static final String displayTitle(Template template, Composer composer, int changed) {
        return buildTitle(template, composer, changed);
    }

    /**
     * Registers the "templates_screen" destination with no arguments and no deep links; its
     * content shows BuildTemplatesScreenDefault with the small back-button style and a
     * NavigateUpAction that pops the back stack.
     */
    public static final void buildGraphTemplatesScreen(NavGraphBuilder builder, final MainViewModel viewModel, final CoroutineScope scope, final ScaffoldState scaffoldState, final NavHostController navController) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        NavGraphBuilderKt.composable(builder, "templates_screen", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1282731187, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(AnimatedContentScope animatedScope, NavBackStackEntry entry, Composer composer, Integer flags) {
                        int changed = flags;
                        Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                        Intrinsics.checkNotNullParameter(entry, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1282731187, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.buildGraphTemplatesScreen.<anonymous> (TemplatesScreen.kt:59)");
                        }
                        // Style and back action are passed explicitly with defaults 0, so neither
                        // fallback in BuildTemplatesScreenDefault applies.
                        TemplatesScreenKt.BuildTemplatesScreenDefault(viewModel, scope, scaffoldState, navController, BackButtonStyle.SmallWithBackButton, new NavigateUpAction(navController), composer, 28744, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }));
    }

    /**
     * Registers the editor destination "template_edit_screen/{templateId}". No argument type is
     * declared, so the id is read as a string from the back stack entry's argument bundle.
     */
    public static final void buildTemplateEditScreen(NavGraphBuilder builder, final MainViewModel viewModel, final NavHostController navController, Context context) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        NavGraphBuilderKt.composable(builder, "template_edit_screen/{templateId}", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-128234918, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(AnimatedContentScope animatedScope, NavBackStackEntry entry, Composer composer, Integer flags) {
                        int changed = flags;
                        Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                        Intrinsics.checkNotNullParameter(entry, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-128234918, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.buildTemplateEditScreen.<anonymous> (TemplatesScreen.kt:83)");
                        }
                        // A missing bundle or a missing templateId key both become "", which
                        // counts as blank and skips the lookup.
                        BaseBundle arguments = entry.getArguments();
                        String templateId;
                        if (arguments == null || (templateId = arguments.getString("templateId")) == null) {
                            templateId = "";
                        }
                        boolean hasTemplateId = !StringsKt.isBlank(templateId);
                        Template template = null;
                        // This is a linear search for the first template whose gId equals the id
                        // exactly, with case and spaces counting. An id such as "-1" matches
                        // nothing unless some template has that gId.
                        if (hasTemplateId) {
                            Iterator<Template> iterator = viewModel.getTemplates().iterator();
                            while (iterator.hasNext()) {
                                Template candidate = iterator.next();
                                if (Intrinsics.areEqual(candidate.getGId(), templateId)) {
                                    template = candidate;
                                    break;
                                }
                            }
                        }
                        // An unknown or blank id opens the editor on a new template
                        if (template == null) {
                            template = new Template();
                        }
                        // The editor gets NavigateUpOnEditAction, which just pops, and
                        // SaveTemplateAction, which creates or edits depending on whether the
                        // template's gId is blank and then pops.
                        TemplateEditScreenKt2Kt.TemplateEditScreen(template, new NavigateUpOnEditAction(navController), new SaveTemplateAction(viewModel, navController), composer, Template.$stable, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }));
    }

    // Falls back to the first non-blank content line when the title is blank
    private static final <TItem extends Template> String buildTitle(TItem template, Composer composer, int changed) {
        // The replace group opened here is closed on both return paths below; any new return must
        // also end the trace and the group, or the caller's composition becomes unbalanced.
        composer.startReplaceGroup(-510309607);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-510309607, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.buildTitle (TemplatesScreen.kt:476)");
        }
        // A title of only spaces counts as blank. Example: title "" with content "\n  Buy
        // milk\nEggs" splits into "", "  Buy milk" and "Eggs"; the first line with non-empty
        // trimmed text is "  Buy milk", returned untrimmed with its leading spaces.
        if (StringsKt.isBlank(template.getTitle()) && !StringsKt.lines(template.getContent()).isEmpty()) {
            for (String line : StringsKt.lines(template.getContent())) {
                if (StringsKt.trim(line).toString().length() > 0) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceGroup();
                    return line;
                }
            }
        }
        // This is reached when the title is not blank or when no content line has any text, in
        // which case the blank title itself is shown.
        String title = template.getTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return title;
    }
}
