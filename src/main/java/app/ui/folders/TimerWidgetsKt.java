package app.ui.folders;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q_2;

import c2.k0_2;

import e2.g_2;

import f1.j_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import m0.a4_2;
import m0.o2_2;
import m0.q1_2;
import m0.r1_2;

import m1.x1_2;
import m1.z1_2;

import q0.o_2;

import q2.b0_2;
import q2.l_2;
import q2.r_2;

import res.FontRes;
import app.res.StringRes;

import s0.c3_2;
import s0.k4_2;
import s0.k_2;
import s0.m_2;
import s0.p_2;
import s0.q2_2;
import s0.y_2;

import theme.AppColors;
import theme.ThemeColors;

import app.time.DateExtensionsKt;
import app.time.DateMathKt;

import kotlin.Unit;

import w2.u_2;

import x.h_2;
import x.t0_2;
import x.w0_2;
import x.x0_2;
import x.y0_2;

import z2.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

/**
 * Composable timer widgets. Both functions take the Compose composer, the changed flags and the
 * defaults bitmask as their last three parameters, and pass them through unchanged on restart.
 */
public final class TimerWidgetsKt {
    /**
     * Draws an optional title row, a label, the elapsed and remaining durations, and a progress
     * bar with the remaining percentage. Progress is how far mediumDate sits between startDate and
     * endDate.
     */
    public static final void TimerContent(Date startDate, Date mediumDate, Date endDate, j_2 modifier, boolean compact,
            boolean showElapsed, boolean accentProgress, long iconTint, String title, Function0<Unit> onClick,
            m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(mediumDate, "mediumDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        m_2 scoped = composer.s(-1288769595);
        // Bit 8 of defaults selects the default modifier. Bits 16 through 512 select the defaults
        // for the later parameters, in parameter order.
        j_2 actualModifier = (defaults & 8) != 0 ? j_2.a_5 : modifier;
        boolean isCompact = (defaults & 16) != 0 ? false : compact;
        boolean elapsedShown = (defaults & 32) != 0 ? false : showElapsed;
        // The progress bar takes the fixed accent colour unless the caller passes false with bit
        // 64 clear.
        boolean accent = (defaults & 64) != 0 ? true : accentProgress;
        long tint = (defaults & 128) != 0 ? x1_2.b.d() : iconTint;
        String titleText = (defaults & 256) != 0 ? "" : title;
        Function0 clickAction;
        if ((defaults & 512) != 0) {
            clickAction = EmptyClickAction.INSTANCE;
        } else {
            clickAction = onClick;
        }
        if (p_2.J()) {
            p_2.S(-1288769595, changed, -1,
                    "net.example.app_features.application.framework.compose.components.widgets.TimerContent (TimerWidgets.kt:95)");
        }
        // If startDate equals endDate, totalMillis is zero and the division below gives NaN or
        // infinity rather than throwing, because it is done in float.
        long totalMillis = DateMathKt.millisBetween(startDate.getTime(), endDate.getTime());
        long elapsedMillis = DateMathKt.millisBetween(startDate.getTime(), mediumDate.getTime());
        // This is a float division, so 30 minutes elapsed of a 2 hour interval gives 0.25. A
        // mediumDate outside the interval gives a value below 0 or above 1.
        float progress = (float) elapsedMillis / totalMillis;
        float hundred = 100;
        // Share of the interval still remaining, shown as a percentage over the bar.
        float remainingPercent = hundred - progress * hundred;
        int thresholdCompare = progress < 0.09F ? -1 : progress == 0.09F ? 0 : 1;
        x.a_2 arrangement = x.a_2.a;
        x.a_2.f_2 top = arrangement.e();
        f1.c_2.a_2 alignments = f1.c_2.a;
        f1.c_2.b_2 start = alignments.k();
        // Moves the caller's modifier flag bits down into the position that the column layout call
        // expects, with the fixed 0x30 flag added.
        int columnFlags = (changed >> 9 & 0xe | 0x30) >> 3;
        k0_2 columnPolicy = h_2.a(top, start, scoped, columnFlags & 0xe | columnFlags & 0x70);
        int columnHash = k_2.a(scoped, 0);
        y_2 columnLocals = scoped.E();
        j_2 columnModifier = f1.h_2.e(scoped, actualModifier);
        g_2.a_2 node = g_2.k;
        Function0<g_2> columnFactory = node.a();
        // Nodes can only be emitted when the composer's applier has the expected type. Otherwise
        // k_2.c() is called before continuing.
        if (!(scoped.y() instanceof s0.g_2)) {
            k_2.c();
        }
        scoped.v();
        // When inserting, the node is created from the factory. When recomposing, the existing
        // node is reused.
        if (scoped.n()) {
            scoped.H(columnFactory);
        } else {
            scoped.G();
        }
        m_2 columnUpdater = k4_2.a(scoped);
        k4_2.b(columnUpdater, columnPolicy, node.c());
        k4_2.b(columnUpdater, columnLocals, node.e());
        Function2 columnHashSetter = node.b();
        // The composite hash is written again only on insertion or when it has changed, so
        // unchanged nodes skip the update.
        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
            columnUpdater.J(columnHash);
            columnUpdater.f(columnHash, columnHashSetter);
        }
        k4_2.b(columnUpdater, columnModifier, node.d());
        x.k_2 columnScope = x.k_2.a;
        scoped.S(1220752109);
        // The title row, with its icon, text, spacer and icon button, is emitted only for a
        // non-empty title. The default "" hides it.
        if (titleText.length() > 0) {
            f1.c_2.c_3 centerVertically = alignments.i();
            j_2.a_2 companion = j_2.a_5;
            k0_2 titleRowPolicy = t0_2.b(arrangement.f(), centerVertically, scoped, 48);
            int titleRowHash = k_2.a(scoped, 0);
            y_2 titleRowLocals = scoped.E();
            j_2 titleRowModifier = f1.h_2.e(scoped, companion);
            Function0<g_2> titleRowFactory = node.a();
            if (!(scoped.y() instanceof s0.g_2)) {
                k_2.c();
            }
            scoped.v();
            if (scoped.n()) {
                scoped.H(titleRowFactory);
            } else {
                scoped.G();
            }
            m_2 titleRowUpdater = k4_2.a(scoped);
            k4_2.b(titleRowUpdater, titleRowPolicy, node.c());
            k4_2.b(titleRowUpdater, titleRowLocals, node.e());
            Function2 titleRowHashSetter = node.b();
            if (titleRowUpdater.n() || !Intrinsics.areEqual(titleRowUpdater.g(), titleRowHash)) {
                titleRowUpdater.J(titleRowHash);
                titleRowUpdater.f(titleRowHash, titleRowHashSetter);
            }
            k4_2.b(titleRowUpdater, titleRowModifier, node.d());
            w0_2 titleRowScope = x0_2.a;
            r1_2.b(o_2.a(n0.a_2.c_2.a), "", null, tint, scoped, changed >> 12 & 0x1c00 | 0x30, 4);
            a4_2.b(titleText, n_2.m(companion, i_2.k(14), 0.0F, i_2.k(8), 0.0F, 10, null),
                    ThemeColors.INSTANCE.titleColor(scoped, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, scoped, changed >> 24 & 0xe | 0x30, 0, 131064);
            // This spacer has weight 1 and fills the row, which pushes the icon button to the end.
            y0_2.a(titleRowScope.a(companion, 1.0F, true), scoped, 0);
            q1_2.a(clickAction, null, false, null, ComposableSingletons$TimerWidgetsKt.INSTANCE.getIconContent(),
                    scoped, changed >> 27 & 0xe | 0x6000, 14);
            scoped.P();
        }
        scoped.I();
        j_2.a_2 companion = j_2.a_5;
        float bottomPadding = 2;
        j_2 labelModifier = q_2.h(n_2.m(companion, 0.0F, 0.0F, 0.0F, i_2.k(bottomPadding), 7, null), 0.0F, 1, null);
        int labelRes;
        // Opens a different group key in each branch so that the composer can tell the two label
        // choices apart.
        if (elapsedShown) {
            scoped.S(1220802838);
            labelRes = StringRes.elapsedLabel;
        } else {
            scoped.S(1220804494);
            labelRes = StringRes.remainingLabel;
        }
        String label = h2.j_2.b(labelRes, scoped, 0);
        scoped.I();
        u_2.a_2 overflows = u_2.a;
        int ellipsis = overflows.b();
        w2.j_2.a_2 textAligns = w2.j_2.b;
        int textStart = textAligns.f();
        long labelSize = z2.y_2.e(13);
        a4_2.b(label, labelModifier, AppColors.primary(scoped, 0), labelSize, null, null, null, 0L, null,
                w2.j_2.h(textStart), 0L, ellipsis, false, 1, 0, null, null, scoped, 3120, 3120, 120304);
        j_2 durationModifier = q_2.h(n_2.m(companion, 0.0F, i_2.k(3), 0.0F, i_2.k(bottomPadding), 5, null), 0.0F, 1,
                null);
        k0_2 durationPolicy = t0_2.b(arrangement.f(), alignments.l(), scoped, 0);
        int durationHash = k_2.a(scoped, 0);
        y_2 durationLocals = scoped.E();
        j_2 durationNodeModifier = f1.h_2.e(scoped, durationModifier);
        Function0<g_2> durationFactory = node.a();
        if (!(scoped.y() instanceof s0.g_2)) {
            k_2.c();
        }
        scoped.v();
        if (scoped.n()) {
            scoped.H(durationFactory);
        } else {
            scoped.G();
        }
        m_2 durationUpdater = k4_2.a(scoped);
        k4_2.b(durationUpdater, durationPolicy, node.c());
        k4_2.b(durationUpdater, durationLocals, node.e());
        Function2 durationHashSetter = node.b();
        if (durationUpdater.n() || !Intrinsics.areEqual(durationUpdater.g(), durationHash)) {
            durationUpdater.J(durationHash);
            durationUpdater.f(durationHash, durationHashSetter);
        }
        k4_2.b(durationUpdater, durationNodeModifier, node.d());
        x0_2 durationScope = x0_2.a;
        scoped.S(-9997624);
        // With showElapsed, the elapsed time is drawn before the remaining time, followed by " /
        // ", so the line reads "elapsed / remaining".
        if (elapsedShown) {
            String elapsedText = DateExtensionsKt.formatDuration(elapsedMillis, null, false, false, 7, null) + " / ";
            l_2 elapsedFont = q2.n_2.b(r_2.d(FontRes.durationFont, null, 0, 0, 14, null));
            int elapsedOverflow = overflows.b();
            int elapsedAlign = textAligns.f();
            long elapsedSize = isCompact ? z2.y_2.e(16) : z2.y_2.e(18);
            a4_2.b(elapsedText, null, AppColors.secondary(scoped, 0), elapsedSize, null, null, elapsedFont, 0L, null,
                    w2.j_2.h(elapsedAlign), 0L, elapsedOverflow, false, 1, 0, null, null, scoped, 0, 3120, 120242);
        }
        scoped.I();
        // The remaining time is measured from mediumDate to endDate, separately from totalMillis.
        String remainingText = DateExtensionsKt.formatDuration(
                DateMathKt.millisBetween(mediumDate.getTime(), endDate.getTime()), null, false, false, 7, null);
        l_2 remainingFont = isCompact ? q2.n_2.b(r_2.d(FontRes.durationFont, null, 0, 0, 14, null))
                : q2.n_2.b(r_2.d(FontRes.largeDurationFont, null, 0, 0, 14, null));
        int remainingOverflow = overflows.b();
        int remainingAlign = textAligns.f();
        a4_2.b(remainingText, null, 0L, isCompact ? z2.y_2.e(16) : z2.y_2.e(18), null, null, remainingFont, 0L, null,
                w2.j_2.h(remainingAlign), 0L, remainingOverflow, false, 1, 0, null, null, scoped, 0, 3120, 120246);
        // Closes the duration row. The progress box that follows is a sibling inside the column.
        scoped.P();
        j_2 boxModifier = n_2.m(companion, 0.0F, i_2.k(6), 0.0F, 0.0F, 13, null);
        k0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignments.o(), false);
        int boxHash = k_2.a(scoped, 0);
        y_2 boxLocals = scoped.E();
        j_2 boxNodeModifier = f1.h_2.e(scoped, boxModifier);
        Function0<g_2> boxFactory = node.a();
        if (!(scoped.y() instanceof s0.g_2)) {
            k_2.c();
        }
        scoped.v();
        if (scoped.n()) {
            scoped.H(boxFactory);
        } else {
            scoped.G();
        }
        m_2 boxUpdater = k4_2.a(scoped);
        k4_2.b(boxUpdater, boxPolicy, node.c());
        k4_2.b(boxUpdater, boxLocals, node.e());
        Function2 boxHashSetter = node.b();
        if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
            boxUpdater.J(boxHash);
            boxUpdater.f(boxHash, boxHashSetter);
        }
        k4_2.b(boxUpdater, boxNodeModifier, node.d());
        androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
        j_2 progressModifier = j1.e_2.a(
                q_2.i(n_2.m(q_2.h(companion, 0.0F, 1, null), 0.0F, i_2.k(1), 0.0F, 0.0F, 13, null),
                        i_2.k(isCompact ? (float) 12 : 15)),
                e0.g_2.c(i_2.k(10)));
        long trackColor = AppColors.track();
        scoped.S(-9933044);
        // Reading the primary colour from the theme is composable, so it sits inside its own
        // group. The accent constant needs no composition.
        long progressColor = accent ? z1_2.c(4284790262L) : AppColors.primary(scoped, 0);
        scoped.I();
        o2_2.a(progress, progressModifier, progressColor, trackColor, 0, scoped, 0, 16);
        j_2 percentWidth = q_2.h(companion, 0.0F, 1, null);
        float horizontalPadding = 16;
        float endPadding = i_2.k(horizontalPadding);
        j_2 percentModifier = n_2.m(percentWidth, i_2.k(horizontalPadding), 0.0F, endPadding, 0.0F, 10, null);
        // The remaining percentage is rounded to a whole number, so 74.6 is shown as "75%".
        String percentText = MathKt.roundToInt(remainingPercent) + "%";
        long percentSize = isCompact ? z2.y_2.e(10) : z2.y_2.e(12);
        b0_2 percentWeight = b0_2.b.m();
        int centered = textAligns.a();
        a4_2.b(percentText, percentModifier, z1_2.c(4294967295L), percentSize, null, percentWeight, null, 0L, null,
                w2.j_2.h(centered), 0L, 0, false, 0, 0, null, null, scoped, 196992, 0, 130512);
        // The first end call closes the box and the second closes the column. The order must match
        // the starts above.
        scoped.P();
        scoped.P();
        if (p_2.J()) {
            p_2.R();
        }
        // A restart scope exists only when this call read state. It is given a lambda that re-runs
        // the call with the same arguments.
        c3_2 scope = scoped.A();
        if (scope != null) {
            final class RecomposeTimerContent extends Lambda implements Function2 {
                RecomposeTimerContent() {
                    super(2);
                }

                public final void recompose(m_2 restartComposer, int flags) {
                    TimerWidgetsKt.TimerContent(startDate, mediumDate, endDate, actualModifier, isCompact, elapsedShown,
                            accent, tint, titleText, clickAction, restartComposer, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RecomposeTimerContent());
        }
    }

    /**
     * Card wrapper around TimerContent. Omitted dates default to "now", the flags to false, the
     * title to "" and the actions to no-ops.
     */
    public static final void TimerWidget(Date startDate, Date mediumDate, Date endDate, boolean compact,
            boolean showElapsed, Function0<Unit> onClick, String title, boolean highlighted, long iconTint,
            Function0<Unit> onTimerClick, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        m_2 scoped = composer.s(-1404981389);
        // Each defaulted parameter is marked in dirty as static, so it never forces recomposition.
        int startDefault = defaults & 1;
        if (startDefault != 0) {
            dirty = changed | 2;
        }
        int mediumDefault = defaults & 2;
        if (mediumDefault != 0) {
            dirty |= 0x10;
        }
        int endDefault = defaults & 4;
        if (endDefault != 0) {
            dirty |= 0x80;
        }
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // Compares the new value with the stored one to decide whether this parameter counts
            // as changed.
            dirty |= scoped.c(compact) ? 2048 : 1024;
        }
        int elapsedDefault = defaults & 0x10;
        if (elapsedDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= scoped.c(showElapsed) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        if (clickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= scoped.l(onClick) ? 131072 : 65536;
        }
        int titleDefault = defaults & 0x40;
        if (titleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= scoped.R(title) ? 1048576 : 524288;
        }
        int highlightDefault = defaults & 0x80;
        if (highlightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= scoped.c(highlighted) ? 8388608 : 4194304;
        }
        int tintDefault = defaults & 0x100;
        if (tintDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= scoped.j(iconTint) ? 67108864 : 33554432;
        }
        int timerClickDefault = defaults & 0x200;
        if (timerClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= scoped.l(onTimerClick) ? 536870912 : 268435456;
        }
        Date resolvedStart;
        Date resolvedMedium;
        Date resolvedEnd;
        Function0 resolvedClick;
        String resolvedTitle;
        Function0 resolvedTimerClick;
        // The whole body is skipped only when all three dates are defaulted, every other parameter
        // is unchanged, and the composer allows skipping.
        if ((defaults & 7) == 7 && (0x5b6db6db & dirty) == 306783378 && scoped.w()) {
            scoped.B();
            resolvedStart = startDate;
            resolvedMedium = mediumDate;
            resolvedEnd = endDate;
            resolvedClick = onClick;
            resolvedTitle = title;
            resolvedTimerClick = onTimerClick;
        } else {
            scoped.r();
            String titleValue;
            Function0 timerClickValue;
            // Inside a default-evaluation pass that can be skipped, the default expressions are
            // not evaluated again. Only the dirty bits are cleared.
            if ((changed & 1) != 0 && !scoped.F()) {
                scoped.B();
                if (startDefault != 0) {
                    dirty &= ~0xe;
                }
                if (mediumDefault != 0) {
                    dirty &= ~0x70;
                }
                if (endDefault != 0) {
                    dirty &= ~0x380;
                }
                resolvedStart = startDate;
                resolvedMedium = mediumDate;
                resolvedEnd = endDate;
                resolvedClick = onClick;
                titleValue = title;
                timerClickValue = onTimerClick;
            } else {
                if (startDefault != 0) {
                    // A defaulted date is taken from the clock at composition time, so every date
                    // left out gets roughly the same instant.
                    resolvedStart = new Date();
                    dirty &= ~0xe;
                } else {
                    resolvedStart = startDate;
                }
                if (mediumDefault != 0) {
                    resolvedMedium = new Date();
                    dirty &= ~0x70;
                } else {
                    resolvedMedium = mediumDate;
                }
                if (endDefault != 0) {
                    resolvedEnd = new Date();
                    dirty &= ~0x380;
                } else {
                    resolvedEnd = endDate;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
                if (elapsedDefault != 0) {
                    showElapsed = false;
                }
                if (clickDefault != 0) {
                    resolvedClick = EmptyWidgetClickAction.INSTANCE;
                } else {
                    resolvedClick = onClick;
                }
                titleValue = titleDefault != 0 ? "" : title;
                if (highlightDefault != 0) {
                    highlighted = false;
                }
                if (tintDefault != 0) {
                    iconTint = x1_2.b.d();
                }
                if (timerClickDefault != 0) {
                    timerClickValue = EmptyTimerClickAction.INSTANCE;
                } else {
                    timerClickValue = onTimerClick;
                }
            }
            scoped.Q();
            if (p_2.J()) {
                p_2.S(-1404981389, dirty, -1,
                        "net.example.app_features.application.framework.compose.components.widgets.TimerWidget (TimerWidgets.kt:44)");
            }
            j_2.a_2 companion = j_2.a_5;
            float spacing = 8;
            float startPadding = i_2.k(spacing);
            float endPadding = i_2.k(spacing);
            Function0 contentClick = timerClickValue;
            float verticalPadding = 4;
            String contentTitle = titleValue;
            j_2 cardSize = q_2.h(
                    n_2.l(companion, startPadding, i_2.k(verticalPadding), endPadding, i_2.k(verticalPadding)), 0.0F, 1,
                    null);
            m0.z1_2 materialTheme = m0.z1_2.a;
            int themeFlags = m0.z1_2.b;
            j_2 clipped = j1.e_2.a(cardSize, materialTheme.b(scoped, themeFlags).b());
            EmptyLongClickAction longClick = EmptyLongClickAction.INSTANCE;
            scoped.S(916126436);
            // The click forwarder is rebuilt only when onClick changed, or on first composition
            // when nothing has been remembered yet.
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object remembered = scoped.g();
            if (clickChanged != 0 || remembered == m_2.a.a()) {
                Function0 clickTarget = resolvedClick;
                // Calls the resolved onClick. It is cached through remember so that the clickable
                // modifier keeps a stable instance.
                final class ClickForwarder extends Lambda implements Function0 {
                    ClickForwarder() {
                        super(0);
                    }

                    public final void forward() {
                        clickTarget.invoke();
                    }

                    @Override
                    public Object invoke() {
                        forward();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new ClickForwarder();
                scoped.J(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            scoped.I();
            j_2 clickable = androidx.compose.foundation.d_2.h(clipped, false, null, null, null, longClick, null,
                    clickHandler, 47, null);
            e0.f_2 shape = e0.g_2.c(i_2.k(spacing));
            float elevation = i_2.k(0);
            long containerColor;
            // A highlighted card takes the theme container colour and a 1 dp border. Otherwise it
            // takes the card colour and no border.
            if (highlighted) {
                scoped.S(916141178);
                containerColor = materialTheme.a(scoped, themeFlags).n();
            } else {
                scoped.S(916141896);
                containerColor = ThemeColors.INSTANCE.cardColor(scoped, 6);
            }
            scoped.I();
            scoped.S(916143271);
            s.g_2 border;
            if (highlighted) {
                border = s.h_2.a(i_2.k(1), ThemeColors.INSTANCE.borderColor(scoped, 6));
            } else {
                border = null;
            }
            scoped.I();
            Date contentStart = resolvedStart;
            Date contentMedium = resolvedMedium;
            Date contentEnd = resolvedEnd;
            boolean contentCompact = compact;
            boolean contentElapsed = showElapsed;
            long contentTint = iconTint;
            // Card body. It forwards the resolved values, and onTimerClick becomes the icon button
            // action of TimerContent.
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void content(m_2 contentComposer, int flags) {
                    // Skips the body when its flags are unchanged and the composer can skip.
                    if ((flags & 0xb) == 2 && contentComposer.w()) {
                        contentComposer.B();
                    } else {
                        if (p_2.J()) {
                            p_2.S(-1651215594, flags, -1,
                                    "net.example.app_features.application.framework.compose.components.widgets.TimerWidget.<anonymous> (TimerWidgets.kt:72)");
                        }
                        j_2 fullWidth = q_2.h(j_2.a_5, 0.0F, 1, null);
                        float topPadding = i_2.k(8);
                        float horizontal = 14;
                        float bottom = i_2.k(horizontal);
                        j_2 contentModifier = n_2.l(fullWidth, i_2.k(horizontal), topPadding, i_2.k(horizontal),
                                bottom);
                        // Passes defaults = 64 so that accentProgress takes its default of true.
                        // The false passed in its position is ignored.
                        TimerWidgetsKt.TimerContent(contentStart, contentMedium, contentEnd, contentModifier,
                                contentCompact, contentElapsed, false, contentTint, contentTitle, contentClick,
                                contentComposer, 584, 64);
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            m0.y_2.a(clickable, shape, containerColor, 0L, border, elevation,
                    (Function2) a1.c_2.e(-1651215594, true, new CardContent(), scoped, 54), scoped, 1769472, 8);
            if (p_2.J()) {
                p_2.R();
            }
            // The resolved values are kept so that a restart passes the same title and action
            // again.
            resolvedTimerClick = contentClick;
            resolvedTitle = contentTitle;
        }
        c3_2 scope = scoped.A();
        if (scope != null) {
            Date restartStart = resolvedStart;
            Date restartMedium = resolvedMedium;
            Date restartEnd = resolvedEnd;
            boolean restartCompact = compact;
            boolean restartElapsed = showElapsed;
            Function0 restartClick = resolvedClick;
            String restartTitle = resolvedTitle;
            boolean restartHighlighted = highlighted;
            long restartTint = iconTint;
            Function0 restartTimerClick = resolvedTimerClick;
            final class RecomposeTimerWidget extends Lambda implements Function2 {
                RecomposeTimerWidget() {
                    super(2);
                }

                public final void recompose(m_2 restartComposer, int flags) {
                    // A restart re-runs the widget with the values already resolved. Defaulted
                    // dates are re-evaluated only if defaults still marks them.
                    TimerWidgetsKt.TimerWidget(restartStart, restartMedium, restartEnd, restartCompact, restartElapsed,
                            restartClick, restartTitle, restartHighlighted, restartTint, restartTimerClick,
                            restartComposer, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RecomposeTimerWidget());
        }
    }
}
