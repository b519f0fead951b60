/*
 * Renders one folder card with Jetpack Compose, either as a grid tile or as a list row. The card
 * shows a title, an optional TimerWidget, a done-of-total line, a progress bar with a percent
 * label, an item count and a button wired to onMoreClick. FolderWidget records change flags for
 * its seventeen arguments, fills in defaults, derives percentValue and progressPercent from done
 * and total, and passes everything to FolderWidgetGrid or FolderWidgetRow. Both builders wrap a
 * clickable, clipped card around a content lambda that nests columns, rows and boxes. Each
 * composable registers a restart lambda when A() returns a scope.
 */
package app.ui.folders;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import q0.c0_2;
import q0.o0_2;

import app.res.StringRes;

import theme.AppColors;
import theme.AppTheme;

/**
 * Holds no fields. Everything a card needs arrives as arguments, and anything kept from one
 * composition to the next, such as the stored click lambda, is handed to the Composer passed in.
 */
public final class FolderWidgets {

    /**
     * Folder card: shows the grid tile or the list row depending on {@code isGridLayout}.
     */
    public static final void FolderWidget(String title, int done, int total, int count, boolean showTimer,
            Date startTime, Date endTime, Date currentTime, boolean highlighted, boolean isSelected,
            boolean isGridLayout, Function0<Unit> onClick, Function0<Unit> onLongClick, Function0<Unit> onMoreClick,
            ImageVector icon, long titleSize, long iconTint, Composer $composer, int $changed, int $changed1,
            int $default) {
        // $dirty and $dirty1 start from the caller's flag words and gain one 3-bit slot per
        // argument above bit 0. $dirty holds title (0xe) through isSelected (0x70000000), ten
        // slots in all. $dirty1 holds isGridLayout (0xe) through iconTint (0x380000). Both words
        // drive the skip test and the repacked flags handed to the builders.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Composer $composer2 = $composer.s(-369090748);
        // A defaulted argument gets 6 in its slot and no comparison runs. Otherwise the slot is
        // only filled when the caller left it at 0: it becomes 4 if $composer2.R(title) returns
        // true and 2 if false. Example: title passed, $changed 0 and R false gives $dirty 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.R(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            // Every slot uses the same 4-or-2 pair shifted to its position. done sits 3 bits up,
            // so the pair becomes 32 and 16; total at 6 bits gives 256 and 128, and count at 9
            // bits gives 2048 and 1024. Ints go through i, booleans through c, callbacks through l
            // and longs through j.
            $dirty |= $composer2.i(done) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.i(total) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.i(count) ? 2048 : 1024;
        }
        // The default bits from showTimer onward are kept in locals because each bit is read a
        // second time when defaults are applied, after the flag words are complete.
        int defaultShowTimer = $default & 0x10;
        if (defaultShowTimer != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= $composer2.c(showTimer) ? 16384 : 8192;
        }
        // The three Date arguments get no comparison at all. Only their default bits are recorded,
        // as 0x10000, 0x80000 and 0x400000. A caller-passed Date leaves its slot exactly as
        // $changed gave it, which is why the skip test further down also requires all three Dates
        // to be defaulted.
        int defaultStartTime = $default & 0x20;
        if (defaultStartTime != 0) {
            $dirty |= 0x10000;
        }
        int defaultEndTime = $default & 0x40;
        if (defaultEndTime != 0) {
            $dirty |= 0x80000;
        }
        int defaultCurrentTime = $default & 0x80;
        if (defaultCurrentTime != 0) {
            $dirty |= 0x400000;
        }
        int defaultHighlighted = $default & 0x100;
        if (defaultHighlighted != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= $composer2.c(highlighted) ? 67108864 : 33554432;
        }
        int defaultIsSelected = $default & 0x200;
        if (defaultIsSelected != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            $dirty |= $composer2.c(isSelected) ? 536870912 : 268435456;
        }
        // isGridLayout starts again at slot 0xe of $dirty1 because $dirty is full: bit 0 plus ten
        // 3-bit slots already use 31 bits.
        int defaultIsGridLayout = $default & 0x400;
        if (defaultIsGridLayout != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            $dirty1 = $changed1 | ($composer2.c(isGridLayout) ? 4 : 2);
        }
        int defaultOnClick = $default & 0x800;
        if (defaultOnClick != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            $dirty1 |= $composer2.l(onClick) ? 32 : 16;
        }
        int defaultOnLongClick = $default & 0x1000;
        if (defaultOnLongClick != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x380) == 0) {
            $dirty1 |= $composer2.l(onLongClick) ? 256 : 128;
        }
        int defaultOnMoreClick = $default & 0x2000;
        if (defaultOnMoreClick != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0x1c00) == 0) {
            $dirty1 |= $composer2.l(onMoreClick) ? 2048 : 1024;
        }
        // icon has no separate default branch. When its default bit 0x4000 is set, the && stops
        // before $composer2.R(icon) runs and the slot gets 8192. That slot is cleared again once
        // the default icon is built.
        if (($changed1 & 0xe000) == 0) {
            $dirty1 |= ($default & 0x4000) == 0 && $composer2.R(icon) ? 16384 : 8192;
        }
        int defaultTitleSize = $default & 0x8000;
        if (defaultTitleSize != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x70000) == 0) {
            // As with every slot above, a non-zero slot supplied by the caller in $changed1 is
            // left untouched and no comparison is made for it.
            $dirty1 |= $composer2.j(titleSize) ? 131072 : 65536;
        }
        int defaultIconTint = $default & 0x10000;
        if (defaultIconTint != 0) {
            $dirty1 |= 0x180000;
        } else if (($changed1 & 0x380000) == 0) {
            $dirty1 |= $composer2.j(iconTint) ? 1048576 : 524288;
        }
        // These locals hold the values used after defaults are resolved. The restart lambda at the
        // end captures them. On the skip path they are plain copies of the inputs.
        Date startTime2;
        Date endTime2;
        Date currentTime2;
        Function0 onClick2;
        Function0 onLongClick2;
        Function0 onMoreClick2;
        ImageVector icon2;
        // Nothing changed and recomposition may be skipped
        if (($default & 0xe0) == 224 && (0x5b6db6db & $dirty) == 306783378 && (0x2db6db & $dirty1) == 599186
                && $composer2.w()) {
            // This point is reached only when three conditions hold. First, all three Dates were
            // defaulted: 0x20|0x40|0x80 gives 224. Second, the masked flag words equal 306783378
            // and 599186. Third, w() is true. The masks test bit 0 plus the lowest and highest bit
            // of every slot, so a slot holding 2 or 6 passes, while a slot holding 4 or a set bit
            // 0 sends control to the else branch.
            $composer2.B();
            startTime2 = startTime;
            endTime2 = endTime;
            currentTime2 = currentTime;
            onClick2 = onClick;
            onLongClick2 = onLongClick;
            onMoreClick2 = onMoreClick;
            icon2 = icon;
        } else {
            // The block from r() to Q() only resolves defaults. The layout work after it runs
            // whichever inner path was taken.
            $composer2.r();
            // When bit 0 of $changed is set and F() is false, the passed values are used as they
            // are and no defaults are applied. A defaulted icon still has its slot cleared here,
            // so $dirty1 leaves both paths in the same shape.
            if (($changed & 1) != 0 && !$composer2.F()) {
                $composer2.B();
                if (($default & 0x4000) != 0) {
                    $dirty1 &= ~0xe000;
                }
                startTime2 = startTime;
                endTime2 = endTime;
                currentTime2 = currentTime;
                onClick2 = onClick;
                onLongClick2 = onLongClick;
                onMoreClick2 = onMoreClick;
                icon2 = icon;
            } else {
                // The defaults are as follows. showTimer, highlighted, isSelected and isGridLayout
                // become false, and the three Dates become null; the grid and row content later
                // turn null Dates into new Date(). Each callback becomes a shared instance whose
                // invoke does nothing.
                if (defaultShowTimer != 0) {
                    showTimer = false;
                }
                if (defaultStartTime != 0) {
                    startTime2 = null;
                } else {
                    startTime2 = startTime;
                }
                if (defaultEndTime != 0) {
                    endTime2 = null;
                } else {
                    endTime2 = endTime;
                }
                if (defaultCurrentTime != 0) {
                    currentTime2 = null;
                } else {
                    currentTime2 = currentTime;
                }
                if (defaultHighlighted != 0) {
                    highlighted = false;
                }
                if (defaultIsSelected != 0) {
                    isSelected = false;
                }
                if (defaultIsGridLayout != 0) {
                    isGridLayout = false;
                }
                if (defaultOnClick != 0) {
                    onClick2 = NoOpActionA.INSTANCE;
                } else {
                    onClick2 = onClick;
                }
                if (defaultOnLongClick != 0) {
                    onLongClick2 = NoOpActionB.INSTANCE;
                } else {
                    onLongClick2 = onLongClick;
                }
                if (defaultOnMoreClick != 0) {
                    onMoreClick2 = NoOpActionC.INSTANCE;
                } else {
                    onMoreClick2 = onMoreClick;
                }
                // A defaulted icon is built from o0_2.a here, and its slot is cleared, so $dirty1
                // & 0xe000 passes 0 on to the builders for it.
                if (($default & 0x4000) != 0) {
                    icon2 = o0_2.a(n0.a_2.c_2.a);
                    $dirty1 &= ~0xe000;
                } else {
                    icon2 = icon;
                }
                // titleSize and iconTint fall back to TextUnit.b.a() and Color.b.d().
                // FolderWidgetRow has its own Color.b.d() fallback, but it only applies when that
                // builder's $default has bit 0x40000 set.
                titleSize = defaultTitleSize != 0 ? TextUnit.b.a() : titleSize;
                if (defaultIconTint != 0) {
                    iconTint = Color.b.d();
                }
            }
            $composer2.Q();
            // ComposerKt.J() is checked once before and once after the builder call, so that the S
            // call and the R call stay paired. Any new exit from this branch must still pass the
            // closing check.
            if (ComposerKt.J()) {
                ComposerKt.S(-369090748, $dirty, $dirty1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidget (FoldersWidgets.kt:58)");
            }
            // The HapticFeedback is read once here and passed to whichever builder runs. Only the
            // long-click actions use it, calling it just before onLongClick.
            HapticFeedback handler = (HapticFeedback) $composer2.T(CompositionLocalsKt.k());
            float percentValue;
            // percentValue is the ratio and progressPercent the same value times 100. Example:
            // done 3 and total 8 give 0.375 and 37.5. When total is 0 or negative both are 0,
            // which avoids a float division that would give NaN or infinity. Nothing clamps the
            // ratio, so done 10 of total 8 gives 1.25 and 125.
            if (total > 0) {
                percentValue = (float) done / total;
            } else {
                percentValue = 0.0F;
            }
            float progressPercent = percentValue * 100;
            // isGridLayout selects the builder. Both builders take the same first eighteen
            // arguments; the row builder also takes iconTint plus a $default word, which is always
            // 0 from here. Each branch opens its own S key and closes with I().
            if (isGridLayout) {
                $composer2.S(-1781667827);
                // The slots are shifted so that each argument lands at its position in the
                // callee's parameter list. onClick moves from $dirty1 0x70 to 0x380 via shifted,
                // and onLongClick moves from 0x380 down to 0x70 via >> 3. icon stays at 0xe000
                // because it is fifth in both lists. 0x40000008 and 0x48 are fixed bits added on
                // top.
                int shifted = $dirty1 << 3;
                FolderWidgetGrid(handler, onLongClick2, onClick2, isSelected, icon2, title, titleSize, onMoreClick2,
                        showTimer, startTime2, endTime2, currentTime2, total, done, count, percentValue, highlighted,
                        progressPercent, $composer2,
                        $dirty1 >> 3 & 0x70 | 0x40000008 | shifted & 0x380 | $dirty >> 18 & 0x1c00 | $dirty1 & 0xe000
                        | $dirty << 15 & 0x70000 | shifted & 0x380000 | $dirty1 << 12 & 0x1c00000
                        | $dirty << 12 & 0xe000000,
                        $dirty & 0x380 | 0x48 | $dirty << 6 & 0x1c00 | $dirty << 3 & 0xe000 | $dirty >> 6 & 0x380000);
                $composer2.I();
            } else {
                // The row call repacks the flags the same way as the grid call, and adds
                // iconTint's slot ($dirty1 << 6 & 0xe000000) to the second word.
                $composer2.S(-1781171858);
                int shifted = $dirty1 << 3;
                FolderWidgetRow(handler, onLongClick2, onClick2, isSelected, icon2, title, titleSize, onMoreClick2,
                        showTimer, startTime2, endTime2, currentTime2, total, done, count, percentValue, highlighted,
                        progressPercent, iconTint, $composer2,
                        $dirty1 >> 3 & 0x70 | 0x40000008 | shifted & 0x380 | $dirty >> 18 & 0x1c00 | $dirty1 & 0xe000
                        | $dirty << 15 & 0x70000 | shifted & 0x380000 | $dirty1 << 12 & 0x1c00000
                        | $dirty << 12 & 0xe000000,
                        $dirty >> 6 & 0x380000 | ($dirty & 0x380 | 0x48 | $dirty << 6 & 0x1c00 | $dirty << 3 & 0xe000)
                        | $dirty1 << 6 & 0xe000000, 0);
                $composer2.I();
            }
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        // The restart scope is fetched on both the skip path and the render path. When A() returns
        // null, nothing is registered and the card is only redrawn when its caller runs it again.
        ScopeUpdateScope endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            // These are fresh final copies because the local class below captures variables, and
            // Java only allows capturing effectively final ones. showTimer, highlighted and the
            // other arguments may have been reassigned above.
            boolean showTimer2 = showTimer;
            Date startTime3 = startTime2;
            Date endTime3 = endTime2;
            Date currentTime3 = currentTime2;
            boolean highlighted2 = highlighted;
            boolean isSelected2 = isSelected;
            boolean isGridLayout2 = isGridLayout;
            Function0 onClick3 = onClick2;
            Function0 onLongClick3 = onLongClick2;
            Function0 onMoreClick3 = onMoreClick2;
            ImageVector icon3 = icon2;
            long titleSize2 = titleSize;
            long iconTint2 = iconTint;
            // Calls FolderWidget again with the resolved values, the original $default and
            // $changed with bit 0 set, and the same $changed1. Its $force argument is not used.
            // With bit 0 set, the default-resolution step keeps the passed values whenever F() is
            // false.
            final class FolderWidgetRecomposer extends Lambda implements Function2 {
                FolderWidgetRecomposer() {
                    super(2);
                }

                public final void render(Composer $composer, int $force) {
                    FolderWidget(title, done, total, count, showTimer2, startTime3, endTime3, currentTime3,
                            highlighted2, isSelected2, isGridLayout2, onClick3, onLongClick3, onMoreClick3, icon3,
                            titleSize2, iconTint2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    // Adapts the two-argument Function2 call by casting the Composer and unboxing
                    // the second argument through Number.intValue(), and returns Unit.a.
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.updateScope(new FolderWidgetRecomposer());
        }
    }

    /**
     * Builds the grid tile. It sets up a padded, clipped, clickable card modifier, a rounded
     * shape, a selection-dependent color and border, and hands FolderWidgetGridContent to
     * SurfaceKt.a. It receives icon and titleSize from FolderWidget but no tint.
     */
    private static final void FolderWidgetGrid(HapticFeedback handler, Function0<Unit> onLongClick,
            Function0<Unit> onClick, boolean isSelected, ImageVector icon, String title, long titleSize,
            Function0<Unit> onMoreClick, boolean showTimer, Date startTime, Date endTime, Date currentTime, int total,
            int done, int count, float percentValue, boolean highlighted, float progressPercent, Composer $composer,
            int $changed, int $changed1) {
        Composer $composer2 = $composer.s(-1091026711);
        if (ComposerKt.J()) {
            ComposerKt.S(-1091026711, $changed, $changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetGrid (FoldersWidgets.kt:132)");
        }
        Modifier.Companion companion = Modifier.a_5;
        // The card is padded by Dp.k(8) at start and end and by Dp.k(4) above and below, and then
        // passed through SizeKt.h. FolderWidgetRow repeats exactly these numbers, the clip and the
        // click wiring, so a change to the card frame has to be made in both builders.
        float cardPadding = 8;
        float startPadding = Dp.k(cardPadding);
        float endPadding = Dp.k(cardPadding);
        float verticalPadding = 4;
        Modifier cardModifier = SizeKt.h(PaddingKt.l(companion, startPadding, Dp.k(verticalPadding), endPadding,
                Dp.k(verticalPadding)), 0.0F, 1, null);
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        // The clip shape comes from the theme's b() rather than from the shape built further down,
        // which is passed separately to SurfaceKt.a.
        Modifier clipped = ClipKt.a(cardModifier, theme.b($composer2, themeStable).b());
        // Built anew on every composition rather than stored. It calls handler.a with
        // HapticFeedbackType.a.a() first and only then onLongClick, so the feedback fires even
        // when onLongClick is the do-nothing default.
        final class FolderWidgetGridLongClickAction extends Lambda implements Function0 {
            FolderWidgetGridLongClickAction() {
                super(0);
            }

            public final void perform() {
                handler.a(HapticFeedbackType.a.a());
                onLongClick.invoke();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.a;
            }
        }
        FolderWidgetGridLongClickAction longClickAction = new FolderWidgetGridLongClickAction();
        $composer2.S(-429751525);
        // invalid is derived from onClick's slot, bits 0x380 of $changed. A slot of 256 gives 256
        // ^ 384 = 128, which fails the first test, but the second test matches, so the lambda is
        // rebuilt. A slot of 128 gives 256 and fails both tests, so the lambda is reused. A slot
        // of 0 gives 384 > 256, so R(onClick) decides.
        int invalid = ($changed & 0x380 ^ 0x180) > 256 && $composer2.R(onClick) || ($changed & 0x180) == 256 ? 1 : 0;
        Object remembered = $composer2.g();
        // The stored click lambda from g() is reused unless invalid is set or the value equals
        // Composer.a.a(). Only in those cases is a new FolderWidgetGridClickAction built and
        // stored with J. The S(-429751525) group closes at the I() after the cast.
        if (invalid != 0 || remembered == Composer.a.a()) {
            final class FolderWidgetGridClickAction extends Lambda implements Function0 {
                FolderWidgetGridClickAction() {
                    super(0);
                }

                public final void perform() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.a;
                }
            }
            remembered = new FolderWidgetGridClickAction();
            $composer2.J(remembered);
        }
        Function0 clickAction = (Function0) remembered;
        $composer2.I();
        // Both actions go into ClickableKt.h. The short-click lambda may outlive several
        // compositions because it is stored, while the long-click one is replaced every time.
        Modifier card = ClickableKt.h(clipped, false, null, null, null, longClickAction, null, clickAction, 47, null);
        // The corner radius reuses cardPadding, so changing that variable moves the outer padding
        // and the corner radius together.
        RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.k(cardPadding));
        float elevation = Dp.k(0);
        long cardColor;
        // A selected card takes the color n() from the theme's a(); any other card takes
        // AppTheme.cardColor. Each branch opens its own S key before the shared I() that follows.
        if (isSelected) {
            $composer2.S(-429745803);
            cardColor = theme.a($composer2, themeStable).n();
        } else {
            $composer2.S(-429745085);
            cardColor = AppTheme.INSTANCE.cardColor($composer2, 6);
        }
        $composer2.I();
        $composer2.S(-429743710);
        // The border is non-null only for a selected card: width Dp.k(1) in AppTheme.borderColor.
        // The S(-429743710) group is opened on both paths, so its I() is always reached.
        BorderStroke border = isSelected ? BorderStrokeKt.a(Dp.k(1), AppTheme.INSTANCE.borderColor($composer2, 6)) : null;
        $composer2.I();
        // Lays out the tile as one column holding, in order: the title, the timer row, the done
        // row, the bar row, the count row, a divider and a bottom row with the more button. It
        // reads the enclosing method's parameters through captured copies.
        final class FolderWidgetGridContent extends Lambda implements Function2 {
            FolderWidgetGridContent() {
                super(2);
            }

            public final void render(Composer $composer, int $force) {
                // When ($force & 0xb) equals 2 and w() is true, the body is skipped through B().
                // Any other flag value runs the whole layout again.
                if (($force & 0xb) == 2 && $composer.w()) {
                    $composer.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(2059225062, $force, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetGrid.<anonymous> (FoldersWidgets.kt:152)");
                    }
                    Modifier.Companion modifier = Modifier.a_5;
                    Modifier fillWidth = SizeKt.h(modifier, 0.0F, 1, null);
                    // The column is inset by Dp.k(14) at both sides, Dp.k(12) on top and Dp.k(0)
                    // at the bottom. mediumGap and noGap are reused further down for other
                    // spacing.
                    float mediumGap = 12;
                    float topPadding = Dp.k(mediumGap);
                    float noGap = 0;
                    float bottomPadding = Dp.k(noGap);
                    float sideGap = 14;
                    Modifier contentPadding = PaddingKt.l(fillWidth, Dp.k(sideGap), topPadding, Dp.k(sideGap),
                            bottomPadding);
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical verticalArrangement = arrangement.b();
                    // Plain aliases of the captured parameters, read only within this render call;
                    // progressValue is the ratio and percentText the 0..100 value.
                    String text = title;
                    long textSize = titleSize;
                    int totalCount = total;
                    int itemCount = count;
                    Function0<Unit> moreAction = onMoreClick;
                    boolean timerVisible = showTimer;
                    Date start = startTime;
                    Date end = endTime;
                    Date current = currentTime;
                    int doneCount = done;
                    boolean highlight = highlighted;
                    float progressValue = percentValue;
                    float percentText = progressPercent;
                    Alignment.Companion alignment = Alignment.a;
                    // Each layout node follows the same sequence. First come the measure policy,
                    // the hash from ComposablesKt.a, the locals from E() and the modifier from
                    // ComposedModifierKt.e. Then the node is opened, via H(factory) when n() is
                    // true and G() otherwise, and four Updater.b calls set it up. Every such
                    // opening needs a matching P() later, or the children nest under the wrong
                    // parent.
                    MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 6);
                    int columnHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap columnLocals = $composer.E();
                    Modifier columnMaterialized = ComposedModifierKt.e($composer, contentPadding);
                    ComposeUiNode.Companion node = ComposeUiNode.k;
                    Function0<ComposeUiNode> columnFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(columnFactory);
                    } else {
                        $composer.G();
                    }
                    Composer columnUpdater = Updater.a($composer);
                    Updater.b(columnUpdater, columnPolicy, node.c());
                    Updater.b(columnUpdater, columnLocals, node.e());
                    Function2 columnSetHash = node.b();
                    // The hash is written only when n() is true or when the stored value from g()
                    // differs from columnHash, so an unchanged node does not get the write again.
                    if (columnUpdater.n() || !Intrinsics.c(columnUpdater.g(), columnHash)) {
                        columnUpdater.J(columnHash);
                        columnUpdater.f(columnHash, columnSetHash);
                    }
                    Updater.b(columnUpdater, columnMaterialized, node.d());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    $composer.S(-48364494);
                    $composer.I();
                    float titleStart = Dp.k(noGap);
                    float smallGap = 8;
                    // The title has no start padding and Dp.k(8) at the end. The grid tile draws
                    // no icon beside the title, unlike the row.
                    Modifier titleModifier = PaddingKt.m(modifier, titleStart, 0.0F, Dp.k(smallGap), 0.0F, 10, null);
                    int ellipsis = TextOverflow.a.b();
                    TextKt.b(text, titleModifier, AppTheme.INSTANCE.titleColor($composer, 6), textSize, null, null,
                            null, 0L, null, null, 0L, ellipsis, false, 0, 0, null, null, $composer, 48, 48, 129008);
                    // The timer row node is emitted even when timerVisible is false, and then
                    // stays empty; only its child is conditional.
                    Modifier timerRowModifier = PaddingKt.m(modifier, 0.0F, Dp.k(noGap), 0.0F, 0.0F, 13, null);
                    MeasurePolicy timerRowPolicy = RowKt.b(arrangement.f(), alignment.l(), $composer, 0);
                    int timerRowHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap timerRowLocals = $composer.E();
                    Modifier timerRowMaterialized = ComposedModifierKt.e($composer, timerRowModifier);
                    Function0<ComposeUiNode> timerRowFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(timerRowFactory);
                    } else {
                        $composer.G();
                    }
                    Composer timerRowUpdater = Updater.a($composer);
                    Updater.b(timerRowUpdater, timerRowPolicy, node.c());
                    Updater.b(timerRowUpdater, timerRowLocals, node.e());
                    Function2 timerRowSetHash = node.b();
                    if (timerRowUpdater.n() || !Intrinsics.c(timerRowUpdater.g(), timerRowHash)) {
                        timerRowUpdater.J(timerRowHash);
                        timerRowUpdater.f(timerRowHash, timerRowSetHash);
                    }
                    Updater.b(timerRowUpdater, timerRowMaterialized, node.d());
                    RowScope rowScope = RowScopeInstance.a;
                    $composer.S(733484349);
                    // A null Date becomes new Date(), the moment of this composition. With all
                    // three Dates defaulted, TimerWidget therefore receives three nearly equal
                    // current instants instead of a null.
                    if (timerVisible) {
                        TimerWidgetsKt.TimerWidget(start == null ? new Date() : start, end == null ? new Date() : end,
                                current == null ? new Date() : current,
                                PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, Dp.k(mediumGap), 7, null), true, true, true,
                                0L, null, null, $composer, 1797704, 896);
                    }
                    $composer.I();
                    // I() closes the S(733484349) group around the timer, and P() closes the timer
                    // row node, in that order.
                    $composer.P();
                    // The done row always exists, full width with Dp.k(8) top padding. For
                    // totalCount 0 it is an empty row that still takes its padding.
                    Modifier progressRowModifier = SizeKt.h(PaddingKt.m(modifier, 0.0F, Dp.k(smallGap), 0.0F, 0.0F,
                            13, null), 0.0F, 1, null);
                    Alignment.Vertical progressRowAlignment = alignment.i();
                    MeasurePolicy progressRowPolicy = RowKt.b(arrangement.f(), progressRowAlignment, $composer, 48);
                    int progressRowHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap progressRowLocals = $composer.E();
                    Modifier progressRowMaterialized = ComposedModifierKt.e($composer, progressRowModifier);
                    Function0<ComposeUiNode> progressRowFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(progressRowFactory);
                    } else {
                        $composer.G();
                    }
                    Composer progressRowUpdater = Updater.a($composer);
                    Updater.b(progressRowUpdater, progressRowPolicy, node.c());
                    Updater.b(progressRowUpdater, progressRowLocals, node.e());
                    Function2 progressRowSetHash = node.b();
                    if (progressRowUpdater.n() || !Intrinsics.c(progressRowUpdater.g(), progressRowHash)) {
                        progressRowUpdater.J(progressRowHash);
                        progressRowUpdater.f(progressRowHash, progressRowSetHash);
                    }
                    Updater.b(progressRowUpdater, progressRowMaterialized, node.d());
                    $composer.S(733505363);
                    // The done icon and text appear only for a positive total.
                    // StringRes.doneOfTotal is formatted with doneCount then totalCount, for
                    // example 3 and 8, in text size 13 from TextUnitKt.e.
                    if (totalCount > 0) {
                        ImageVector doneIcon = q0.c3_2.a(n0.a_2.c_2.a);
                        long doneIconTint = AppColors.iconColor($composer, 0);
                        IconKt.b(doneIcon, "", PaddingKt.m(SizeKt.r(modifier, Dp.k(22)), 0.0F, 0.0F, Dp.k(6), 0.0F,
                                11, null), doneIconTint, $composer, 432, 0);
                        float doneBottom = Dp.k(1);
                        Modifier doneTextModifier = PaddingKt.m(modifier, 0.0F, 0.0F, Dp.k(sideGap), doneBottom, 3,
                                null);
                        TextKt.b(StringResources_androidKt.c(StringRes.doneOfTotal,
                                new Object[]{doneCount, totalCount}, $composer, 64), doneTextModifier,
                                AppColors.iconColor($composer, 0), TextUnitKt.e(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
                    }
                    $composer.I();
                    $composer.P();
                    $composer.S(-48282959);
                    // The bar row and its box exist only for a positive total. Their two P() calls
                    // sit inside the if, so the node count stays balanced when the block is
                    // skipped.
                    if (totalCount > 0) {
                        MeasurePolicy barRowPolicy = RowKt.b(arrangement.f(), alignment.l(), $composer, 0);
                        int barRowHash = ComposablesKt.a($composer, 0);
                        CompositionLocalMap barRowLocals = $composer.E();
                        Modifier barRowMaterialized = ComposedModifierKt.e($composer, modifier);
                        Function0<ComposeUiNode> barRowFactory = node.a();
                        if (!($composer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer.v();
                        if ($composer.n()) {
                            $composer.H(barRowFactory);
                        } else {
                            $composer.G();
                        }
                        Composer barRowUpdater = Updater.a($composer);
                        Updater.b(barRowUpdater, barRowPolicy, node.c());
                        Updater.b(barRowUpdater, barRowLocals, node.e());
                        Function2 barRowSetHash = node.b();
                        if (barRowUpdater.n() || !Intrinsics.c(barRowUpdater.g(), barRowHash)) {
                            barRowUpdater.J(barRowHash);
                            barRowUpdater.f(barRowHash, barRowSetHash);
                        }
                        Updater.b(barRowUpdater, barRowMaterialized, node.d());
                        // The box holding the bar is pushed down by Dp.k(5); the row builder uses
                        // Dp.k(8) at this spot.
                        Modifier boxModifier = PaddingKt.m(modifier, 0.0F, Dp.k(5), 0.0F, 0.0F, 13, null);
                        MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false);
                        int boxHash = ComposablesKt.a($composer, 0);
                        CompositionLocalMap boxLocals = $composer.E();
                        Modifier boxMaterialized = ComposedModifierKt.e($composer, boxModifier);
                        Function0<ComposeUiNode> boxFactory = node.a();
                        if (!($composer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer.v();
                        if ($composer.n()) {
                            $composer.H(boxFactory);
                        } else {
                            $composer.G();
                        }
                        Composer boxUpdater = Updater.a($composer);
                        Updater.b(boxUpdater, boxPolicy, node.c());
                        Updater.b(boxUpdater, boxLocals, node.e());
                        Function2 boxSetHash = node.b();
                        if (boxUpdater.n() || !Intrinsics.c(boxUpdater.g(), boxHash)) {
                            boxUpdater.J(boxHash);
                            boxUpdater.f(boxHash, boxSetHash);
                        }
                        Updater.b(boxUpdater, boxMaterialized, node.d());
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The bar is full width with Dp.k(1) top padding, SizeKt.i receives
                        // Dp.k(12), and it is clipped to RoundedCornerShapeKt.c(Dp.k(10)).
                        Modifier barModifier = ClipKt.a(SizeKt.i(PaddingKt.m(SizeKt.h(modifier, 0.0F, 1, null), 0.0F,
                                Dp.k(1), 0.0F, 0.0F, 13, null), Dp.k(mediumGap)), RoundedCornerShapeKt.c(Dp.k(10)));
                        $composer.S(33005390);
                        // highlight switches both colors together: the track uses the fixed
                        // ColorKt.c constant instead of AppColors.progressTrackColor, and the bar
                        // uses highlightProgressColor instead of progressColor. Each choice sits
                        // in its own S/I group.
                        long trackColor = highlight ? ColorKt.c(4284790262L) : AppColors.progressTrackColor($composer, 0);
                        $composer.I();
                        $composer.S(33008773);
                        long barColor = highlight ? AppColors.highlightProgressColor() : AppColors.progressColor($composer, 0);
                        $composer.I();
                        // The indicator receives the ratio (0.375 for 3 of 8), while the label
                        // below uses the 0..100 value. Both come from the same division in
                        // FolderWidget.
                        ProgressIndicatorKt.a(progressValue, barModifier, barColor, trackColor, 0, $composer, 0, 16);
                        Modifier percentFill = SizeKt.h(modifier, 0.0F, 1, null);
                        float percentGap = 16;
                        float percentEnd = Dp.k(percentGap);
                        Modifier percentModifier = PaddingKt.m(percentFill, Dp.k(percentGap), 0.0F, percentEnd, 0.0F,
                                10, null);
                        // The label is MathKt.d applied to percentText, followed by "%". For 3 of
                        // 8, MathKt.d receives 37.5.
                        String percentLabel = MathKt.d(percentText) + "%";
                        long percentSize = TextUnitKt.e(10);
                        FontWeight weight = FontWeight.b.m();
                        int center = TextAlign.b.a();
                        // The label is emitted in the same box right after the indicator, with
                        // Dp.k(16) start and end padding and centred alignment, so it shares the
                        // bar's area.
                        TextKt.b(percentLabel, percentModifier, ColorKt.c(4294967295L), percentSize, null, weight, null,
                                0L, null, TextAlign.h(center), 0L, 0, false, 0, 0, null, null, $composer, 200064, 0,
                                130512);
                        // These two P() calls close the box and then the bar row.
                        $composer.P();
                        $composer.P();
                    }
                    $composer.I();
                    $composer.S(-48233831);
                    // The count row appears only when itemCount is positive, so a count of 0 hides
                    // it on the grid tile. The row builder shows the count unconditionally.
                    if (itemCount > 0) {
                        Modifier countRowModifier = SizeKt.h(PaddingKt.m(modifier, 0.0F, Dp.k(smallGap), 0.0F,
                                Dp.k(noGap), 5, null), 0.0F, 1, null);
                        Alignment.Vertical countRowAlignment = alignment.i();
                        MeasurePolicy countRowPolicy = RowKt.b(arrangement.f(), countRowAlignment, $composer, 48);
                        int countRowHash = ComposablesKt.a($composer, 0);
                        CompositionLocalMap countRowLocals = $composer.E();
                        Modifier countRowMaterialized = ComposedModifierKt.e($composer, countRowModifier);
                        Function0<ComposeUiNode> countRowFactory = node.a();
                        if (!($composer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer.v();
                        if ($composer.n()) {
                            $composer.H(countRowFactory);
                        } else {
                            $composer.G();
                        }
                        Composer countRowUpdater = Updater.a($composer);
                        Updater.b(countRowUpdater, countRowPolicy, node.c());
                        Updater.b(countRowUpdater, countRowLocals, node.e());
                        Function2 countRowSetHash = node.b();
                        if (countRowUpdater.n() || !Intrinsics.c(countRowUpdater.g(), countRowHash)) {
                            countRowUpdater.J(countRowHash);
                            countRowUpdater.f(countRowHash, countRowSetHash);
                        }
                        Updater.b(countRowUpdater, countRowMaterialized, node.d());
                        ImageVector countIcon = c0_2.a(n0.a_2.c_2.a);
                        long countIconTint = AppColors.iconColor($composer, 0);
                        IconKt.b(countIcon, "", PaddingKt.m(SizeKt.r(modifier, Dp.k(22)), 0.0F, 0.0F, Dp.k(5), 0.0F,
                                11, null), countIconTint, $composer, 432, 0);
                        Modifier countTextModifier = PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, Dp.k(1), 7, null);
                        TextKt.b(String.valueOf(itemCount), countTextModifier, AppColors.iconColor($composer, 0),
                                TextUnitKt.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 3120, 0, 131056);
                        $composer.P();
                    }
                    $composer.I();
                    float dividerBottom = Dp.k(noGap);
                    // The divider has Dp.k(12) above it and Dp.k(0) below, with thickness
                    // Dp.k(0.5) passed in the third position.
                    DividerKt.a(PaddingKt.m(modifier, 0.0F, Dp.k(mediumGap), 0.0F, dividerBottom, 5, null), 0L,
                            Dp.k((float) 0.5), 0.0F, $composer, 384, 10);
                    Alignment.Vertical bottomRowAlignment = alignment.i();
                    MeasurePolicy bottomRowPolicy = RowKt.b(arrangement.f(), bottomRowAlignment, $composer, 48);
                    int bottomRowHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap bottomRowLocals = $composer.E();
                    Modifier bottomRowMaterialized = ComposedModifierKt.e($composer, modifier);
                    Function0<ComposeUiNode> bottomRowFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(bottomRowFactory);
                    } else {
                        $composer.G();
                    }
                    Composer bottomRowUpdater = Updater.a($composer);
                    Updater.b(bottomRowUpdater, bottomRowPolicy, node.c());
                    Updater.b(bottomRowUpdater, bottomRowLocals, node.e());
                    Function2 bottomRowSetHash = node.b();
                    if (bottomRowUpdater.n() || !Intrinsics.c(bottomRowUpdater.g(), bottomRowHash)) {
                        bottomRowUpdater.J(bottomRowHash);
                        bottomRowUpdater.f(bottomRowHash, bottomRowSetHash);
                    }
                    Updater.b(bottomRowUpdater, bottomRowMaterialized, node.d());
                    // The spacer is given rowScope.a(modifier, 1.0F, true) and is emitted before
                    // the button. The IconButtonKt call receives moreAction and the grid content
                    // from IconComposables.
                    SpacerKt.a(rowScope.a(modifier, 1.0F, true), $composer, 0);
                    IconButtonKt.a(moreAction, null, false, null, IconComposables.INSTANCE.gridMoreButtonContent(),
                            $composer, 24576, 14);
                    // The first P() closes the bottom row and the second the outer column,
                    // matching the two openings still pending.
                    $composer.P();
                    $composer.P();
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                render((Composer) o, ((Number) o2).intValue());
                return Unit.a;
            }
        }
        // The content lambda is wrapped with key 2059225062, the same key the content passes to
        // ComposerKt.S. cardColor, border and elevation Dp.k(0) come from this method.
        SurfaceKt.a(card, shape, cardColor, 0L, border, elevation,
                (Function2) ComposableLambdaKt.e(2059225062, true, new FolderWidgetGridContent(), $composer2, 54),
                $composer2, 1769472, 8);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        // The restart lambda re-enters through accessFolderWidgetGrid with the same arguments and
        // $changed with bit 0 set. A null scope means nothing is registered.
        ScopeUpdateScope endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            final class FolderWidgetGridRecomposer extends Lambda implements Function2 {
                FolderWidgetGridRecomposer() {
                    super(2);
                }

                public final void render(Composer $composer, int $force) {
                    accessFolderWidgetGrid(handler, onLongClick, onClick, isSelected, icon, title, titleSize,
                            onMoreClick, showTimer, startTime, endTime, currentTime, total, done, count, percentValue,
                            highlighted, progressPercent, $composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.updateScope(new FolderWidgetGridRecomposer());
        }
    }

    /**
     * Builds the list row with the same card frame, click wiring, colors and border as
     * FolderWidgetGrid. Its content puts the icon, title and more button in one header row,
     * followed by the timer, a stats row and the progress bar.
     */
    private static final void FolderWidgetRow(HapticFeedback handler, Function0<Unit> onLongClick,
            Function0<Unit> onClick, boolean isSelected, ImageVector icon, String title, long titleSize,
            Function0<Unit> onMoreClick, boolean showTimer, Date startTime, Date endTime, Date currentTime, int total,
            int done, int count, float percentValue, boolean highlighted, float progressPercent, long iconTint,
            Composer $composer, int $changed, int $changed1, int $default) {
        Composer $composer2 = $composer.s(-1845751468);
        // resolvedTint uses Color.b.d() only when $default has bit 0x40000. FolderWidget always
        // passes 0, so from there the tint is the one FolderWidget resolved. The restart lambda
        // forwards whatever $default this call received.
        long resolvedTint = ($default & 0x40000) != 0 ? Color.b.d() : iconTint;
        if (ComposerKt.J()) {
            ComposerKt.S(-1845751468, $changed, $changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetRow (FoldersWidgets.kt:320)");
        }
        Modifier.Companion companion = Modifier.a_5;
        float cardPadding = 8;
        float startPadding = Dp.k(cardPadding);
        float endPadding = Dp.k(cardPadding);
        float verticalPadding = 4;
        Modifier cardModifier = SizeKt.h(PaddingKt.l(companion, startPadding, Dp.k(verticalPadding), endPadding,
                Dp.k(verticalPadding)), 0.0F, 1, null);
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        Modifier clipped = ClipKt.a(cardModifier, theme.b($composer2, themeStable).b());
        final class FolderWidgetRowLongClickAction extends Lambda implements Function0 {
            FolderWidgetRowLongClickAction() {
                super(0);
            }

            public final void perform() {
                handler.a(HapticFeedbackType.a.a());
                onLongClick.invoke();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.a;
            }
        }
        FolderWidgetRowLongClickAction longClickAction = new FolderWidgetRowLongClickAction();
        $composer2.S(-973245505);
        // The same slot test as in the grid builder, on onClick's bits 0x380: 256 rebuilds the
        // lambda, 128 reuses it, and 0 lets R(onClick) decide.
        int invalid = ($changed & 0x380 ^ 0x180) > 256 && $composer2.R(onClick) || ($changed & 0x180) == 256 ? 1 : 0;
        Object remembered = $composer2.g();
        if (invalid != 0 || remembered == Composer.a.a()) {
            final class FolderWidgetRowClickAction extends Lambda implements Function0 {
                FolderWidgetRowClickAction() {
                    super(0);
                }

                public final void perform() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.a;
                }
            }
            remembered = new FolderWidgetRowClickAction();
            $composer2.J(remembered);
        }
        Function0 clickAction = (Function0) remembered;
        $composer2.I();
        Modifier card = ClickableKt.h(clipped, false, null, null, null, longClickAction, null, clickAction, 47, null);
        RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.k(cardPadding));
        float elevation = Dp.k(0);
        long cardColor;
        // Same color rule as the grid: the theme's a().n() when selected, AppTheme.cardColor
        // otherwise, each under its own S key.
        if (isSelected) {
            $composer2.S(-973239783);
            cardColor = theme.a($composer2, themeStable).n();
        } else {
            $composer2.S(-973239065);
            cardColor = AppTheme.INSTANCE.cardColor($composer2, 6);
        }
        $composer2.I();
        $composer2.S(-973237690);
        BorderStroke border = isSelected ? BorderStrokeKt.a(Dp.k(1), AppTheme.INSTANCE.borderColor($composer2, 6)) : null;
        $composer2.I();
        // tint is a separate final copy so that the content and restart classes can capture the
        // resolved value.
        long tint = resolvedTint;
        final class FolderWidgetRowContent extends Lambda implements Function2 {
            FolderWidgetRowContent() {
                super(2);
            }

            public final void render(Composer $composer, int $force) {
                if (($force & 0xb) == 2 && $composer.w()) {
                    $composer.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(1445257335, $force, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetRow.<anonymous> (FoldersWidgets.kt:340)");
                    }
                    Modifier.Companion modifier = Modifier.a_5;
                    Modifier fillWidth = SizeKt.h(modifier, 0.0F, 1, null);
                    // The column is inset by Dp.k(14) at the sides and bottom and Dp.k(6) on top.
                    // smallGap, 6 here, also pads the done icon below, where the grid uses 6
                    // directly.
                    float smallGap = 6;
                    float topPadding = Dp.k(smallGap);
                    float sideGap = 14;
                    float bottomPadding = Dp.k(sideGap);
                    Modifier contentPadding = PaddingKt.l(fillWidth, Dp.k(sideGap), topPadding, Dp.k(sideGap),
                            bottomPadding);
                    int totalCount = total;
                    ImageVector rowIcon = icon;
                    long rowIconTint = tint;
                    String text = title;
                    long textSize = titleSize;
                    Function0<Unit> moreAction = onMoreClick;
                    boolean timerVisible = showTimer;
                    Date start = startTime;
                    Date end = endTime;
                    Date current = currentTime;
                    int doneCount = done;
                    int itemCount = count;
                    boolean highlight = highlighted;
                    float progressValue = percentValue;
                    float percentText = progressPercent;
                    Arrangement arrangement = Arrangement.a;
                    // The column is built with arrangement.g(), whereas the grid's column uses
                    // arrangement.b().
                    Arrangement.Vertical verticalArrangement = arrangement.g();
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 0);
                    int columnHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap columnLocals = $composer.E();
                    Modifier columnMaterialized = ComposedModifierKt.e($composer, contentPadding);
                    ComposeUiNode.Companion node = ComposeUiNode.k;
                    Function0<ComposeUiNode> columnFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(columnFactory);
                    } else {
                        $composer.G();
                    }
                    Composer columnUpdater = Updater.a($composer);
                    Updater.b(columnUpdater, columnPolicy, node.c());
                    Updater.b(columnUpdater, columnLocals, node.e());
                    Function2 columnSetHash = node.b();
                    if (columnUpdater.n() || !Intrinsics.c(columnUpdater.g(), columnHash)) {
                        columnUpdater.J(columnHash);
                        columnUpdater.f(columnHash, columnSetHash);
                    }
                    Updater.b(columnUpdater, columnMaterialized, node.d());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The header row holds the folder icon in rowIconTint, the title and the more
                    // button. This puts the button at the top of the row card, whereas the grid
                    // places it in a bottom row after a divider.
                    Alignment.Vertical headerAlignment = alignment.i();
                    MeasurePolicy headerPolicy = RowKt.b(arrangement.f(), headerAlignment, $composer, 48);
                    int headerHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap headerLocals = $composer.E();
                    Modifier headerMaterialized = ComposedModifierKt.e($composer, modifier);
                    Function0<ComposeUiNode> headerFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(headerFactory);
                    } else {
                        $composer.G();
                    }
                    Composer headerUpdater = Updater.a($composer);
                    Updater.b(headerUpdater, headerPolicy, node.c());
                    Updater.b(headerUpdater, headerLocals, node.e());
                    Function2 headerSetHash = node.b();
                    if (headerUpdater.n() || !Intrinsics.c(headerUpdater.g(), headerHash)) {
                        headerUpdater.J(headerHash);
                        headerUpdater.f(headerHash, headerSetHash);
                    }
                    Updater.b(headerUpdater, headerMaterialized, node.d());
                    RowScope rowScope = RowScopeInstance.a;
                    IconKt.b(rowIcon, "", null, rowIconTint, $composer, 48, 4);
                    float titleStart = Dp.k(sideGap);
                    float innerGap = 8;
                    // The title gets Dp.k(14) start and Dp.k(8) end padding and is passed through
                    // rowScope.a with 1.0F and true, so it sits between the icon and the button.
                    Modifier titleModifier = rowScope.a(PaddingKt.m(modifier, titleStart, 0.0F, Dp.k(innerGap), 0.0F,
                            10, null), 1.0F, true);
                    int ellipsis = TextOverflow.a.b();
                    TextKt.b(text, titleModifier, AppTheme.INSTANCE.titleColor($composer, 6), textSize, null, null,
                            null, 0L, null, null, 0L, ellipsis, false, 0, 0, null, null, $composer, 0, 48, 129008);
                    IconButtonKt.a(moreAction, null, false, null, IconComposables.INSTANCE.rowMoreButtonContent(),
                            $composer, 24576, 14);
                    $composer.P();
                    float noGap = 0;
                    Modifier timerRowModifier = PaddingKt.m(modifier, 0.0F, Dp.k(noGap), 0.0F, 0.0F, 13, null);
                    MeasurePolicy timerRowPolicy = RowKt.b(arrangement.f(), alignment.l(), $composer, 0);
                    int timerRowHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap timerRowLocals = $composer.E();
                    Modifier timerRowMaterialized = ComposedModifierKt.e($composer, timerRowModifier);
                    Function0<ComposeUiNode> timerRowFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(timerRowFactory);
                    } else {
                        $composer.G();
                    }
                    Composer timerRowUpdater = Updater.a($composer);
                    Updater.b(timerRowUpdater, timerRowPolicy, node.c());
                    Updater.b(timerRowUpdater, timerRowLocals, node.e());
                    Function2 timerRowSetHash = node.b();
                    if (timerRowUpdater.n() || !Intrinsics.c(timerRowUpdater.g(), timerRowHash)) {
                        timerRowUpdater.J(timerRowHash);
                        timerRowUpdater.f(timerRowHash, timerRowSetHash);
                    }
                    Updater.b(timerRowUpdater, timerRowMaterialized, node.d());
                    $composer.S(1024507169);
                    // As in the grid, null Dates become new Date() at composition time, and the
                    // timer row node is emitted even when timerVisible is false.
                    if (timerVisible) {
                        TimerWidgetsKt.TimerWidget(start == null ? new Date() : start, end == null ? new Date() : end,
                                current == null ? new Date() : current,
                                PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, Dp.k(12), 7, null), true, true, true, 0L, null,
                                null, $composer, 1797704, 896);
                    }
                    $composer.I();
                    $composer.P();
                    // The stats row has no top padding beyond Dp.k(0) and always exists. It holds
                    // the done part, which needs a positive total, and the count part.
                    Modifier statsRowModifier = SizeKt.h(PaddingKt.m(modifier, 0.0F, Dp.k(noGap), 0.0F, 0.0F, 13,
                            null), 0.0F, 1, null);
                    Alignment.Vertical statsRowAlignment = alignment.i();
                    MeasurePolicy statsRowPolicy = RowKt.b(arrangement.f(), statsRowAlignment, $composer, 48);
                    int statsRowHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap statsRowLocals = $composer.E();
                    Modifier statsRowMaterialized = ComposedModifierKt.e($composer, statsRowModifier);
                    Function0<ComposeUiNode> statsRowFactory = node.a();
                    if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.v();
                    if ($composer.n()) {
                        $composer.H(statsRowFactory);
                    } else {
                        $composer.G();
                    }
                    Composer statsRowUpdater = Updater.a($composer);
                    Updater.b(statsRowUpdater, statsRowPolicy, node.c());
                    Updater.b(statsRowUpdater, statsRowLocals, node.e());
                    Function2 statsRowSetHash = node.b();
                    if (statsRowUpdater.n() || !Intrinsics.c(statsRowUpdater.g(), statsRowHash)) {
                        statsRowUpdater.J(statsRowHash);
                        statsRowUpdater.f(statsRowHash, statsRowSetHash);
                    }
                    Updater.b(statsRowUpdater, statsRowMaterialized, node.d());
                    $composer.S(1024528183);
                    // The done icon and the doneOfTotal text appear only when totalCount is
                    // positive, using the same formatting as the grid: doneCount then totalCount.
                    if (totalCount > 0) {
                        ImageVector doneIcon = q0.c3_2.a(n0.a_2.c_2.a);
                        long doneIconTint = AppColors.iconColor($composer, 0);
                        IconKt.b(doneIcon, "", PaddingKt.m(SizeKt.r(modifier, Dp.k(22)), 0.0F, 0.0F, Dp.k(smallGap),
                                0.0F, 11, null), doneIconTint, $composer, 432, 0);
                        float doneBottom = Dp.k(1);
                        Modifier doneTextModifier = PaddingKt.m(modifier, 0.0F, 0.0F, Dp.k(sideGap), doneBottom, 3,
                                null);
                        TextKt.b(StringResources_androidKt.c(StringRes.doneOfTotal,
                                new Object[]{doneCount, totalCount}, $composer, 64), doneTextModifier,
                                AppColors.iconColor($composer, 0), TextUnitKt.e(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
                    }
                    $composer.I();
                    // The count icon and number are emitted with no check, so a count of 0 is
                    // drawn as "0" here, while the grid hides it.
                    ImageVector countIcon = c0_2.a(n0.a_2.c_2.a);
                    long countIconTint = AppColors.iconColor($composer, 0);
                    IconKt.b(countIcon, "", PaddingKt.m(SizeKt.r(modifier, Dp.k(22)), 0.0F, 0.0F, Dp.k(5), 0.0F, 11,
                            null), countIconTint, $composer, 432, 0);
                    float thinGap = 1;
                    Modifier countTextModifier = PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, Dp.k(thinGap), 7, null);
                    TextKt.b(String.valueOf(itemCount), countTextModifier, AppColors.iconColor($composer, 0),
                            TextUnitKt.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 3120, 0, 131056);
                    // P() closes the stats row before the bar row is considered.
                    $composer.P();
                    $composer.S(-1921346155);
                    // The bar appears only for a positive total. Its row and box are opened and
                    // closed inside the if.
                    if (totalCount > 0) {
                        MeasurePolicy barRowPolicy = RowKt.b(arrangement.f(), alignment.l(), $composer, 0);
                        int barRowHash = ComposablesKt.a($composer, 0);
                        CompositionLocalMap barRowLocals = $composer.E();
                        Modifier barRowMaterialized = ComposedModifierKt.e($composer, modifier);
                        Function0<ComposeUiNode> barRowFactory = node.a();
                        if (!($composer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer.v();
                        if ($composer.n()) {
                            $composer.H(barRowFactory);
                        } else {
                            $composer.G();
                        }
                        Composer barRowUpdater = Updater.a($composer);
                        Updater.b(barRowUpdater, barRowPolicy, node.c());
                        Updater.b(barRowUpdater, barRowLocals, node.e());
                        Function2 barRowSetHash = node.b();
                        if (barRowUpdater.n() || !Intrinsics.c(barRowUpdater.g(), barRowHash)) {
                            barRowUpdater.J(barRowHash);
                            barRowUpdater.f(barRowHash, barRowSetHash);
                        }
                        Updater.b(barRowUpdater, barRowMaterialized, node.d());
                        // The box sits Dp.k(8) below the stats row (innerGap); the grid uses
                        // Dp.k(5).
                        Modifier boxModifier = PaddingKt.m(modifier, 0.0F, Dp.k(innerGap), 0.0F, 0.0F, 13, null);
                        MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false);
                        int boxHash = ComposablesKt.a($composer, 0);
                        CompositionLocalMap boxLocals = $composer.E();
                        Modifier boxMaterialized = ComposedModifierKt.e($composer, boxModifier);
                        Function0<ComposeUiNode> boxFactory = node.a();
                        if (!($composer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer.v();
                        if ($composer.n()) {
                            $composer.H(boxFactory);
                        } else {
                            $composer.G();
                        }
                        Composer boxUpdater = Updater.a($composer);
                        Updater.b(boxUpdater, boxPolicy, node.c());
                        Updater.b(boxUpdater, boxLocals, node.e());
                        Function2 boxSetHash = node.b();
                        if (boxUpdater.n() || !Intrinsics.c(boxUpdater.g(), boxHash)) {
                            boxUpdater.J(boxHash);
                            boxUpdater.f(boxHash, boxSetHash);
                        }
                        Updater.b(boxUpdater, boxMaterialized, node.d());
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The bar uses thinGap, Dp.k(1), as its top padding, Dp.k(12) for SizeKt.i
                        // and a Dp.k(10) rounded clip. These match the grid's bar apart from the
                        // names.
                        Modifier barModifier = ClipKt.a(SizeKt.i(PaddingKt.m(SizeKt.h(modifier, 0.0F, 1, null), 0.0F,
                                Dp.k(thinGap), 0.0F, 0.0F, 13, null), Dp.k(12)), RoundedCornerShapeKt.c(Dp.k(10)));
                        $composer.S(-759749070);
                        long trackColor = highlight ? ColorKt.c(4284790262L) : AppColors.progressTrackColor($composer, 0);
                        $composer.I();
                        $composer.S(-759745687);
                        long barColor = highlight ? AppColors.highlightProgressColor() : AppColors.progressColor($composer, 0);
                        $composer.I();
                        // The indicator takes the ratio, and the centred label drawn after it
                        // takes the 0..100 value, just as in the grid.
                        ProgressIndicatorKt.a(progressValue, barModifier, barColor, trackColor, 0, $composer, 0, 16);
                        Modifier percentFill = SizeKt.h(modifier, 0.0F, 1, null);
                        float percentGap = 16;
                        float percentEnd = Dp.k(percentGap);
                        Modifier percentModifier = PaddingKt.m(percentFill, Dp.k(percentGap), 0.0F, percentEnd, 0.0F,
                                10, null);
                        String percentLabel = MathKt.d(percentText) + "%";
                        long percentSize = TextUnitKt.e(10);
                        FontWeight weight = FontWeight.b.m();
                        int center = TextAlign.b.a();
                        TextKt.b(percentLabel, percentModifier, ColorKt.c(4294967295L), percentSize, null, weight, null,
                                0L, null, TextAlign.h(center), 0L, 0, false, 0, 0, null, null, $composer, 200064, 0,
                                130512);
                        // These close the box and then the bar row, inside the if so that skipping
                        // it leaves the nesting balanced.
                        $composer.P();
                        $composer.P();
                    }
                    $composer.I();
                    // This P() closes the outer column opened at the top of render.
                    $composer.P();
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                render((Composer) o, ((Number) o2).intValue());
                return Unit.a;
            }
        }
        // The content lambda is wrapped with key 1445257335, the same one the content passes to
        // ComposerKt.S.
        SurfaceKt.a(card, shape, cardColor, 0L, border, elevation,
                (Function2) ComposableLambdaKt.e(1445257335, true, new FolderWidgetRowContent(), $composer2, 54),
                $composer2, 1769472, 8);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope endRestartGroup = $composer2.A();
        if (endRestartGroup != null) {
            // The restart lambda re-enters through accessFolderWidgetRow and forwards $default
            // together with the resolved tint.
            final class FolderWidgetRowRecomposer extends Lambda implements Function2 {
                FolderWidgetRowRecomposer() {
                    super(2);
                }

                public final void render(Composer $composer, int $force) {
                    accessFolderWidgetRow(handler, onLongClick, onClick, isSelected, icon, title, titleSize,
                            onMoreClick, showTimer, startTime, endTime, currentTime, total, done, count, percentValue,
                            highlighted, progressPercent, tint, $composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            endRestartGroup.updateScope(new FolderWidgetRowRecomposer());
        }
    }

    // Entry points used by the restart lambdas of the grid and row cards
    public static final void accessFolderWidgetGrid(HapticFeedback handler, Function0 onLongClick, Function0 onClick,
            boolean isSelected, ImageVector icon, String title, long titleSize, Function0 onMoreClick,
            boolean showTimer, Date startTime, Date endTime, Date currentTime, int total, int done, int count,
            float percentValue, boolean highlighted, float progressPercent, Composer $composer, int $changed,
            int $changed1) {
        // Forwards every argument unchanged, so a restart of the grid tile behaves like the first
        // call apart from the flags it passes.
        FolderWidgetGrid(handler, onLongClick, onClick, isSelected, icon, title, titleSize, onMoreClick, showTimer,
                startTime, endTime, currentTime, total, done, count, percentValue, highlighted, progressPercent,
                $composer, $changed, $changed1);
    }

    public static final void accessFolderWidgetRow(HapticFeedback handler, Function0 onLongClick, Function0 onClick,
            boolean isSelected, ImageVector icon, String title, long titleSize, Function0 onMoreClick,
            boolean showTimer, Date startTime, Date endTime, Date currentTime, int total, int done, int count,
            float percentValue, boolean highlighted, float progressPercent, long iconTint, Composer $composer,
            int $changed, int $changed1, int $default) {
        // Forwards every argument unchanged, including $default, so the row builder applies its
        // tint fallback exactly as in the first call.
        FolderWidgetRow(handler, onLongClick, onClick, isSelected, icon, title, titleSize, onMoreClick, showTimer,
                startTime, endTime, currentTime, total, done, count, percentValue, highlighted, progressPercent,
                iconTint, $composer, $changed, $changed1, $default);
    }
}
