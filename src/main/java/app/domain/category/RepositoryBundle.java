/*
 * Holds one each of the budget, category, overview, media and shared-transaction repositories
 * under the CallManager type. Every argument must be non-null, and each field is set only in the
 * constructor.
 */
package app.domain.category;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryBundle implements CallManager {
    private BudgetRepository budgetRepo;
    private CategoryRepository categoryRepo;
    private OverviewRepository overviewRepository;
    private MediaDao transactionRepo;
    private SharedTransactionRepository sharedRepo;

    /**
     * The arguments are null-checked in order, and the first null one throws before any field is
     * assigned, so an instance never holds a null repository.
     */
    public RepositoryBundle(BudgetRepository budgetRepo, CategoryRepository categoryRepo, OverviewRepository overviewRepository, MediaDao transactionRepo, SharedTransactionRepository sharedRepo) {
        Intrinsics.checkNotNullParameter(budgetRepo, "budgetRepo");
        Intrinsics.checkNotNullParameter(categoryRepo, "categoryRepo");
        Intrinsics.checkNotNullParameter(overviewRepository, "overviewRepository");
        Intrinsics.checkNotNullParameter(transactionRepo, "transactionRepo");
        Intrinsics.checkNotNullParameter(sharedRepo, "sharedRepo");
        this.budgetRepo = budgetRepo;
        this.categoryRepo = categoryRepo;
        this.overviewRepository = overviewRepository;
        this.transactionRepo = transactionRepo;
        this.sharedRepo = sharedRepo;
    }
}
