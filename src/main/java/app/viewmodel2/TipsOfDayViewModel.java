/*
 * Fetches every document in the Firestore tips_of_day collection when constructed. It converts
 * each document to a TipsOfDayItem and publishes the whole list through the inherited mutable
 * LiveData. Calling loadTipsOfDay again repeats the query and replaces the list.
 */
package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.model.TipsOfDay;
import net.pelrelin.vp.model.TipsOfDayItem;

import app.viewmodel3.BaseViewModel;

public class TipsOfDayViewModel extends BaseViewModel<List<TipsOfDay>> {
    public TipsOfDayViewModel(Application application) {
        super(application);
        loadTipsOfDay();
    }

    private void onTipsLoaded(Task<QuerySnapshot> task) {
        List<TipsOfDay> tips = new ArrayList<>();
        if (task.isSuccessful()) {
            for (QueryDocumentSnapshot document : task.getResult()) {
                Log.d("TipsOfDayListViewModel", document.getId() + " => " + document.getData());

                // The item is added to a List of TipsOfDay, so TipsOfDayItem must be a subtype.
                TipsOfDayItem tip = document.toObject(TipsOfDayItem.class);
                tips.add(tip);
            }
            // An empty collection publishes an empty list. A failed query publishes nothing, so
            // the LiveData keeps its earlier value.
            getMutableLiveData().setValue(tips);
        } else {
            Log.d(getClassName(), "Error getting documents: ", task.getException());
        }
    }
    public void loadTipsOfDay() {
        FirebaseFirestore.getInstance().collection("tips_of_day")
            .get()
            .addOnCompleteListener(task -> TipsOfDayViewModel.this.onTipsLoaded(task));
    }

}
