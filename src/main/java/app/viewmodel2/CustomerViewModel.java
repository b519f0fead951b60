/*
 * Holds one customer for a screen. The constructor asks the repository once for that customer's
 * LiveData, keyed by the id the factory passed, and getCustomer returns that same object for the
 * model's whole life. updateCustomer and insertCustomer both hand the entity to the repository's
 * saveCustomer. observableCustomer is a data-binding field that this class never fills.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.core.OrderDataSource;

import net.pelrelin.vp.db.entity.CustomerEntity;

public class CustomerViewModel extends AndroidViewModel {
	private final LiveData<CustomerEntity> customer;
	private final String customerId;
	/**
	 * Not fed from customer; it stays empty until a caller sets it.
	 */
	public ObservableField<CustomerEntity> observableCustomer = new ObservableField<>();
	private final OrderDataSource repository;

	public static class CustomerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final String customerId;
		private final OrderDataSource repository;

		public CustomerViewModelFactory(Application application, String customerId, OrderDataSource orderRes) {
			this.application = application;
			this.customerId = customerId;
			this.repository = orderRes;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> cls) {
			// Builds the model from the stored application, repository and id, whatever class is
			// requested.
			return (T) new CustomerViewModel(application, this.repository, this.customerId);
		}
	}

	public CustomerViewModel(Application application, OrderDataSource repository, String customerId) {
		super(application);
		this.repository = repository;
		this.customerId = customerId;
		// The id is captured once, so a different customer needs a new model instance from the
		// factory.
		this.customer = repository.getCustomer(customerId);
	}

	public LiveData<CustomerEntity> getCustomer() {
		return this.customer;
	}

	public void updateCustomer(CustomerEntity customerEntity) {
		this.repository.saveCustomer(customerEntity);
	}

	public void deleteCustomer(CustomerEntity customerEntity) {
		this.repository.updateCustomer(customerEntity);
	}

	/**
	 * A new customer (id 0) is stored through the repository's save, which inserts it.
	 */
	public void insertCustomer(CustomerEntity customerEntity) {
		this.repository.saveCustomer(customerEntity);
	}
}
