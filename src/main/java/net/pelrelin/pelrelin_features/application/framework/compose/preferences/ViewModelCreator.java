package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;

/**
 * Factory for MainViewModel, resolved from the Koin scope given at construction; qualifier and
 * parameters may be null.
 */
public final class ViewModelCreator extends Lambda<a1_2.c_2> implements Function0<a1_2.c_2> {
    final e1_2 owner;
    final hx.a_2 qualifier;
    final Function0 parameters;
    final jx.a_2 koinScope;

    public ViewModelCreator(e1_2 owner, hx.a_2 qualifier, Function0 parameters, jx.a_2 koinScope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.koinScope = koinScope;
    }

    @Override
    public final a1_2.c_2 invoke() {
        // Creation is deferred until the view model is first requested, not done when this creator
        // is built.
        return xw.a_2.a(this.owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), this.qualifier, this.parameters, null, this.koinScope);
    }
}
