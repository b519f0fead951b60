package app.budget2;

/**
 * The source of budget items that GetBudgetItemsUseCaseHolder reads (GetBudgetItemsObservable).
 */
public interface FilterRepository {
}
