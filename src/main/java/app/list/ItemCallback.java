/*
 * Click and long-click handlers for one ProductItem row in the list.
 */
package app.list;

import app.billing.ProductItem;

public interface ItemCallback {
    void onItemClick(ProductItem item);

    boolean onItemLongClick(ProductItem item);
}
