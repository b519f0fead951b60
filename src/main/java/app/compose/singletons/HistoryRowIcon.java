package app.compose.singletons;


import androidx.compose.ui.Modifier;

import gm.p_2;

import hm.u_2;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PersonKt;


import app.model.CallLogItem;

import androidx.compose.runtime.Composer;

import tl.f0_2;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;

/**
 * Leading icon of a history row. The item's own icon is used when present, otherwise a default
 * icon.
 */
final class HistoryRowIcon extends u_2 implements p_2 {
    final CallLogItem $historyItem;

    HistoryRowIcon(CallLogItem historyItem) {
        super(2);
        $historyItem = historyItem;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1400409829, $changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal.<anonymous>.<anonymous> (HistoryScreen.kt:189)");
        }
        Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
        ImageVector icon = $historyItem.getIcon();
        // A null icon falls back to the default, so the row always shows an icon.
        if (icon == null) {
            icon = PersonKt.getPerson(Icons.Rounded.INSTANCE);
        }
        IconKt.Icon(icon, "", modifier, ColorJava.gray(), $composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return f0_2.a;
    }
}
