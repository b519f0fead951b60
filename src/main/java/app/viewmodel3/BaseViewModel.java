/*
 * Base view model that owns one MediatorLiveData. Subclasses write to it through
 * getMutableLiveData, while observers get the same instance read-only as LiveData from
 * getLiveData.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public abstract class BaseViewModel<Model> extends AndroidViewModel {

    private String className;

    private final MediatorLiveData<Model> liveData;

    public BaseViewModel(Application application) {
        super(application);
        this.liveData = new MediatorLiveData<>();
        // getClass returns the runtime subclass, so the stored name is that of the concrete view
        // model.
        this.className = getClass().getSimpleName();
    }

    protected final String getClassName() {
        return this.className;
    }

    protected final MediatorLiveData<Model> getMutableLiveData() {
        return this.liveData;
    }

    public final LiveData<Model> getLiveData() {
        return this.liveData;
    }
}
