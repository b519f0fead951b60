/*
 * Holds one page of manufacturer results: page index, page count and item counters, all nullable
 * and unset by default, plus the list of items on that page.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ManufacturersModel {

    private Integer pageIndex;
    private Integer totalPages;
    private Integer currentItems;
    private Integer totalItems;
    private List<ManufacturerModelCompose> items = new ArrayList<>();

    public static final int $stable = 8;

    /**
     * Builds a new model with the same counters and a new list holding the same item objects, so
     * adding or removing items on the copy leaves this list alone, but edits to an item show in
     * both.
     */
    public final ManufacturersModel copy() {
        ManufacturersModel manufacturersModel = new ManufacturersModel();
        manufacturersModel.pageIndex = pageIndex;
        manufacturersModel.totalPages = totalPages;
        manufacturersModel.currentItems = currentItems;
        manufacturersModel.totalItems = totalItems;
        manufacturersModel.items.addAll(items);
        return manufacturersModel;
    }

    public final Integer getCurrentItems() {
        return this.currentItems;
    }

    /**
     * Returns the live list, not a copy; callers that change it change this model.
     */
    public final List<ManufacturerModelCompose> getItems() {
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
     * Keeps the caller's list itself rather than copying it; null is rejected.
     */
    public final void setItems(List<ManufacturerModelCompose> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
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
