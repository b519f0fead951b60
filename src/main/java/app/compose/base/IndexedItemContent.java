/*
 * Draws one row of the LazyColumn built by BaseScreen.buildBaseList. For a given index it fetches
 * the element, runs the caller's item content for it, then adds a thin divider when dividers are
 * on and the row is not the last. It reads only the fields set at construction and keeps no state
 * between calls.
 */
package app.compose.base;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material.DividerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import compose.DpJava;
import kotlin.collections.CollectionsKt;

public final class IndexedItemContent extends Lambda implements Function4 {
    /**
     * items supplies the element for each index, and sourceItems is used only to find the last
     * index; buildBaseList passes the same list for both.
     */
    final List items;
    final Function3 content;
    final boolean showDivider;
    final List sourceItems;

    public IndexedItemContent(List items, Function3 content, boolean showDivider, List sourceItems) {
        super(4);
        this.items = items;
        this.content = content;
        this.showDivider = showDivider;
        this.sourceItems = sourceItems;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Scope and index are compared here only when the caller left their slots unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            Object item = items.get(index);
            composer.startReplaceGroup(-1344305882);
            // The flags expression always yields 0: after >> 6 only bit 6 of dirty remains, at
            // position 0, and & 0xe drops it.
            content.invoke(item, composer, (dirty & 0x70 | dirty & 0xe) >> 6 & 0xe);
            composer.startReplaceGroup(-1151742402);
            // Divider between rows, skipped after the last one.
            if (showDivider && index < CollectionsKt.getLastIndex(sourceItems)) {
                // With 3 items lastIndex is 2, so 0.5dp dividers follow rows 0 and 1 only.
                DividerKt.Divider(null, 0L, DpJava.dp((float) 0.5), 0.0F, composer, 384, 11);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
