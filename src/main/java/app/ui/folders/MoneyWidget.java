/*
 * Draws a clickable money card: a rounded Card whose content row holds two parts. On the left is a
 * column with an optional icon-and-label row, an optional one-line balance and a currency text
 * colored by the sign of amount. On the right are two IconButtons wired to onLongClick and
 * onActionClick. moneyWidget follows the Compose calling convention: i carries three change bits
 * per argument plus a force bit, i2 marks omitted arguments that take defaults, and the body is
 * skipped when nothing changed. The dark flag picks the card color and whether a border is drawn,
 * and after the restart group closes, a restart lambda is registered that reruns the call.
 */
package app.ui.folders;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.CardKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PaymentsKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontFamily;

import app.res.ColorRes;
import res.FontResources;


import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

import theme.AppColors;
import theme.ColorApp; // surface = card, border = card border, label = default text

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.unit.TextUnitKt;
import compose.BorderJava;
import compose.ClickableJava;
import compose.ColorJava;
import compose.DpJava;
import compose.FontJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.SizeJava;
import compose.TextAlignJava;
import compose.TextOverflowJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoneyWidget {

    /**
     * In i2, value 1 marks leftText as omitted, 2 balance, 4 amount, and so on, doubling up to 256
     * for onActionClick. Every path opens a restart group on composer and closes it at
     * endRestartGroup near the end, so that pairing must survive any change to the branches.
     */
    public static final void moneyWidget(String leftText, String balance, double amount, String currencySymbol,
                                         boolean isDarkTheme, long backgroundColor, Function0<Unit> onClick,
                                         Function0<Unit> onLongClick, Function0<Unit> onActionClick,
                                         Composer composer, int i, int i2) {
        // dimension collects three bits per argument, one slot after another: leftText uses mask
        // 14, balance 112, amount 896, and so on up to onActionClick with 234881024; bit 0 is
        // carried over from i unchanged.
        int dimension;
        Composer currentComposer = composer.startRestartGroup(17189945);
        int effectiveLeftText = i2 & 1;
        if (effectiveLeftText != 0) {
            // An omitted argument gets both low bits of its slot (6 for leftText, 48 for balance),
            // which the skip test accepts like an unchanged value.
            dimension = i | 6;
        } else {
            int leftFlag = 2;
            // The composer compares the value with the last call only when the caller left the
            // slot at zero: changed gives 4, unchanged gives 2; nonzero caller bits are kept as
            // passed.
            if ((i & 14) == 0) {
                if (currentComposer.changed(leftText)) {
                    leftFlag = 4;
                }
                dimension = i | leftFlag;
            } else {
                dimension = i;
            }
        }
        int effectiveBalance = i2 & 2;
        if (effectiveBalance != 0) {
            dimension |= 48;
        } else if ((i & 112) == 0) {
            dimension |= currentComposer.changed(balance) ? 32 : 16;
        }
        int effectiveAmount = i2 & 4;
        if (effectiveAmount != 0) {
            dimension |= 384;
        } else if ((i & 896) == 0) {
            dimension |= currentComposer.changed(amount) ? 256 : 128;
        }
        int effectiveCurrency = i2 & 8;
        if (effectiveCurrency != 0) {
            dimension |= 3072;
        } else if ((i & 7168) == 0) {
            dimension |= currentComposer.changed(currencySymbol) ? 2048 : 1024;
        }
        int effectiveTheme = i2 & 16;
        if (effectiveTheme != 0) {
            dimension |= 24576;
        } else if ((i & 57344) == 0) {
            dimension |= currentComposer.changed(isDarkTheme) ? 16384 : 8192;
        }
        int effectiveBackground = i2 & 32;
        if (effectiveBackground != 0) {
            dimension |= 196608;
        } else if ((i & 458752) == 0) {
            dimension |= currentComposer.changed(backgroundColor) ? 131072 : 65536;
        }
        int effectiveOnClick = i2 & 64;
        if (effectiveOnClick != 0) {
            dimension |= 1572864;
        } else if ((i & 3670016) == 0) {
            // Callbacks go through changedInstance, which compares by instance, so a caller that
            // builds a new lambda object on each call marks its slot as changed every time.
            dimension |= currentComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int effectiveOnLongClick = i2 & 128;
        if (effectiveOnLongClick != 0) {
            dimension |= 12582912;
        } else if ((i & 29360128) == 0) {
            dimension |= currentComposer.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        int effectiveOnActionClick = i2 & 256;
        if (effectiveOnActionClick != 0) {
            dimension |= 100663296;
        } else if ((234881024 & i) == 0) {
            dimension |= currentComposer.changedInstance(onActionClick) ? 67108864 : 33554432;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dimension & 191739611) == 38347922 && currentComposer.getSkipping()) {
            // Reached when masking with 191739611 (bit 0 plus the lowest and highest bit of each
            // slot) leaves exactly 38347922, the sum of every slot's 2-bit. Example: a changed
            // leftText writes 4, its 2-bit is clear, the test fails and the body runs; a defaulted
            // one writes 6 and still passes.
            currentComposer.skipToGroupEnd();
        } else {
            // Defaults for omitted arguments: an empty label and balance hide their rows, amount
            // 0.0 counts as non-negative, and the color comes from the Color companion.
            String leftSnapshot = effectiveLeftText != 0 ? "" : leftText;
            String balanceSnapshot = effectiveBalance != 0 ? "" : balance;
            double amountSnapshot = effectiveAmount != 0 ? 0.0d : amount;
            String currencySnapshot = effectiveCurrency != 0 ? "" : currencySymbol;
            boolean isDark = effectiveTheme != 0 ? false : isDarkTheme;
            long backgroundSnapshot = effectiveBackground != 0 ? ColorJava.gray() : backgroundColor;
            // Omitted callbacks are replaced by the shared no-op singletons; this rewrites the
            // parameters themselves, so the restart lambda later captures the singletons as well.
            if (effectiveOnClick != 0) {
                onClick = EmptyActionOne.INSTANCE;
            }
            if (effectiveOnLongClick != 0) {
                onLongClick = EmptyActionTwo.INSTANCE;
            }
            if (effectiveOnActionClick != 0) {
                onActionClick = EmptyActionThree.INSTANCE;
            }
            // These final copies let the local lambda classes below capture the resolved
            // callbacks.
            final Function0<Unit> onActionClick2 = onActionClick;
            final Function0<Unit> onLongClick2 = onLongClick;
            final Function0<Unit> onClick2 = onClick;
            // Tracing runs only while a trace is active, and the matching traceEventEnd follows
            // the Card call under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(17189945, dimension, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget (MoneyWidget.kt:42)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The 8dp/4dp outer padding is applied before the 150dp minimum width, so it sits
            // outside that minimum. The NaN height leaves the minimum height unset, and
            // fillMaxWidth(1.0f) then stretches the card across the parent.
            Modifier sized = SizeKt.fillMaxWidth(SizeJava.defaultMinSize(PaddingJava.padding(modifierCompanion, DpJava.dp(8), DpJava.dp(4), DpJava.dp(8), DpJava.dp(4)), DpJava.dp(150), Float.NaN), 1.0f);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // Clipping to the theme's medium shape comes before the click modifier, so the click
            // feedback is kept inside the rounded outline.
            Modifier background = ClipKt.clip(sized, theme.getShapes(currentComposer, themeKey).getMedium());
            // The no-op EmptyActionFour goes to combinedClickable along with the remembered click
            // wrapper; the onLongClick parameter is not passed there and only drives the first
            // IconButton.
            EmptyActionFour longClickAction = EmptyActionFour.INSTANCE;
            currentComposer.startReplaceGroup(-2114755041);
            // Only a slot value of exactly 1048576, which is the changed code 4 in onClick's slot,
            // forces a new wrapper; an unchanged or defaulted onClick reuses the stored one. On
            // first composition rememberedValue() returns the Empty marker, so the wrapper is
            // built then.
            boolean onClickChanged = (dimension & 3670016) == 1048576;
            Object remembered = currentComposer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                // This wrapper forwards to the onClick2 captured when it was built; storing it
                // with updateRememberedValue keeps the same instance across recompositions, so the
                // modifier chain sees a stable callback.
                final class ClickLambda extends Lambda<Unit> implements Function0<Unit> {
                    ClickLambda() {
                        super(0);
                    }

                    public final void perform() {
                        onClick2.invoke();
                    }

                    @Override
                    public Unit invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new ClickLambda();
                currentComposer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            // This closes the replace group opened before the remember, on both the cached and the
            // freshly built path.
            currentComposer.endReplaceGroup();
            Modifier withClickAction = ClickableJava.combinedClickable(background, true, null, null, null, longClickAction, null, clickAction);
            RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(8));
            // Zero elevation gives a flat card; in dark mode the outline comes from the border
            // instead.
            float elevation = DpJava.dp(0);
            long containerColor;
            // Each branch opens its own group key, so the composer can tell the dark and light
            // paths apart when isDark flips. The single endReplaceGroup() after the branch closes whichever
            // group was opened.
            if (isDark) {
                currentComposer.startReplaceGroup(-2114740299);
                // In dark mode the container color is the MaterialTheme surface color, read with
                // the same theme key used for the clip shape.
                containerColor = theme.getColors(currentComposer, themeKey).getSurface();
            } else {
                currentComposer.startReplaceGroup(-2114739581);
                // In light mode the card background comes from ColorApp, and no border is drawn
                // further down.
                containerColor = ColorApp.INSTANCE.getCardBackgroundColor(currentComposer, 6);
            }
            currentComposer.endReplaceGroup();
            // The border read has its own group because the composable getCardBorderColor is
            // called only when isDark is true; light cards get a null border.
            currentComposer.startReplaceGroup(-2114738206);
            BorderStroke border = isDark ? BorderJava.borderStroke(DpJava.dp(1), ColorApp.INSTANCE.getCardBorderColor(currentComposer, 6)) : null;
            currentComposer.endReplaceGroup();
            // This is the card body. It captures the resolved snapshots and callbacks, so a new
            // ContentLambda object is built on each full pass, and rememberComposableLambda
            // receives it under a fixed key.
            final class ContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ContentLambda() {
                    super(2);
                }

                public final void content(Composer composer3, int changed) {
                    // When changed & 11 equals 2, the force bit is clear and the only slot reports
                    // unchanged; only then, and if the composer allows skipping, is the body
                    // skipped.
                    if ((changed & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-129300426, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget.<anonymous> (MoneyWidget.kt:69)");
                        }
                        Modifier.Companion plainModifier = Modifier.Companion;
                        // The outer row has 14dp padding at the sides, 8dp on top and 12dp at the
                        // bottom. SpaceBetween pushes the text column to the start and the button
                        // row to the end, both centered vertically.
                        Modifier rowModifier = PaddingJava.padding(plainModifier, DpJava.dp(14), DpJava.dp(8), DpJava.dp(14), DpJava.dp(12));
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer3, 54);
                        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rowFactory = node.getConstructor();
                        // Layout nodes need the applier type checked by ComposablesKt.invalidApplier(). Otherwise a new
                        // node is created when inserting (getInserting() true), or the existing one is
                        // reused.
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(rowFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer rowUpdater = UpdaterJava.updater(composer3);
                        UpdaterJava.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 rowHashSetter = node.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when the node is new
                        // or the remembered hash differs, which avoids setting it again on every
                        // recomposition.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                            rowUpdater.updateRememberedValue(rowHash);
                            rowUpdater.apply(rowHash, rowHashSetter);
                        }
                        UpdaterJava.set(rowUpdater, rowMaterialized, node.getSetModifier());
                        // The text column stacks its children from the top, aligns them to the
                        // start, and has no modifier of its own.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer3, plainModifier);
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(columnFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer columnUpdater = UpdaterJava.updater(composer3);
                        UpdaterJava.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnHashSetter = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, columnHashSetter);
                        }
                        UpdaterJava.set(columnUpdater, columnMaterialized, node.getSetModifier());
                        // The label sits inside a replace group, so the slot table stays aligned
                        // when leftText turns empty or non-empty; the group opens and closes
                        // whether or not the row is emitted.
                        composer3.startReplaceGroup(-1575180630);
                        // An empty leftText, which is also the default, emits no label row at all.
                        if (leftSnapshot.length() > 0) {
                            Modifier labelRowModifier = PaddingJava.padding(plainModifier, 0.0f, 0.0f, 0.0f, DpJava.dp(5));
                            Alignment.Vertical labelAlignment = alignment.getCenterVertically();
                            MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), labelAlignment, composer3, 48);
                            int labelHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                            CompositionLocalMap labelLocals = composer3.getCurrentCompositionLocalMap();
                            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer3, labelRowModifier);
                            Function0<ComposeUiNode> labelFactory = node.getConstructor();
                            if (!(composer3.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer3.startReusableNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(labelFactory);
                            } else {
                                composer3.useNode();
                            }
                            Composer labelUpdater = UpdaterJava.updater(composer3);
                            UpdaterJava.set(labelUpdater, labelPolicy, node.getSetMeasurePolicy());
                            UpdaterJava.set(labelUpdater, labelLocals, node.getSetResolvedCompositionLocals());
                            Function2 labelHashSetter = node.getSetCompositeKeyHash();
                            if (labelUpdater.getInserting() || !Intrinsics.areEqual(labelUpdater.rememberedValue(), labelHash)) {
                                labelUpdater.updateRememberedValue(labelHash);
                                labelUpdater.apply(labelHash, labelHashSetter);
                            }
                            UpdaterJava.set(labelUpdater, labelMaterialized, node.getSetModifier());
                            // The payments icon is tinted with backgroundSnapshot (gray by
                            // default), not with the card color, and gets an empty content
                            // description.
                            IconKt.Icon(PaymentsKt.getPayments(Icons.Outlined.INSTANCE), "", null, backgroundSnapshot, composer3, 48, 4);
                            // The label uses ColorApp's default text color, with 14dp space before
                            // it and 8dp after.
                            TextKt.Text(leftSnapshot, PaddingJava.padding(plainModifier, DpJava.dp(14), 0.0f, DpJava.dp(8), 0.0f), ColorApp.INSTANCE.getDefaultTextColor(composer3, 6), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0,
                                    131064);
                            // endNode() closes the label row node opened by startReusableNode() above.
                            composer3.endNode();
                        }
                        composer3.endReplaceGroup();
                        composer3.startReplaceGroup(-1575159433);
                        // The balance is drawn only when non-empty: 13sp in the subtitle color,
                        // one line with ellipsis and no soft wrap, and 4dp of space below.
                        if (balanceSnapshot.length() > 0) {
                            Modifier balanceModifier = PaddingJava.padding(plainModifier, 0.0f, 0.0f, 0.0f, DpJava.dp(4));
                            int balanceOverflow = TextOverflowJava.ellipsis();
                            int balanceAlign = TextAlignJava.start();
                            long balanceSize = TextUnitKt.getSp(13);
                            TextKt.Text(balanceSnapshot, balanceModifier, AppColors.getSubTitleColor(composer3, 0), balanceSize, null, null, null, 0L, null, TextAlignJava.box(balanceAlign),
                                    0L, balanceOverflow, false, 1, 0, null, null, composer3, 3120, 3120, 120304);
                        }
                        composer3.endReplaceGroup();
                        // The numeric amount is never printed: only currencySnapshot is shown, at
                        // 18sp in the amount font, and amount only decides its color.
                        FontFamily amountFont = FontFamilyKt.FontFamily(FontJava.font(FontResources.amountFont));
                        int amountOverflow = TextOverflowJava.ellipsis();
                        int amountAlign = TextAlignJava.start();
                        long amountSize = TextUnitKt.getSp(18);
                        int amountColorRes;
                        // For the sign test, 12.5, 0.0 and -0.0 take positiveAmount and -3.0 takes
                        // negativeAmount; NaN fails the >= check and also takes negativeAmount.
                        // Each branch opens its own group key, and the endReplaceGroup after
                        // colorResource closes whichever one is open.
                        if (amountSnapshot >= 0.0) {
                            composer3.startReplaceGroup(-1575122599);
                            amountColorRes = ColorRes.positiveAmount;
                        } else {
                            composer3.startReplaceGroup(-1575120889);
                            amountColorRes = ColorRes.negativeAmount;
                        }
                        long amountColor = ColorResources_androidKt.colorResource(amountColorRes, composer3, 0);
                        composer3.endReplaceGroup();
                        TextKt.Text(currencySnapshot, null, amountColor, amountSize, null, null, amountFont, 0L, null, TextAlignJava.box(amountAlign), 0L, amountOverflow, false, 1, 0, null,
                                null, composer3, 3072, 3120, 120242);
                        // This closes the text column, so the following row becomes the outer
                        // row's second child.
                        composer3.endNode();
                        Alignment.Vertical buttonsAlignment = alignment.getCenterVertically();
                        // The button row lays out its children from the start, centers them
                        // vertically, and has no padding.
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), buttonsAlignment, composer3, 48);
                        int buttonsHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap buttonsLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer3, plainModifier);
                        Function0<ComposeUiNode> buttonsFactory = node.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(buttonsFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer buttonsUpdater = UpdaterJava.updater(composer3);
                        UpdaterJava.set(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
                        Function2 buttonsHashSetter = node.getSetCompositeKeyHash();
                        if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), buttonsHash)) {
                            buttonsUpdater.updateRememberedValue(buttonsHash);
                            buttonsUpdater.apply(buttonsHash, buttonsHashSetter);
                        }
                        UpdaterJava.set(buttonsUpdater, buttonsMaterialized, node.getSetModifier());
                        // MoneyWidgetComposables supplies the content of both buttons. The first
                        // button calls onLongClick2 on a plain tap and the second calls
                        // onActionClick2.
                        MoneyWidgetComposables icons = MoneyWidgetComposables.INSTANCE;
                        IconButtonKt.IconButton(onLongClick2, null, false, null, icons.getLambda1(), composer3, 24576, 14);
                        IconButtonKt.IconButton(onActionClick2, null, false, null, icons.getLambda2(), composer3, 24576, 14);
                        // The first endNode() closes the buttons row, and the second closes the outer
                        // row.
                        composer3.endNode();
                        composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Unit invoke(Composer composer3, Integer changed) {
                    content(composer3, changed.intValue());
                    return Unit.INSTANCE;
                }
            }
            // The Card gets the clickable modifier, the 8dp rounded shape, the color chosen above,
            // the optional border and zero elevation. Its content is remembered under the same key
            // that the body uses for tracing.
            CardKt.Card(withClickAction, shape, containerColor, 0L, border, elevation, (Function2) ComposableLambdaKt.rememberComposableLambda(-129300426, true, new ContentLambda(), currentComposer, 54), currentComposer, 1769472, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved values are written back into the parameters so the restart lambda
            // captures what was drawn; after a skip it captures the raw arguments instead.
            leftText = leftSnapshot;
            balance = balanceSnapshot;
            amount = amountSnapshot;
            currencySymbol = currencySnapshot;
            isDarkTheme = isDark;
            backgroundColor = backgroundSnapshot;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        // A null scope means the composer keeps no restart for this call, so no lambda is
        // registered.
        if (scope != null) {
            // The restart lambda needs final copies, because the parameters may have been
            // reassigned above.
            final String leftFinal = leftText;
            final String balanceFinal = balance;
            final double amountFinal = amount;
            final String currencyFinal = currencySymbol;
            final boolean isDarkFinal = isDarkTheme;
            final long backgroundFinal = backgroundColor;
            final Function0<Unit> onClickFinal = onClick;
            final Function0<Unit> onLongClickFinal = onLongClick;
            final Function0<Unit> onActionClickFinal = onActionClick;
            // This lambda is registered through updateScope. When state read during this call is
            // invalidated, the composer invokes it with its own composer to run moneyWidget again;
            // the changed argument it receives is not used.
            final class RecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeLambda() {
                    super(2);
                }

                public final void recompose(Composer composer2, int changed) {
                    // The call replays with the original i2 so defaulted arguments stay defaulted.
                    // RecomposeScopeImplKt.updateChangedFlags(i | 1) sets the force bit so the restart does not skip.
                    MoneyWidget.moneyWidget(leftFinal, balanceFinal, amountFinal, currencyFinal, isDarkFinal, backgroundFinal, onClickFinal, onLongClickFinal, onActionClickFinal, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer changed) {
                    recompose(composer2, changed.intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
