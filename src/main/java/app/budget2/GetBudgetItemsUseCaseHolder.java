/*
 * Groups seven budget-screen query and edit components behind the BudgetQueries interface, so
 * callers reach them through one object. The constructor rejects null for every one and stores
 * them unchanged, and each getter returns one stored component. Getter names differ from field
 * names: getCategoryFilter returns editBudgetItemUseCase, getTransactions returns
 * getCategoriesUseCase and getPeriodBudgets returns getAccountsUseCase.
 */
package app.budget2;

import kotlin.jvm.internal.Intrinsics;

public final class GetBudgetItemsUseCaseHolder implements BudgetQueries {
    private final LiveBudgetsQuery getBudgetItemsUseCase;
    private final FilterRepository getBudgetItemsUseCaseObservable;
    private final BudgetReportQuery getCategoriesWithBudgetDetails;
    private final ItemFilter editBudgetItemUseCase;
    private final BudgetsQuery getAccountsUseCase;
    private final TransactionsQuery getCategoriesUseCase;
    private final AvailableMoneyQuery getAvailableMoneyToAssignUseCase;

    /**
     * All seven arguments are null-checked before any field is set. A null argument throws
     * NullPointerException naming that parameter, and no object is built.
     */
    public GetBudgetItemsUseCaseHolder(LiveBudgetsQuery getBudgetItemsUseCase,
                                       FilterRepository getBudgetItemsUseCaseObservable, BudgetReportQuery getCategoriesWithBudgetDetails,
                                       ItemFilter editBudgetItemUseCase,
                                       BudgetsQuery getAccountsUseCase,
                                       TransactionsQuery getCategoriesUseCase,
                                       AvailableMoneyQuery getAvailableMoneyToAssignUseCase) {
        Intrinsics.checkNotNullParameter(getBudgetItemsUseCase, "getBudgetItemsUseCase");
        Intrinsics.checkNotNullParameter(getBudgetItemsUseCaseObservable, "getBudgetItemsUseCaseObservable");
        Intrinsics.checkNotNullParameter(getCategoriesWithBudgetDetails, "getCategoriesWithBudgetDetails");
        Intrinsics.checkNotNullParameter(editBudgetItemUseCase, "editBudgetItemUseCase");
        Intrinsics.checkNotNullParameter(getAccountsUseCase, "getAccountsUseCase");
        Intrinsics.checkNotNullParameter(getCategoriesUseCase, "getCategoriesUseCase");
        Intrinsics.checkNotNullParameter(getAvailableMoneyToAssignUseCase, "getAvailableMoneyToAssignUseCase");
        this.getBudgetItemsUseCase = getBudgetItemsUseCase;
        this.getBudgetItemsUseCaseObservable = getBudgetItemsUseCaseObservable;
        this.getCategoriesWithBudgetDetails = getCategoriesWithBudgetDetails;
        this.editBudgetItemUseCase = editBudgetItemUseCase;
        this.getAccountsUseCase = getAccountsUseCase;
        this.getCategoriesUseCase = getCategoriesUseCase;
        this.getAvailableMoneyToAssignUseCase = getAvailableMoneyToAssignUseCase;
    }

    @Override
    public BudgetReportQuery getBudgetReport() {
        return this.getCategoriesWithBudgetDetails;
    }

    @Override
    public AvailableMoneyQuery getAvailableMoney() {
        return this.getAvailableMoneyToAssignUseCase;
    }

    @Override
    public ItemFilter getCategoryFilter() {
        return this.editBudgetItemUseCase;
    }

    @Override
    public TransactionsQuery getTransactions() {
        return this.getCategoriesUseCase;
    }

    @Override
    public BudgetsQuery getPeriodBudgets() {
        return this.getAccountsUseCase;
    }
}
