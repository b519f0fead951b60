/*
 * Receives taps and long presses on category and transaction rows; the long-press methods also
 * return a boolean result.
 */
package app.ui.summary;

import app.view.CategoryItem;
import app.view.TransactionItem;

public interface ItemCallback {
    boolean onItemLongClick(CategoryItem categoryItem);

    boolean onSummaryLongClick(TransactionItem overviewItem);

    void onItemClick(CategoryItem categoryItem);

    void onSummaryClick(TransactionItem overviewItem);
}
