package app.viewmodel2;

import android.app.Application;

import androidx.databinding.j_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z_2;

import app.core.DataRepository;

import net.pelrelin.vp.model.Manufacturer;

/**
 * The manufacturer live data is created empty and never filled from the repository, and the id is
 * only stored.
 */
public class ManufacturerViewModel extends b_2 {
	private final z_2<Manufacturer> manufacturer;
	private final int manufacturerId;
	public j_2<Manufacturer> observableManufacturer = new j_2<>();
	private final DataRepository repository;

	public static class ManufacturerViewModelFactory extends a1_2.d_2 {
		private final Application application;
		private final int manufacturerId;
		private final DataRepository repository;

		public ManufacturerViewModelFactory(Application application, int manufacturerId, DataRepository orderRes) {
			this.application = application;
			this.manufacturerId = manufacturerId;
			this.repository = orderRes;
		}

		@Override
		public <T extends x0_2> T a(Class<T> cls) {
			return (T) new ManufacturerViewModel(application, this.repository, this.manufacturerId);
		}
	}

	public ManufacturerViewModel(Application application, DataRepository repository, int manufacturerId) {
		super(application);
		this.manufacturer = new a0_2<>();
		this.repository = repository;
		this.manufacturerId = manufacturerId;
	}

	public z_2<Manufacturer> getManufacturer() {
		return this.manufacturer;
	}

	/**
	 * Has no body, so calls change nothing.
	 */
	public void saveManufacturer(Manufacturer manufacturer) {
	}
}
