package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.activity.h_2;
import androidx.lifecycle.d1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view model store on demand, so the store is read only when the view
 * model is first requested.
 */
public final class ViewModelStoreProvider extends Lambda<d1_2> implements Function0<d1_2> {
    final h_2 activity;

    public ViewModelStoreProvider(h_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final d1_2 invoke() {
        d1_2 viewModelStore = this.activity.d0();
        // Fails fast with the name viewModelStore if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
