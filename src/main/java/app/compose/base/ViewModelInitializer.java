/*
 * Builds the factory that ViewModelLazy uses the first time the main view model is requested: a
 * Koin view model factory that resolves MainViewModel from the given scope, qualifier and
 * parameter supplier. BaseComposeActivity passes itself, a null qualifier, null parameters and its
 * Koin scope.
 */
package app.compose.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.main.MainViewModel;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

public final class ViewModelInitializer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(MainViewModel.class), this.scope, this.qualifier, this.parameters);
    }
}
