/*
 * Holds a manufacturer id and a DataRepository supplied by its factory. It exposes a LiveData of
 * Manufacturer and a data-binding field for one manufacturer.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.core.DataRepository;

import net.pelrelin.vp.model.Manufacturer;

public class ManufacturerViewModel extends AndroidViewModel {
	private final LiveData<Manufacturer> manufacturer;
	private final int manufacturerId;
	/**
	 * Data-binding field that this class does not fill; it stays empty until a caller sets it.
	 */
	public ObservableField<Manufacturer> observableManufacturer = new ObservableField<>();
	private final DataRepository repository;

	public static class ManufacturerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final int manufacturerId;
		private final DataRepository repository;

		public ManufacturerViewModelFactory(Application application, int manufacturerId, DataRepository orderRes) {
			this.application = application;
			this.manufacturerId = manufacturerId;
			this.repository = orderRes;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> cls) {
			// Builds the model from the application, repository and id given to the factory,
			// whatever class is requested.
			return (T) new ManufacturerViewModel(application, this.repository, this.manufacturerId);
		}
	}

	public ManufacturerViewModel(Application application, DataRepository repository, int manufacturerId) {
		super(application);
		// getManufacturer returns this MediatorLiveData, which is created here rather than fetched
		// from the repository. The class adds no sources to it and sets no value.
		this.manufacturer = new MediatorLiveData<>();
		this.repository = repository;
		this.manufacturerId = manufacturerId;
	}

	public LiveData<Manufacturer> getManufacturer() {
		return this.manufacturer;
	}

	public void saveManufacturer(Manufacturer manufacturer) {
	}
}
