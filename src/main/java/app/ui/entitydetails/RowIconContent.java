/*
 * Composable content for the leading icon button of buildEntityRow, holding the row's item in
 * $item. Each run that is not skipped reads the item's icon afresh and draws a single Icon from
 * it.
 */
package app.ui.entitydetails;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TopicKt;


import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;

/* compiled from: EntitiesScreen.kt */
final class RowIconContent extends Lambda implements Function2 {
    final BaseItem $item;

    RowIconContent(BaseItem baseItem) {
        super(2);
        this.$item = baseItem;
    }

    /**
     * Leading icon of buildEntityRow. A missing icon falls back to a stock filled icon. The empty
     * content description leaves it without a spoken label, and the tint is always ColorJava.gray(),
     * whatever the selection.
     */
    public final void content(Composer composer, int changed) {
        // The body is skipped when bit 0 is clear, the low slot reads 2 or 6, and the composer
        // allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(977601967, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous>.<anonymous> (EntitiesScreen.kt:301)");
            }
            // A 0dp start padding leaves the icon where it would be without it.
            Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
            ImageVector icon = this.$item.getIcon();
            // 3504 is 0x30 + 0x180 + 0xC00, which marks the description, modifier and tint slots
            // as static and leaves only the icon's slot for Icon to compare. Mask 0 means every
            // argument is used as given.
            IconKt.Icon(icon == null ? TopicKt.getTopic(Icons.Rounded.INSTANCE) : icon, "", iconModifier, ColorJava.gray(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
