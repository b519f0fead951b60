package app.ui.entitydetails;

import androidx.compose.foundation.layout.PaddingKt;

import f1.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.IconKt;

import m1.Color;

import n0.Icons;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import q0.g3_2;

import s0.Composer;
import s0.ComposerKt;

import s1.ImageVector;

import kotlin.Unit;

import z2.Dp;

/* compiled from: EntitiesScreen.kt */
final class RowIconContent extends Lambda implements Function2 {
    /**
     * The item whose icon is drawn. It is read on every composition, so a changed icon shows up on
     * the next recomposition.
     */
    final BaseItem $item;

    RowIconContent(BaseItem baseItem) {
        super(2);
        this.$item = baseItem;
    }

    /**
     * Leading icon of buildEntityRow. A missing icon falls back to a stock filled icon. The empty
     * content description leaves it without a spoken label, and the tint is always Color.b.d(),
     * whatever the selection.
     */
    public final void content(Composer composer, int changed) {
        // Skips the body when the change bits report nothing changed and the composer allows
        // skipping.
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(977601967, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous>.<anonymous> (EntitiesScreen.kt:301)");
            }
            Modifier iconModifier = PaddingKt.m(Modifier.Companion, Dp.k(0), 0.0F, 0.0F, 0.0F, 14, null);
            ImageVector icon = this.$item.getIcon();
            IconKt.b(icon == null ? g3_2.a(Icons.Filled.a) : icon, "", iconModifier, Color.b.d(), composer, 3504, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
