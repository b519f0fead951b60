package app.compose.singletons;

import a1.c_2;

import gm.l_2;
import gm.r_2;

import hm.t_2;
import hm.u_2;

import java.util.List;

import app.model.CallLogItem;

import tl.f0_2;

import y.a0_2;

/**
 * Fills the lazy column with one HistoryListItem per item. The key lambda only sets the content
 * type; no per-item keys are given.
 */
final class HistoryListContent extends u_2 implements l_2 {
    final List<CallLogItem> $items;
    final l_2<CallLogItem, f0_2> $onCheck;
    final l_2<CallLogItem, f0_2> $onClick;
    final l_2<CallLogItem, f0_2> $onLongClick;
    final boolean $selected;
    final boolean $showEmail;
    final boolean $showPhoneNumber;

    /**
     * The parameters hold largeText, cardStyle and showDividers, in that order, despite their
     * names.
     */
    HistoryListContent(List<CallLogItem> items, l_2<? super CallLogItem, f0_2> onClick, l_2<? super CallLogItem, f0_2> onCheck, l_2<? super CallLogItem, f0_2> onLongClick, boolean showEmail, boolean selected, boolean showPhoneNumber) {
        super(1);
        this.$items = items;
        this.$onClick = (l_2<CallLogItem, f0_2>) onClick;
        this.$onCheck = (l_2<CallLogItem, f0_2>) onCheck;
        this.$onLongClick = (l_2<CallLogItem, f0_2>) onLongClick;
        this.$showEmail = showEmail;
        this.$selected = selected;
        this.$showPhoneNumber = showPhoneNumber;
    }

    public final void content(a0_2 LazyColumn) {
        t_2.h(LazyColumn, "$this$LazyColumn");
        List<CallLogItem> items = this.$items;
        l_2<CallLogItem, f0_2> onClick = this.$onClick;
        l_2<CallLogItem, f0_2> onCheck = this.$onCheck;
        l_2<CallLogItem, f0_2> onLongClick = this.$onLongClick;
        boolean showEmail = this.$showEmail;
        boolean selected = this.$selected;
        boolean showPhoneNumber = this.$showPhoneNumber;
        // The item count is taken from the list now; the same list is given twice, once for lookup
        // and once to find the last index for dividers.
        LazyColumn.a(items.size(), null, new HistoryListKey(items), (r_2) c_2.c(-1091073711, true, new HistoryListItem(items, onClick, onCheck, onLongClick, showEmail, selected, showPhoneNumber, items)));
    }

    @Override
    public Object invoke(Object o) {
        content((a0_2) o);
        return f0_2.a;
    }
}
