/*
 * Produces the factory that ViewModelLazy uses to build MainViewModel. Each invoke returns a new
 * KoinViewModelFactory built from the stored Koin scope, qualifier and parameters.
 * PreferencesComposeActivity passes null for the qualifier and the parameters.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;

public final class ViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;
    final org.koin.core.scope.Scope koinScope;

    public ViewModelCreator(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, org.koin.core.scope.Scope koinScope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.koinScope = koinScope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Always targets MainViewModel, whatever owner was stored, so this creator cannot build
        // any other view model type.
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(MainViewModel.class), this.koinScope, this.qualifier, this.parameters);
    }
}
