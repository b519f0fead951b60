package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.DataRepository;
import app.core.EstimateRepository;

import net.pelrelin.vp.model.NewMeasurement;

/**
 * NewMeasurementActivity's form: stores a new measurement (a customer and its order) through the
 * repository's addNewMeasurement; update goes to addMeasurementUnsupported, the repository's own answer to a second save.
 * Koin binds DataRepository to EstimateRepository (app.di2), which holds both.
 */
public class MeasurementEditViewModel extends AndroidViewModel {
	private final DataRepository repository;

	public static class MeasurementEditViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final DataRepository repository;

		public MeasurementEditViewModelFactory(Application application, int itemId, int measurementId, DataRepository repository) {
			this.application = application;
			this.repository = repository;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> cls) {
			return (T) new MeasurementEditViewModel(application, repository);
		}
	}

	public MeasurementEditViewModel(Application application, DataRepository repository) {
		super(application);
		this.repository = repository;
	}

	public void insert(NewMeasurement measurement) {
		((EstimateRepository) repository).addNewMeasurement(measurement);
	}

	public void update(NewMeasurement measurement) {
		((EstimateRepository) repository).addMeasurementUnsupported(measurement);
	}
}
