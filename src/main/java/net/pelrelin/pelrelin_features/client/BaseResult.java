/*
 * Generic page envelope: a list of items of type TItem plus four paging counters, all reached
 * through getters and setters with no checks between them.
 */
package net.pelrelin.pelrelin_features.client;

import java.util.ArrayList;
import java.util.List;

public class BaseResult<TItem> {
    public static final int $stable = 8;
    private Integer currentItems;
    private List<TItem> items;
    private Integer pageIndex;
    private Integer totalItems;
    private Integer totalPages;

    public BaseResult() {
        // Only the item list gets a default, an empty mutable ArrayList; the four Integer counters
        // stay null until set, so callers unboxing them must handle null.
        this.items = new ArrayList<>();
    }

    public final Integer getCurrentItems() {
        return this.currentItems;
    }

    public final List<TItem> getItems() {
        return this.items;
    }

    public final Integer getPageIndex() {
        return this.pageIndex;
    }

    public final Integer getTotalItems() {
        return this.totalItems;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final void setCurrentItems(Integer currentItems) {
        this.currentItems = currentItems;
    }

    /**
     * Replaces the list outright; nothing ties the new size to currentItems or totalItems.
     */
    public final void setItems(final List<TItem> items) {
        this.items = items;
    }

    public final void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
