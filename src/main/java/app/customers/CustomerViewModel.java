package app.customers;

/**
 * The view model type CustomerBinding holds (defined nowhere in the first commit; no binding calls a member of it).
 */
public interface CustomerViewModel {
}
