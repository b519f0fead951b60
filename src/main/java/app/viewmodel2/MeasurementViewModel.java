package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import androidx.databinding.j_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z_2;

import app.core.OrderDataSource;

import net.pelrelin.vp.model.MeasurementItem;

/**
 * Holds one measurement's live data by id. The observable field is filled in separately by
 * setMeasurement.
 */
public class MeasurementViewModel extends b_2 {
	private final z_2<MeasurementItem> measurement;
	private final String measurementId;
	public j_2<MeasurementItem> observableMeasurement = new j_2<>();
	private OrderDataSource repository;
	private String tag = MeasurementViewModel.class.getSimpleName();

	public static class MeasurementViewModelFactory extends a1_2.d_2 {
		private final Application application;
		private final String measurementId;
		private final OrderDataSource repository;

		public MeasurementViewModelFactory(Application application, String measurementId, OrderDataSource orderRes) {
			this.application = application;
			this.measurementId = measurementId;
			this.repository = orderRes;
		}

		@Override
		public <T extends x0_2> T a(Class<T> cls) {
			return (T) new MeasurementViewModel(application, this.repository, this.measurementId);
		}
	}

	public MeasurementViewModel(Application application, OrderDataSource repository, String measurementId) {
		super(application);
		this.measurementId = measurementId;
		this.repository = repository;
		this.measurement = repository.getMeasurement(measurementId);
	}

	public z_2<MeasurementItem> getMeasurement() {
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
