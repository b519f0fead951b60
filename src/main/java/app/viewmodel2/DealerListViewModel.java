/*
 * Loads dealer profiles from Cloud Firestore and publishes them as a list through BaseViewModel's
 * LiveData. The constructor starts a query on the "profiles" collection for documents whose
 * typeProfile equals 0. When the query completes, onDealersLoaded converts each document to a
 * DealerModel, sets its full address and posts the whole list. A failed query is only logged, so
 * the LiveData keeps whatever it held before.
 */
package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.purchase.AddressFormatter;
import app.viewmodel3.BaseViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pelrelin.vp.db.CacheDatabase;
import net.pelrelin.vp.db.entity.DealerModel;

public final class DealerListViewModel extends BaseViewModel<List<? extends DealerModel>> {
	private final CacheDatabase cache;

	public static final class DealerListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
		private final Application application;
		private final CacheDatabase cache;

		public DealerListViewModelFactory(Application application, CacheDatabase cache) {
			Intrinsics.checkNotNullParameter(application, "mApplication");
			Intrinsics.checkNotNullParameter(cache, "cache");
			this.application = application;
			this.cache = cache;
		}

		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
			return (T) new DealerListViewModel(this.application, this.cache);
		}
	}

	public DealerListViewModel(Application application, CacheDatabase cache) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(cache, "cache");
		this.cache = cache;
		fetchDealers();
	}

	/**
	 * Runs as the query's completion listener; this$0 is the model that started the query.
	 */
	private static final void onDealersLoaded(DealerListViewModel this$0, Task task) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(task, "task");
		if (task.isSuccessful()) {
			// A successful query with no matching documents posts an empty list, not null.
			List arrayList = new ArrayList();
			Object result = task.getResult();
			Intrinsics.checkNotNull(result);
			Iterator<QueryDocumentSnapshot> it = ((QuerySnapshot) result).iterator();
			while (it.hasNext()) {
				QueryDocumentSnapshot next = it.next();
				Log.d(this$0.getClassName(), next.getId() + " => " + next.getData());
				// toObject maps the document's fields onto DealerModel. A null result makes
				// checkNotNullExpressionValue throw, which ends the loop before anything is
				// posted.
				Object converted = next.toObject(DealerModel.class);
				Intrinsics.checkNotNullExpressionValue(converted, "toObject(...)");
				DealerModel dealerModel = (DealerModel) converted;
				// Builds the display address from the model's own fields, with the application as
				// context, and stores it on the model before the model joins the list.
				dealerModel.setFullAddress(AddressFormatter.instance.format(this$0.getApplication(), dealerModel.getCity(), dealerModel.getStreet(), null, dealerModel.getHouse(), dealerModel.getRoom(), dealerModel.getStorey(), true));
				arrayList.add(dealerModel);
			}
			// postValue may be called from any thread. Each completed query replaces the whole
			// list rather than appending to it.
			this$0.getMutableLiveData().postValue(arrayList);
			return;
		}
		Log.d(this$0.getClassName(), "Error getting documents: ", task.getException());
	}

	public void fetchDealers() {
		// Public, so calling it again re-runs the query. Each completion posts a new list, and
		// overlapping calls post in the order they complete.
		FirebaseFirestore.getInstance().collection("profiles").whereEqualTo("typeProfile", 0).get().addOnCompleteListener(task -> onDealersLoaded(this, task));
	}
}
