/*
 * Holds three lists (bills, categories and operations) behind getters and setters. None gets a
 * default, so each getter returns null until its setter runs, unlike the response classes here
 * that start with empty lists.
 */
package net.pelrelin.pelrelin_features.client;

import java.util.List;

public final class FinanceApi {
    public static final int $stable = 8;

    private List<BillApi> bills;
    private List<SectionDto> categoryApi;
    private List<OperationApi> operations;

    public final List<BillApi> getBills() {
        return this.bills;
    }

    public final List<SectionDto> getCategoryApi() {
        return this.categoryApi;
    }

    public final List<OperationApi> getOperations() {
        return this.operations;
    }

    public final void setBills(List<BillApi> bills) {
        this.bills = bills;
    }

    public final void setCategoryApi(List<SectionDto> categoryApi) {
        this.categoryApi = categoryApi;
    }

    public final void setOperations(List<OperationApi> operations) {
        this.operations = operations;
    }
}
