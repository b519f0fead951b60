package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.core.DataRepository;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;

import tl.f0_2;

/**
 * Exposes the repository's customer list through a mediator that copies each emission into its own
 * live data.
 */
public final class CustomerListViewModel extends AndroidViewModel {
	private final MediatorLiveData <List<CustomerEntity>>
			customers;

	public static final class CustomerListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final DataRepository repository;

		public CustomerListViewModelFactory(Application application, DataRepository repo) {
			t_2.h(application, "mApplication");
			t_2.h(repo, "repo");
			this.application = application;
			this.repository = repo;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			t_2.h(modelClass, "modelClass");
			return (T) new CustomerListViewModel(this.application, this.repository);
		}
	}

	final class CustomersUpdater extends u_2 implements l_2 {
		CustomersUpdater() {
			super(1);
		}

		public final void update(List<? extends CustomerEntity> list) {
			CustomerListViewModel.getMutableCustomers(CustomerListViewModel.this).setValue(list);
		}

		@Override
		public Object invoke(Object p1) {
			update((List<? extends CustomerEntity>) p1);
			return f0_2.a;
		}
	}

	public CustomerListViewModel(Application application, DataRepository repo) {
		super(application);
		t_2.h(application, "application");
		t_2.h(repo, "repo");
		this.customers = new MediatorLiveData<>();
		// Starts at null so that observers can tell "not loaded" apart from an empty list.
		this.customers.setValue(null);
		MutableLiveData<List<CustomerEntity>> customersSource = repo.getCustomers();
		CustomersUpdater customersUpdater = new CustomersUpdater();
		// The repository source is observed for the whole life of this view model, and each
		// emission replaces the value held here.
		this.customers.addSource(customersSource, new FunctionObserver(customersUpdater));
	}

	/**
	 * Static accessor so that the inner updater can reach the private field.
	 */
	public static final MediatorLiveData getMutableCustomers(CustomerListViewModel customerListViewModel) {
		return customerListViewModel.customers;
	}

	/**
	 * Returned as the read-only type so that callers cannot post values.
	 */
	public final LiveData<List<CustomerEntity>> getCustomers() {
		return this.customers;
	}
}
