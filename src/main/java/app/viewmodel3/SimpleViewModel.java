/*
 * Base view model that creates a MutableLiveData state and records the concrete subclass's simple
 * name when it is constructed.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class SimpleViewModel<Model> extends AndroidViewModel {

    private String className;

    private LiveData<Model> state;

    public SimpleViewModel(Application application) {
        super(application);
        this.state = new MutableLiveData<>();
        this.className = getClass().getSimpleName();
    }
}
