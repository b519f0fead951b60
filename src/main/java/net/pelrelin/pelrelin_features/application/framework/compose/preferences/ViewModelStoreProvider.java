package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import gm.a_2;

import hm.t_2;
import hm.u_2;

/**
 * Supplies the activity's view model store on demand, so the store is read only when the view
 * model is first requested.
 */
public final class ViewModelStoreProvider extends u_2<ViewModelStore> implements a_2<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Fails fast with the name viewModelStore if the activity returns null.
        t_2.g(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
