package app.ui.folders;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q_2;

import c2.k0_2;

import e0.g_2;

import f1.j_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.a4_2;
import m0.q1_2;
import m0.r1_2;
import m0.z1_2;

import m1.x1_2;

import q2.l_2;
import q2.r_2;

import app.res.ColorRes;
import res.FontResources;

import s.h_2;

import s0.c3_2;
import s0.k4_2;
import s0.k_2;
import s0.m_2;
import s0.p_2;
import s0.q2_2;
import s0.y_2;

import theme.AppColors;
import theme.AppTheme;

import kotlin.Unit;

import x.t0_2;
import x.x0_2;

import z2.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Card widget showing an optional label, an optional balance line, a currency text colored by the
 * sign of the amount, and two icon buttons. Follows the Compose calling convention: i carries
 * per-argument change bits, i2 marks arguments left at their defaults.
 */
public final class MoneyWidget {

    /**
     * Bit k of i2 (k = 0..8) means argument k was omitted. i holds three bits per argument,
     * starting at bit 1, so leftText uses the mask 14, balance 112, amount 896, and so on.
     */
    public static final void moneyWidget(String leftText, String balance, double amount, String currencySymbol,
                                         boolean isDarkTheme, long backgroundColor, Function0<Unit> onClick,
                                         Function0<Unit> onLongClick, Function0<Unit> onActionClick,
                                         m_2 composer, int i, int i2) {
        int dimension;
        m_2 currentComposer = composer.s(17189945);
        // When leftText is defaulted, 6 marks its slot as both known and unchanged. Otherwise, 4
        // means the composer saw a different value than last time and 2 means the same value.
        int effectiveLeftText = i2 & 1;
        if (effectiveLeftText != 0) {
            dimension = i | 6;
        } else {
            int leftFlag = 2;
            // The composer is asked only when the caller left this slot empty (0). A slot the
            // caller already filled is trusted as given.
            if ((i & 14) == 0) {
                if (currentComposer.R(leftText)) {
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
            dimension |= currentComposer.R(balance) ? 32 : 16;
        }
        int effectiveAmount = i2 & 4;
        if (effectiveAmount != 0) {
            dimension |= 384;
        } else if ((i & 896) == 0) {
            dimension |= currentComposer.m(amount) ? 256 : 128;
        }
        int effectiveCurrency = i2 & 8;
        if (effectiveCurrency != 0) {
            dimension |= 3072;
        } else if ((i & 7168) == 0) {
            dimension |= currentComposer.R(currencySymbol) ? 2048 : 1024;
        }
        int effectiveTheme = i2 & 16;
        if (effectiveTheme != 0) {
            dimension |= 24576;
        } else if ((i & 57344) == 0) {
            dimension |= currentComposer.c(isDarkTheme) ? 16384 : 8192;
        }
        int effectiveBackground = i2 & 32;
        if (effectiveBackground != 0) {
            dimension |= 196608;
        } else if ((i & 458752) == 0) {
            dimension |= currentComposer.j(backgroundColor) ? 131072 : 65536;
        }
        int effectiveOnClick = i2 & 64;
        if (effectiveOnClick != 0) {
            dimension |= 1572864;
        } else if ((i & 3670016) == 0) {
            dimension |= currentComposer.l(onClick) ? 1048576 : 524288;
        }
        int effectiveOnLongClick = i2 & 128;
        if (effectiveOnLongClick != 0) {
            dimension |= 12582912;
        } else if ((i & 29360128) == 0) {
            dimension |= currentComposer.l(onLongClick) ? 8388608 : 4194304;
        }
        int effectiveOnActionClick = i2 & 256;
        if (effectiveOnActionClick != 0) {
            dimension |= 100663296;
        } else if ((234881024 & i) == 0) {
            dimension |= currentComposer.l(onActionClick) ? 67108864 : 33554432;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dimension & 191739611) == 38347922 && currentComposer.w()) {
            currentComposer.B();
        } else {
            // Defaults for omitted arguments: an empty label and balance hide their rows, amount
            // 0.0 counts as non-negative, and the color comes from the x1_2 companion.
            String leftSnapshot = effectiveLeftText != 0 ? "" : leftText;
            String balanceSnapshot = effectiveBalance != 0 ? "" : balance;
            double amountSnapshot = effectiveAmount != 0 ? 0.0d : amount;
            String currencySnapshot = effectiveCurrency != 0 ? "" : currencySymbol;
            boolean isDark = effectiveTheme != 0 ? false : isDarkTheme;
            long backgroundSnapshot = effectiveBackground != 0 ? x1_2.b.d() : backgroundColor;
            if (effectiveOnClick != 0) {
                onClick = EmptyActionOne.INSTANCE;
            }
            if (effectiveOnLongClick != 0) {
                onLongClick = EmptyActionTwo.INSTANCE;
            }
            if (effectiveOnActionClick != 0) {
                onActionClick = EmptyActionThree.INSTANCE;
            }
            // Copied into final locals so the local classes below can capture them.
            final Function0<Unit> onActionClick2 = onActionClick;
            final Function0<Unit> onLongClick2 = onLongClick;
            final Function0<Unit> onClick2 = onClick;
            if (p_2.J()) {
                p_2.S(17189945, dimension, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget (MoneyWidget.kt:42)");
            }
            j_2.a_2 modifierCompanion = j_2.a_5;
            // 8/4 dp outer padding and a 150 dp size constraint, then the remaining dimension is
            // filled.
            j_2 sized = q_2.h(q_2.b(n_2.l(modifierCompanion, i_2.k(8), i_2.k(4), i_2.k(8), i_2.k(4)), i_2.k(150), 0.0f, 2, null), 0.0f, 1, null);
            z1_2 theme = z1_2.a;
            int themeKey = z1_2.b;
            j_2 background = j1.e_2.a(sized, theme.b(currentComposer, themeKey).b());
            EmptyActionFour longClickAction = EmptyActionFour.INSTANCE;
            // The remember group keeps one click wrapper per call site. It is rebuilt only when
            // onClick's change bits read "changed" (1048576 in its slot) or when nothing has been
            // stored yet.
            currentComposer.S(-2114755041);
            boolean onClickChanged = (dimension & 3670016) == 1048576;
            Object remembered = currentComposer.g();
            if (onClickChanged || remembered == m_2.a.a()) {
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
                currentComposer.J(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            currentComposer.I();
            // Passes EmptyActionFour for the long-press handler, so a long press on the card does
            // nothing. Long-click work goes through the icon button instead.
            j_2 withClickAction = androidx.compose.foundation.d_2.h(background, false, null, null, null, longClickAction, null, clickAction, 47, null);
            e0.f_2 shape = g_2.c(i_2.k(8));
            float elevation = i_2.k(0);
            long containerColor;
            // Each branch opens its own group key, so the composer can tell the dark and light
            // paths apart when isDark flips. The single I() after the branch closes whichever
            // group was opened.
            if (isDark) {
                currentComposer.S(-2114740299);
                containerColor = theme.a(currentComposer, themeKey).n();
            } else {
                currentComposer.S(-2114739581);
                containerColor = AppTheme.INSTANCE.surfaceColor(currentComposer, 6);
            }
            currentComposer.I();
            currentComposer.S(-2114738206);
            // Only the dark theme gets a 1 dp border. With null, the card is drawn without one.
            s.g_2 border = isDark ? h_2.a(i_2.k(1), AppTheme.INSTANCE.borderColor(currentComposer, 6)) : null;
            currentComposer.I();
            final class ContentLambda extends Lambda<Unit> implements Function2<m_2, Integer, Unit> {
                ContentLambda() {
                    super(2);
                }

                public final void content(m_2 composer3, int changed) {
                    // 11 masks the composer's own bits. A value of 2 means unchanged, and then the
                    // content is skipped.
                    if ((changed & 11) == 2 && composer3.w()) {
                        composer3.B();
                    } else {
                        if (p_2.J()) {
                            p_2.S(-129300426, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget.<anonymous> (MoneyWidget.kt:69)");
                        }
                        j_2.a_2 plainModifier = j_2.a_5;
                        j_2 rowModifier = n_2.l(plainModifier, i_2.k(14), i_2.k(8), i_2.k(14), i_2.k(12));
                        x.a_2 arrangement = x.a_2.a;
                        x.a_2.f_2 rowArrangement = arrangement.d();
                        f1.c_2.a_2 alignment = f1.c_2.a;
                        f1.c_2.c_3 rowAlignment = alignment.i();
                        k0_2 rowPolicy = t0_2.b(rowArrangement, rowAlignment, composer3, 54);
                        int rowHash = k_2.a(composer3, 0);
                        y_2 rowLocals = composer3.E();
                        j_2 rowMaterialized = f1.h_2.e(composer3, rowModifier);
                        e2.g_2.a_2 node = e2.g_2.k;
                        Function0<e2.g_2> rowFactory = node.a();
                        // Layout nodes need the applier type checked by k_2.c(). Otherwise a new
                        // node is created when inserting (n() true), or the existing one is
                        // reused.
                        if (!(composer3.y() instanceof s0.g_2)) {
                            k_2.c();
                        }
                        composer3.v();
                        if (composer3.n()) {
                            composer3.H(rowFactory);
                        } else {
                            composer3.G();
                        }
                        m_2 rowUpdater = k4_2.a(composer3);
                        k4_2.b(rowUpdater, rowPolicy, node.c());
                        k4_2.b(rowUpdater, rowLocals, node.e());
                        Function2 rowHashSetter = node.b();
                        // The composite hash is written only for a new node or when it differs
                        // from the stored value, which avoids redundant updates.
                        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                            rowUpdater.J(rowHash);
                            rowUpdater.f(rowHash, rowHashSetter);
                        }
                        k4_2.b(rowUpdater, rowMaterialized, node.d());
                        x0_2 rowScope = x0_2.a;
                        k0_2 columnPolicy = x.h_2.a(arrangement.g(), alignment.k(), composer3, 0);
                        int columnHash = k_2.a(composer3, 0);
                        y_2 columnLocals = composer3.E();
                        j_2 columnMaterialized = f1.h_2.e(composer3, plainModifier);
                        Function0<e2.g_2> columnFactory = node.a();
                        if (!(composer3.y() instanceof s0.g_2)) {
                            k_2.c();
                        }
                        composer3.v();
                        if (composer3.n()) {
                            composer3.H(columnFactory);
                        } else {
                            composer3.G();
                        }
                        m_2 columnUpdater = k4_2.a(composer3);
                        k4_2.b(columnUpdater, columnPolicy, node.c());
                        k4_2.b(columnUpdater, columnLocals, node.e());
                        Function2 columnHashSetter = node.b();
                        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                            columnUpdater.J(columnHash);
                            columnUpdater.f(columnHash, columnHashSetter);
                        }
                        k4_2.b(columnUpdater, columnMaterialized, node.d());
                        x.k_2 columnScope = x.k_2.a;
                        // This group wraps the optional label row so that the slot structure stays
                        // stable whether or not the row is emitted.
                        composer3.S(-1575180630);
                        // An empty label skips the label row completely, including the colored
                        // icon drawn in backgroundSnapshot.
                        if (leftSnapshot.length() > 0) {
                            j_2 labelRowModifier = n_2.m(plainModifier, 0.0f, 0.0f, 0.0f, i_2.k(5), 7, null);
                            f1.c_2.c_3 labelAlignment = alignment.i();
                            k0_2 labelPolicy = t0_2.b(arrangement.f(), labelAlignment, composer3, 48);
                            int labelHash = k_2.a(composer3, 0);
                            y_2 labelLocals = composer3.E();
                            j_2 labelMaterialized = f1.h_2.e(composer3, labelRowModifier);
                            Function0<e2.g_2> labelFactory = node.a();
                            if (!(composer3.y() instanceof s0.g_2)) {
                                k_2.c();
                            }
                            composer3.v();
                            if (composer3.n()) {
                                composer3.H(labelFactory);
                            } else {
                                composer3.G();
                            }
                            m_2 labelUpdater = k4_2.a(composer3);
                            k4_2.b(labelUpdater, labelPolicy, node.c());
                            k4_2.b(labelUpdater, labelLocals, node.e());
                            Function2 labelHashSetter = node.b();
                            if (labelUpdater.n() || !Intrinsics.areEqual(labelUpdater.g(), labelHash)) {
                                labelUpdater.J(labelHash);
                                labelUpdater.f(labelHash, labelHashSetter);
                            }
                            k4_2.b(labelUpdater, labelMaterialized, node.d());
                            r1_2.b(p0.f0_2.a(n0.a_2.b_2.a), "", null, backgroundSnapshot, composer3, 48, 4);
                            a4_2.b(leftSnapshot, n_2.m(plainModifier, i_2.k(14), 0.0f, i_2.k(8), 0.0f, 10, null), AppTheme.INSTANCE.labelColor(composer3, 6), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0,
                                    131064);
                            // P() closes the label row node opened by v() above.
                            composer3.P();
                        }
                        composer3.I();
                        composer3.S(-1575159433);
                        // An empty balance omits the balance text. It is otherwise drawn at 13 sp
                        // on a single line.
                        if (balanceSnapshot.length() > 0) {
                            j_2 balanceModifier = n_2.m(plainModifier, 0.0f, 0.0f, 0.0f, i_2.k(4), 7, null);
                            int balanceOverflow = w2.u_2.a.b();
                            int balanceAlign = w2.j_2.b.f();
                            long balanceSize = z2.y_2.e(13);
                            a4_2.b(balanceSnapshot, balanceModifier, AppColors.subtitleColor(composer3, 0), balanceSize, null, null, null, 0L, null, w2.j_2.h(balanceAlign),
                                    0L, balanceOverflow, false, 1, 0, null, null, composer3, 3120, 3120, 120304);
                        }
                        composer3.I();
                        l_2 amountFont = q2.n_2.b(r_2.d(FontResources.amountFont, null, 0, 0, 14, null));
                        int amountOverflow = w2.u_2.a.b();
                        int amountAlign = w2.j_2.b.f();
                        long amountSize = z2.y_2.e(18);
                        int amountColorRes;
                        // Zero and positive amounts use the positive color, and only values below
                        // 0.0 use the negative color. A NaN amount compares false and therefore
                        // gets the negative color.
                        if (amountSnapshot >= 0.0) {
                            composer3.S(-1575122599);
                            amountColorRes = ColorRes.positiveAmount;
                        } else {
                            composer3.S(-1575120889);
                            amountColorRes = ColorRes.negativeAmount;
                        }
                        long amountColor = h2.c_2.a(amountColorRes, composer3, 0);
                        composer3.I();
                        // The text shown is currencySnapshot, not the amount. The amount affects
                        // only the color.
                        a4_2.b(currencySnapshot, null, amountColor, amountSize, null, null, amountFont, 0L, null, w2.j_2.h(amountAlign), 0L, amountOverflow, false, 1, 0, null,
                                null, composer3, 3072, 3120, 120242);
                        // Closes the column. The buttons row below sits beside it in the outer
                        // row.
                        composer3.P();
                        f1.c_2.c_3 buttonsAlignment = alignment.i();
                        k0_2 buttonsPolicy = t0_2.b(arrangement.f(), buttonsAlignment, composer3, 48);
                        int buttonsHash = k_2.a(composer3, 0);
                        y_2 buttonsLocals = composer3.E();
                        j_2 buttonsMaterialized = f1.h_2.e(composer3, plainModifier);
                        Function0<e2.g_2> buttonsFactory = node.a();
                        if (!(composer3.y() instanceof s0.g_2)) {
                            k_2.c();
                        }
                        composer3.v();
                        if (composer3.n()) {
                            composer3.H(buttonsFactory);
                        } else {
                            composer3.G();
                        }
                        m_2 buttonsUpdater = k4_2.a(composer3);
                        k4_2.b(buttonsUpdater, buttonsPolicy, node.c());
                        k4_2.b(buttonsUpdater, buttonsLocals, node.e());
                        Function2 buttonsHashSetter = node.b();
                        if (buttonsUpdater.n() || !Intrinsics.areEqual(buttonsUpdater.g(), buttonsHash)) {
                            buttonsUpdater.J(buttonsHash);
                            buttonsUpdater.f(buttonsHash, buttonsHashSetter);
                        }
                        k4_2.b(buttonsUpdater, buttonsMaterialized, node.d());
                        MoneyWidgetIcons icons = MoneyWidgetIcons.INSTANCE;
                        q1_2.a(onLongClick2, null, false, null, icons.longClickIcon(), composer3, 24576, 14);
                        q1_2.a(onActionClick2, null, false, null, icons.actionIcon(), composer3, 24576, 14);
                        // The first P() closes the buttons row, and the second closes the outer
                        // row.
                        composer3.P();
                        composer3.P();
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Unit invoke(m_2 composer3, Integer changed) {
                    content(composer3, changed.intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is wrapped under key -129300426, the same key traced inside
            // ContentLambda, which keeps it stable across recompositions.
            m0.y_2.a(withClickAction, shape, containerColor, 0L, border, elevation, (Function2) a1.c_2.e(-129300426, true, new ContentLambda(), currentComposer, 54), currentComposer, 1769472, 8);
            if (p_2.J()) {
                p_2.R();
            }
            // The resolved defaults are written back into the parameters so that the restart
            // lambda below replays the same values.
            leftText = leftSnapshot;
            balance = balanceSnapshot;
            amount = amountSnapshot;
            currencySymbol = currencySnapshot;
            isDarkTheme = isDark;
            backgroundColor = backgroundSnapshot;
        }
        // A null scope means nothing can trigger a restart, so no lambda is registered.
        c3_2 scope = currentComposer.A();
        if (scope != null) {
            final String leftFinal = leftText;
            final String balanceFinal = balance;
            final double amountFinal = amount;
            final String currencyFinal = currencySymbol;
            final boolean isDarkFinal = isDarkTheme;
            final long backgroundFinal = backgroundColor;
            final Function0<Unit> onClickFinal = onClick;
            final Function0<Unit> onLongClickFinal = onLongClick;
            final Function0<Unit> onActionClickFinal = onActionClick;
            final class RecomposeLambda extends Lambda<Unit> implements Function2<m_2, Integer, Unit> {
                RecomposeLambda() {
                    super(2);
                }

                public final void recompose(m_2 composer2, int changed) {
                    // The call replays with the original i2 so defaulted arguments stay defaulted.
                    // q2_2.a(i | 1) sets the force bit so the restart does not skip.
                    MoneyWidget.moneyWidget(leftFinal, balanceFinal, amountFinal, currencyFinal, isDarkFinal, backgroundFinal, onClickFinal, onLongClickFinal, onActionClickFinal, composer2, q2_2.a(i | 1), i2);
                }

                @Override
                public Unit invoke(m_2 composer2, Integer changed) {
                    recompose(composer2, changed.intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RecomposeLambda());
        }
    }
}
