package app.viewmodel2;

import android.app.Application;

import androidx.databinding.j_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z_2;

import app.core.DataRepository;

import net.pelrelin.vp.db.entity.EstimateEntity;

/**
 * Holds one estimate's live data, looked up by the integer id given at construction.
 */
public class EstimateViewModel extends b_2 {
	private final z_2<EstimateEntity> estimate;
	private final int estimateId;
	public j_2<EstimateEntity> observableEstimate = new j_2<>();
	private DataRepository repository;

	public static class EstimateViewModelFactory extends a1_2.d_2 {
		private final Application application;
		private final int estimateId;
		private final DataRepository repository;

		public EstimateViewModelFactory(Application application, int estimateId, DataRepository orderRes) {
			this.application = application;
			this.estimateId = estimateId;
			this.repository = orderRes;
		}

		@Override
		public <T extends x0_2> T a(Class<T> cls) {
			return (T) new EstimateViewModel(application, this.repository, this.estimateId);
		}
	}

	public EstimateViewModel(Application application, DataRepository repository, int estimateId) {
		super(application);
		this.repository = repository;
		this.estimateId = estimateId;
		this.estimate = repository.getEstimate(estimateId);
	}

	public z_2<EstimateEntity> getEstimate() {
		return this.estimate;
	}

	/**
	 * Saving goes through the repository. The live data is expected to update from the stored
	 * change.
	 */
	public void updateEstimate(EstimateEntity estimateEntity) {
		this.repository.saveEstimate(estimateEntity);
	}
}
