package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.core.OrderDataSource;

import net.pelrelin.vp.model.MeasurementItem;

/**
 * Holds one measurement's live data by id. The observable field is filled in separately by
 * setMeasurement.
 */
public class MeasurementViewModel extends AndroidViewModel {
	private final LiveData<MeasurementItem> measurement;
	private final String measurementId;
	public ObservableField<MeasurementItem> observableMeasurement = new ObservableField<>();
	private OrderDataSource repository;
	private String tag = MeasurementViewModel.class.getSimpleName();

	public static class MeasurementViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final String measurementId;
		private final OrderDataSource repository;

		public MeasurementViewModelFactory(Application application, String measurementId, OrderDataSource orderRes) {
			this.application = application;
			this.measurementId = measurementId;
			this.repository = orderRes;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> cls) {
			return (T) new MeasurementViewModel(application, this.repository, this.measurementId);
		}
	}

	public MeasurementViewModel(Application application, OrderDataSource repository, String measurementId) {
		super(application);
		this.measurementId = measurementId;
		this.repository = repository;
		this.measurement = repository.getMeasurement(measurementId);
	}

	public LiveData<MeasurementItem> getMeasurement() {
		return this.measurement;
	}

	public void setMeasurement(MeasurementItem measurement) {
		// Updates only the bindable copy. Nothing is saved until updateMeasurement is called.
		this.observableMeasurement.h(measurement);
	}

	public void updateMeasurement(MeasurementItem measurementItem) {
		Log.d(this.tag, "updateMeasurement");
		this.repository.saveMeasurementItem(measurementItem);
	}
}
