/*
 * Supplies the ViewModelProvider.Factory that builds MainViewModel for the activity. The
 * constructor captures the store owner, an optional qualifier, an optional parameters function and
 * a Koin scope. Each invoke call wraps these into a new KoinViewModelFactory, which ViewModelLazy
 * asks for only when the view model is first needed.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.main.MainViewModel;

public final class MainComposeActivity$special$$inlined$viewModels$default$1 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner $this_viewModels;
    final Qualifier $qualifier;
    final Function0 $parameters;
    final Scope $scope;

    public MainComposeActivity$special$$inlined$viewModels$default$1(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.$this_viewModels = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.$this_viewModels;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        Scope scope = this.$scope;
        // Builds a new factory on each call, which asks the captured Koin scope for MainViewModel
        // and passes along the qualifier and parameters; MainComposeActivity supplies null for
        // both.
        return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(MainViewModel.class), scope, qualifier, parameters);
    }
}
