/*
 * Fills the history LazyColumn. HistoryScreen builds one instance with the list, the three item
 * callbacks and the three display flags, and Compose invokes it with the LazyListScope. content
 * registers one lazy item per list element and takes each item's content type from HistoryListKey.
 * It wraps a HistoryListItem in a composable lambda that draws each row. The flags and callbacks
 * are captured once at construction and handed unchanged to every row.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.model.CallLogItem;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

final class HistoryListContent extends Lambda implements Function1 {
    final List<CallLogItem> $items;
    final Function1<CallLogItem, Unit> $onCheck;
    final Function1<CallLogItem, Unit> $onClick;
    final Function1<CallLogItem, Unit> $onLongClick;
    final boolean $cardStyle;
    final boolean $largeText;
    final boolean $showDividers;

    /**
     * The boolean order here is largeText, cardStyle, showDividers, and HistoryScreen passes
     * large, card, dividers in that order. Swapping two arguments would still compile and would
     * silently give a flag another meaning.
     */
    HistoryListContent(List<CallLogItem> items, Function1<? super CallLogItem, Unit> onClick, Function1<? super CallLogItem, Unit> onCheck, Function1<? super CallLogItem, Unit> onLongClick, boolean largeText, boolean cardStyle, boolean showDividers) {
        super(1);
        this.$items = items;
        this.$onClick = (Function1<CallLogItem, Unit>) onClick;
        this.$onCheck = (Function1<CallLogItem, Unit>) onCheck;
        this.$onLongClick = (Function1<CallLogItem, Unit>) onLongClick;
        this.$largeText = largeText;
        this.$cardStyle = cardStyle;
        this.$showDividers = showDividers;
    }

    public final void content(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List<CallLogItem> items = this.$items;
        Function1<CallLogItem, Unit> onClick = this.$onClick;
        Function1<CallLogItem, Unit> onCheck = this.$onCheck;
        Function1<CallLogItem, Unit> onLongClick = this.$onLongClick;
        boolean largeText = this.$largeText;
        boolean cardStyle = this.$cardStyle;
        boolean showDividers = this.$showDividers;
        // The list size fixes the item count for this pass, and the key argument is null. The same
        // list is passed twice to HistoryListItem: once for looking up the item and once for the
        // last-index test that decides dividers.
        LazyColumn.items(items.size(), null, new HistoryListKey(items), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new HistoryListItem(items, onClick, onCheck, onLongClick, largeText, cardStyle, showDividers, items)));
    }

    @Override
    public Object invoke(Object o) {
        // Adapts the untyped Function1 call from LazyColumn to content and returns Unit.
        content((LazyListScope) o);
        return Unit.INSTANCE;
    }
}
