package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.e1_2;

import gm.a_2;

import hm.p0_2;
import hm.u_2;

import app.main.MainViewModel;

/**
 * Factory for MainViewModel, resolved from the Koin scope given at construction; qualifier and
 * parameters may be null.
 */
public final class ViewModelCreator extends u_2<a1_2.c_2> implements a_2<a1_2.c_2> {
    final e1_2 owner;
    final hx.a_2 qualifier;
    final a_2 parameters;
    final jx.a_2 koinScope;

    public ViewModelCreator(e1_2 owner, hx.a_2 qualifier, a_2 parameters, jx.a_2 koinScope) {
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
        return xw.a_2.a(this.owner, p0_2.b(MainViewModel.class), this.qualifier, this.parameters, null, this.koinScope);
    }
}
