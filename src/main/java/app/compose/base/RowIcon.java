package app.compose.base;

import androidx.compose.foundation.layout.PaddingKt;

import f1.j_2;

import gm.p_2;

import hm.u_2;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.GroupsKt;

import m1.x1_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import s0.m_2;

import tl.f0_2;

import z2.i_2;

/**
 * Leading icon of a row, drawn from the item's own icon.
 */
final class RowIcon extends u_2 implements p_2 {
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
            IconKt.Icon(icon == null ? GroupsKt.getGroups(Icons.Outlined.INSTANCE) : icon, "", iconModifier, x1_2.b.d(), composer, 3504, 0);
            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((m_2) o, ((Number) o1).intValue());
        return f0_2.a;
    }
}
