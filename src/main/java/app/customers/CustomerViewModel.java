package app.customers;

/**
 * The view model type CustomerBinding holds (no binding calls a member of it).
 */
public interface CustomerViewModel {
}
