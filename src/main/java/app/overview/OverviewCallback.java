/*
 * Receives clicks, long clicks and selection changes for overview category items and sections; the
 * long-click methods return a boolean.
 */
package app.overview;

import app.view.CategoryItemView;
import app.view.TransactionView;

public interface OverviewCallback {
    boolean onItemLongClick(CategoryItemView item);

    boolean onSectionLongClick(TransactionView section);

    void onItemClick(CategoryItemView item);

    void onItemSelectionChanged(CategoryItemView item);

    void onSectionClick(TransactionView section);
}
