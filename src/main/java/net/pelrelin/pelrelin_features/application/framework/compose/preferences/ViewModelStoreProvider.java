package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.activity.h_2;
import androidx.lifecycle.d1_2;

import gm.a_2;

import hm.t_2;
import hm.u_2;

/**
 * Supplies the activity's view model store on demand, so the store is read only when the view
 * model is first requested.
 */
public final class ViewModelStoreProvider extends u_2<d1_2> implements a_2<d1_2> {
    final h_2 activity;

    public ViewModelStoreProvider(h_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final d1_2 invoke() {
        d1_2 viewModelStore = this.activity.d0();
        // Fails fast with the name viewModelStore if the activity returns null.
        t_2.g(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
