package app.core;

/**
 * The order data source the screens and OrderOperations work with: orders, customers,
 * measurements, estimates and prices, as MeasurementService declares them.
 */
public interface OrderDataSource extends MeasurementService {
}
