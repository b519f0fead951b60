/*
 * Draws the leading icon of a history row inside the IconButton that HistoryRowInternal places in
 * the ListItem's icon slot. It uses the item's own icon when it has one and otherwise the rounded
 * Person icon. The icon is tinted gray, has an empty content description and zero padding. Compose
 * calls invoke with the composer and change flags, and content skips drawing when the composer
 * reports nothing to redo.
 */
package app.compose.singletons;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PersonKt;


import app.model.CallLogItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;

final class HistoryRowIcon extends Lambda implements Function2 {
    final CallLogItem $historyItem;

    HistoryRowIcon(CallLogItem historyItem) {
        super(2);
        $historyItem = historyItem;
    }

    public final void content(Composer $composer, int $changed) {
        // The trace start and end calls run only while tracing is active, and they always come in
        // pairs around the icon.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1400409829, $changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal.<anonymous>.<anonymous> (HistoryScreen.kt:189)");
        }
        Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
        ImageVector icon = $historyItem.getIcon();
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
        return Unit.INSTANCE;
    }
}
