/*
 * Holds one estimate, chosen by its int id, for a screen. The constructor fetches the estimate's
 * LiveData from the repository once, and getEstimate returns that object. updateEstimate saves
 * changes back through the repository. observableEstimate is a data-binding field that this class
 * leaves empty.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.core.DataRepository;

import net.pelrelin.vp.db.entity.EstimateEntity;

public class EstimateViewModel extends AndroidViewModel {
	private final LiveData<EstimateEntity> estimate;
	private final int estimateId;
	public ObservableField<EstimateEntity> observableEstimate = new ObservableField<>();
	private DataRepository repository;

	public static class EstimateViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final int estimateId;
		private final DataRepository repository;

		public EstimateViewModelFactory(Application application, int estimateId, DataRepository orderRes) {
			this.application = application;
			this.estimateId = estimateId;
			this.repository = orderRes;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> cls) {
			// Always builds an EstimateViewModel with the stored application, repository and id,
			// whatever class is requested.
			return (T) new EstimateViewModel(application, this.repository, this.estimateId);
		}
	}

	public EstimateViewModel(Application application, DataRepository repository, int estimateId) {
		super(application);
		this.repository = repository;
		this.estimateId = estimateId;
		// Fetched once with the id from the factory, so showing another estimate needs a new model
		// instance.
		this.estimate = repository.getEstimate(estimateId);
	}

	public LiveData<EstimateEntity> getEstimate() {
		return this.estimate;
	}

	public void updateEstimate(EstimateEntity estimateEntity) {
		this.repository.saveEstimate(estimateEntity);
	}
}
