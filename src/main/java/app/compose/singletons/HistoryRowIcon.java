package app.compose.singletons;

import androidx.compose.foundation.layout.PaddingKt;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import app.model.CallLogItem;

import q0.t1_2;

import s0.m_2;

import kotlin.Unit;

import z2.i_2;

/**
 * Leading icon of a history row. The item's own icon is used when present, otherwise a default
 * icon.
 */
final class HistoryRowIcon extends Lambda implements Function2 {
    final CallLogItem $historyItem;

    HistoryRowIcon(CallLogItem historyItem) {
        super(2);
        $historyItem = historyItem;
    }

    public final void content(m_2 $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.w()) {
            $composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(1400409829, $changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal.<anonymous>.<anonymous> (HistoryScreen.kt:189)");
        }
        j_2 modifier = PaddingKt.m(j_2.a_5, i_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        s1.d_2 icon = $historyItem.getIcon();
        // A null icon falls back to the default, so the row always shows an icon.
        if (icon == null) {
            icon = t1_2.a(n0.a_2.c_2.a);
        }
        r1_2.b(icon, "", modifier, x1_2.b.d(), $composer, 3504, 0);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
