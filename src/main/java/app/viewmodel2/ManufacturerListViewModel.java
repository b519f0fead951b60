package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import app.viewmodel3.BaseViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.d0_2;
import com.google.firebase.firestore.e0_2;

import app.purchase.AddressFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pelrelin.vp.db.entity.ManufacturerModel;

/**
 * Loads manufacturer profiles, with typeProfile 1, from Firestore when constructed and publishes
 * them as one list.
 */
public final class ManufacturerListViewModel extends BaseViewModel<List<? extends ManufacturerModel>> {
	private final void fetchManufacturers() {
		FirebaseFirestore.f().a("profiles").w("typeProfile", 1).g().addOnCompleteListener(task -> onManufacturersLoaded(this, task));
	}

	/**
	 * Converts every document before posting. A failure only logs, and the previous value is kept.
	 */
	private static final void onManufacturersLoaded(ManufacturerListViewModel this$0, Task task) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(task, "task");
		if (task.isSuccessful()) {
			List arrayList = new ArrayList();
			Object result = task.getResult();
			Intrinsics.checkNotNull(result);
			Iterator<d0_2> it = ((e0_2) result).iterator();
			while (it.hasNext()) {
				d0_2 next = it.next();
				Log.d(this$0.getClassName(), next.i() + " => " + next.g());
				Object converted = next.p(ManufacturerModel.class);
				Intrinsics.checkNotNullExpressionValue(converted, "toObject(...)");
				ManufacturerModel manufacturerModel = (ManufacturerModel) converted;
				manufacturerModel.setFullAddress(AddressFormatter.instance.format(this$0.i(), manufacturerModel.getCity(), manufacturerModel.getStreet(), null, manufacturerModel.getHouse(), manufacturerModel.getRoom(), manufacturerModel.getStorey(), true));
				arrayList.add(manufacturerModel);
			}
			this$0.getMutableLiveData().m(arrayList);
			return;
		}
		Log.d(this$0.getClassName(), "Error getting documents: ", task.getException());
	}

	/**
	 * Public re-entry point. Each call starts a new query, and the later result replaces the
	 * earlier one.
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
