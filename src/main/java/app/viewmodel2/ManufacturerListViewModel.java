/*
 * Loads manufacturer profiles from Cloud Firestore into BaseViewModel's LiveData. The constructor
 * calls loadManufacturers, which queries the "profiles" collection for documents with typeProfile
 * equal to 1. onManufacturersLoaded then maps each document to a ManufacturerModel, sets its
 * formatted full address and posts the list. A failed query only logs the exception and leaves the
 * LiveData unchanged.
 */
package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import app.viewmodel3.BaseViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.purchase.AddressFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pelrelin.vp.db.entity.ManufacturerModel;

public final class ManufacturerListViewModel extends BaseViewModel<List<? extends ManufacturerModel>> {
	private final void fetchManufacturers() {
		FirebaseFirestore.getInstance().collection("profiles").whereEqualTo("typeProfile", 1).get().addOnCompleteListener(task -> onManufacturersLoaded(this, task));
	}

	private static final void onManufacturersLoaded(ManufacturerListViewModel this$0, Task task) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(task, "task");
		if (task.isSuccessful()) {
			// When no documents match, an empty list is posted rather than null.
			List arrayList = new ArrayList();
			Object result = task.getResult();
			Intrinsics.checkNotNull(result);
			Iterator<QueryDocumentSnapshot> it = ((QuerySnapshot) result).iterator();
			while (it.hasNext()) {
				QueryDocumentSnapshot next = it.next();
				Log.d(this$0.getClassName(), next.getId() + " => " + next.getData());
				// A document that maps to null makes checkNotNullExpressionValue throw, stopping
				// the loop before anything is posted.
				Object converted = next.toObject(ManufacturerModel.class);
				Intrinsics.checkNotNullExpressionValue(converted, "toObject(...)");
				ManufacturerModel manufacturerModel = (ManufacturerModel) converted;
				// The address is built from the model's own fields, with the application as
				// context, and stored on the model before it is added.
				manufacturerModel.setFullAddress(AddressFormatter.instance.format(this$0.getApplication(), manufacturerModel.getCity(), manufacturerModel.getStreet(), null, manufacturerModel.getHouse(), manufacturerModel.getRoom(), manufacturerModel.getStorey(), true));
				arrayList.add(manufacturerModel);
			}
			// postValue replaces the whole list and may be called from any thread.
			this$0.getMutableLiveData().postValue(arrayList);
			return;
		}
		Log.d(this$0.getClassName(), "Error getting documents: ", task.getException());
	}

	/**
	 * Public entry point that re-runs the query. Each call posts a new list when its query
	 * completes.
	 */
	public void loadManufacturers() {
		fetchManufacturers();
	}

	public ManufacturerListViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		loadManufacturers();
	}
}
