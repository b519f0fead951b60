package app.core;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.z_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;
import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.db.entity.OrderManufacturerModel;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.Estimate;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.OrderItem;
import net.pelrelin.vp.model.view.OrderView;
import net.pelrelin.vp.model.view.PriceView;

import app.model.LeadStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for measurements, estimates, customers, prices and orders. Getters hand back
 * observable holders, so results arrive later rather than at return.
 */
public interface MeasurementService {
    /**
     * isUpdate picks between updating and inserting; the callback receives a String once the save
     * finishes.
     */
    void saveMeasurement(MeasurementEntity measurement, boolean isUpdate, Function1<? super String, Unit> callback);
    void saveMeasurementItem(MeasurementItem measurement);
    c0_2<List<CustomerEntity>> getCustomers();
    z_2<List<MeasurementItem>> getMeasurements();
    z_2<MeasurementItem> getMeasurement(String id);
    z_2<List<EstimateEntity>> getEstimates(String orderId);
    /**
     * Suspending variant of getEstimatesByIds, taking the caller's continuation and returning the
     * list or a suspension marker as an Object.
     */
    Object loadEstimatesByIds(List<Integer> ids, Continuation<? super List<? extends EstimateEntity>> continuation);
    z_2<List<EstimateEntity>> getEstimatesByIds(List<Integer> ids);
    z_2<CustomerEntity> getCustomer(String id);
    z_2<List<MeasurementItem>> getMeasurementsByOrder(String orderId);
    /**
     * Suspending counterpart of getMeasurementsByOrder, with the same continuation-based return as
     * loadEstimatesByIds.
     */
    Object loadMeasurementsByOrder(String orderId, Continuation<? super List<MeasurementItem>> continuation);
    void saveEstimate(Estimate estimate);
    void updateEstimateCount(String estimateId, int count);
    void deleteEstimate(String estimateId);
    /**
     * onReload receives two Strings after the order is created, so the caller can reload its data.
     */
    void createOrder(OrderItem orderItem, CustomerEntity customerEntity, LeadStatus leadStatus, Function2<? super String, ? super String, Unit> onReload);
    void saveCustomer(CustomerEntity customer);
    void updateCustomer(CustomerEntity customer);
    void deleteCustomer(String id);
    z_2<List<OrderManufacturerModel>> getManufacturerModels();
    z_2<List<PriceView>> getPriceViews();
    void updatePrice(PriceView priceView, Function1<? super String, Unit> callback);
    void savePrice(PriceView priceView);
    z_2<PriceEntity> getPrice(String s);
    void saveOrder(OrderView order);
    void deleteOrder(String orderId);
    void deleteItemById(int i);
    void deleteOrderItem(String orderId);
    void deleteMeasurement(String measurementId);
    z_2<List<OrderItem>> getOrderItems();
    z_2<OrderItem> getOrderItem(String orderId);
}
