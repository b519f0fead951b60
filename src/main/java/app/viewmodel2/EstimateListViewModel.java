package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.core.OrderDataSource;
import app.viewmodel3.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

/**
 * Exposes the estimates of one measurement together with that measurement's live data.
 */
public final class EstimateListViewModel extends BaseViewModel<List<? extends EstimateEntity>> {
	public LiveData<List<EstimateEntity>> estimates;
	private final LiveData<MeasurementItem> measurement;
	private final String measurementId;
	private ObservableField<MeasurementItem> observableMeasurement;
	private final OrderDataSource repository;

	public static final class EstimateListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final String measurementId;
		private final OrderDataSource repository;

		public EstimateListViewModelFactory(Application mApplication, String mMeasurementId, OrderDataSource repo) {
			Intrinsics.checkNotNullParameter(mApplication, "mApplication");
			Intrinsics.checkNotNullParameter(mMeasurementId, "mMeasurementId");
			Intrinsics.checkNotNullParameter(repo, "repo");
			this.application = mApplication;
			this.measurementId = mMeasurementId;
			this.repository = repo;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
			return (T) new EstimateListViewModel(this.application, this.repository, this.measurementId);
		}
	}

	public EstimateListViewModel(Application application, OrderDataSource repository, String measurementId) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(repository, "repository");
		Intrinsics.checkNotNullParameter(measurementId, "measurementId");
		this.repository = repository;
		this.measurementId = measurementId;
		this.measurement = repository.getMeasurement(measurementId);
		this.observableMeasurement = new ObservableField<>();
		// Runs last so that the repository and id are already set. The estimates field is null
		// before this call.
		loadEstimates();
	}

	/**
	 * Throws through Intrinsics.throwUninitializedPropertyAccessException if the estimates have not been assigned, which cannot happen after
	 * construction.
	 */
	public final LiveData<List<EstimateEntity>> getEstimates() {
		LiveData<List<EstimateEntity>> list = this.estimates;
		if (list != null) {
			return list;
		}
		Intrinsics.throwUninitializedPropertyAccessException("list");
		return null;
	}

	public final ObservableField<MeasurementItem> getObservableMeasurement() {
		return this.observableMeasurement;
	}

	public final LiveData<MeasurementItem> getMeasurement() {
		return this.measurement;
	}

	/**
	 * Replaces the live data object itself, so observers must re-subscribe to the new value from
	 * getEstimates.
	 */
	public void loadEstimates() {
		setEstimates(this.repository.getEstimates(this.measurementId));
	}

	public final void setEstimates(LiveData<List<EstimateEntity>> estimates) {
		Intrinsics.checkNotNullParameter(estimates, "<set-?>");
		this.estimates = estimates;
	}

	public final void setObservableMeasurement(MeasurementItem measurementItem) {
		this.observableMeasurement.h(measurementItem);
	}

	public final void saveEstimate(EstimateEntity estimateEntity) {
		Intrinsics.checkNotNullParameter(estimateEntity, "estimate");
		this.repository.saveEstimate(estimateEntity);
	}

	/**
	 * Despite the parameter name, this saves a measurement and not an estimate.
	 */
	public final void updateMeasurement(MeasurementItem estimate) {
		Intrinsics.checkNotNullParameter(estimate, "estimate");
		Log.d(getClassName(), "updateMeasurement");
		this.repository.saveMeasurementItem(estimate);
	}
}
