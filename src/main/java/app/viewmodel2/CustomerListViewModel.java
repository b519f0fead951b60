/*
 * Exposes the repository's customer list as LiveData. The constructor adds the repository's
 * MutableLiveData as a source of a MediatorLiveData, and each emitted list is copied into the
 * mediator by CustomersUpdater wrapped in a FunctionObserver. The mediator starts with a null
 * value, so observers may see null before the first list arrives. The nested factory builds the
 * model from the application and repository it was given.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.core.DataRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;

import kotlin.Unit;

public final class CustomerListViewModel extends AndroidViewModel {
	/**
	 * Written only by CustomersUpdater, through getMutableCustomers; outside callers get it as
	 * read-only LiveData from getCustomers.
	 */
	private final MediatorLiveData <List<CustomerEntity>>
			customers;

	public static final class CustomerListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final DataRepository repository;

		public CustomerListViewModelFactory(Application application, DataRepository repo) {
			Intrinsics.checkNotNullParameter(application, "mApplication");
			Intrinsics.checkNotNullParameter(repo, "repo");
			this.application = application;
			this.repository = repo;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
			// Returns a CustomerListViewModel whatever modelClass is requested.
			return (T) new CustomerListViewModel(this.application, this.repository);
		}
	}

	final class CustomersUpdater extends Lambda implements Function1 {
		CustomersUpdater() {
			super(1);
		}

		public final void update(List<? extends CustomerEntity> list) {
			// setValue is LiveData's main-thread setter. MediatorLiveData calls source observers
			// on the main thread, so the update happens there.
			CustomerListViewModel.getMutableCustomers(CustomerListViewModel.this).setValue(list);
		}

		@Override
		public Object invoke(Object p1) {
			update((List<? extends CustomerEntity>) p1);
			return Unit.INSTANCE;
		}
	}

	public CustomerListViewModel(Application application, DataRepository repo) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(repo, "repo");
		this.customers = new MediatorLiveData<>();
		// Because setValue is called here, the model must be constructed on the main thread.
		this.customers.setValue(null);
		MutableLiveData<List<CustomerEntity>> customersSource = repo.getCustomers();
		CustomersUpdater customersUpdater = new CustomersUpdater();
		// MediatorLiveData observes its sources only while it has active observers, so repository
		// lists are forwarded only while something observes getCustomers.
		this.customers.addSource(customersSource, new FunctionObserver(customersUpdater));
	}

	public static final MediatorLiveData getMutableCustomers(CustomerListViewModel customerListViewModel) {
		return customerListViewModel.customers;
	}

	public final LiveData<List<CustomerEntity>> getCustomers() {
		return this.customers;
	}
}
