/*
 * Base AndroidViewModel holding one MediatorLiveData result. Observers get it typed as read-only
 * LiveData, while subclasses push values or add sources through the protected mutable getter.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel<Model> extends AndroidViewModel {

    /**
     * Created with the view model and never replaced, so observers of getResults keep receiving
     * every later value.
     */
    private final MediatorLiveData<Model> results = new MediatorLiveData<>();

    private String tag = this.getClass().getSimpleName();


    public BaseViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Returns the same instance as getMutableResults, only typed as LiveData so callers see no
     * setters.
     */
    public final LiveData<Model> getResults() {
        return results;
    }

    /**
     * Provides safe access to the mutable LiveData for subclass ViewModels,
     * while hiding it from the outside world.
     */
    @NonNull
    protected final MediatorLiveData<Model> getMutableResults() {
        return results;
    }

}
