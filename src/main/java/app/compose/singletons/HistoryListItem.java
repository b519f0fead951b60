/*
 * Renders each history row for the index Compose supplies. It takes the CallLogItem at that index
 * from the captured list and draws it through HistoryScreenKt.HistoryRow with the captured
 * callbacks and the largeText and cardStyle flags. A thin divider follows the row when dividers
 * are on. HistoryListContent creates it and passes the same list as both $items and
 * $this_LazyColumn. invoke unpacks Compose's four untyped arguments into content.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material.DividerKt;

import app.model.CallLogItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import compose.DpJava;
import kotlin.collections.CollectionsKt;

/**
 * Draws one row of the lazy history list for a given index.
 */
public final class HistoryListItem extends Lambda implements Function4 {
    final List $items;
    final Function1 $onCheck;
    final Function1 $onClick;
    final Function1 $onLongClick;
    final boolean $cardStyle;
    final boolean $largeText;
    final boolean $showDividers;
    /**
     * Read only by the last-index test that decides whether a divider follows the row.
     */
    final List $this_LazyColumn;

    public HistoryListItem(List items, Function1 onClick, Function1 onCheck, Function1 onLongClick, boolean largeText, boolean cardStyle, boolean showDividers, List lazyColumnItems) {
        super(4);
        this.$items = items;
        this.$onClick = onClick;
        this.$onCheck = onCheck;
        this.$onLongClick = onLongClick;
        this.$largeText = largeText;
        this.$cardStyle = cardStyle;
        this.$showDividers = showDividers;
        this.$this_LazyColumn = lazyColumnItems;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * When the change flags show that neither the item scope nor the index changed and the
     * composer is skipping, the row is skipped without reading the list. Otherwise the dirty flags
     * are used only for tracing.
     */
    public final void content(LazyItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed($this$itemsIndexed) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091073711, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
        }
        // index lies between 0 and the item count registered by HistoryListContent minus one,
        // because that count comes from the size of this same list.
        final CallLogItem callLogItem = (CallLogItem) this.$items.get(index);
        $composer.startReplaceGroup(506096837);
        // Mask 48 turns subtitle and details off for every list row.
        HistoryScreenKt.HistoryRow(callLogItem, this.$onClick, this.$onCheck, this.$onLongClick, false, false, this.$largeText, this.$cardStyle, $composer, 8, 48);
        $composer.startReplaceGroup(1817447098);
        // A 0.5 dp divider is drawn only when dividers are on, and never after the last item,
        // since CollectionsKt.getLastIndex gives the last index.
        if (this.$showDividers && index < CollectionsKt.getLastIndex(this.$this_LazyColumn)) {
            DividerKt.Divider(null, 0L, DpJava.dp((float) 0.5), 0.0f, $composer, 384, 11);
        }
        // The two end calls close the divider group and then the row group, the reverse of the
        // order in which they were opened. The composer needs this pairing to keep its group tree
        // balanced.
        $composer.endReplaceGroup();
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
