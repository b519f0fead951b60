package app.compose.base;

import androidx.compose.foundation.layout.PaddingKt;

import f1.j_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import p0.x_2;

import s0.m_2;

import kotlin.Unit;

import z2.i_2;

/**
 * Leading icon of a row, drawn from the item's own icon.
 */
final class RowIcon extends Lambda implements Function2 {
    final BaseItem item;

    RowIcon(BaseItem item) {
        super(2);
        this.item = item;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-1452411359, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous>.<anonymous> (BaseScreen.kt:183)");
            }
            j_2 iconModifier = PaddingKt.m(j_2.a_5, i_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
            s1.d_2 icon = item.getIcon();
            // Falls back to a stock icon when the item has none.
            r1_2.b(icon == null ? x_2.a(n0.a_2.b_2.a) : icon, "", iconModifier, x1_2.b.d(), composer, 3504, 0);
            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
