package app.compose.base;

import gm.q_2;
import gm.r_2;

import hm.u_2;

import java.util.List;

import androidx.compose.material.DividerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import tl.f0_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import compose.DpJava;

/**
 * Composes one indexed list entry: the item content followed by an optional divider.
 */
public final class IndexedItemContent extends u_2 implements r_2 {
    final List items;
    final q_2 content;
    final boolean showDivider;
    final List sourceItems;

    public IndexedItemContent(List items, q_2 content, boolean showDivider, List sourceItems) {
        super(4);
        this.items = items;
        this.content = content;
        this.showDivider = showDivider;
        this.sourceItems = sourceItems;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Change bits are computed only when the caller left them unknown: 4 or 2 for the scope,
        // 32 or 16 for the index.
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
            // The shift removes the scope and index bits, so content gets 0 here.
            content.j(item, composer, (dirty & 0x70 | dirty & 0xe) >> 6 & 0xe);
            composer.startReplaceGroup(-1151742402);
            // Divider between rows, skipped after the last one.
            if (showDivider && index < ul.r_2.o(sourceItems)) {
                // Dividers are 0.5 dp thick.
                DividerKt.Divider(null, 0L, DpJava.dp((float) 0.5), 0.0F, composer, 384, 11);
            }
            // Two ends close the two groups opened above; they must stay paired.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object l(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return f0_2.a;
    }
}
