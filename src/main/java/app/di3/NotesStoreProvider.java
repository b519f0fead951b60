/*
 * Stateless Koin provider that builds a new ThreadPools when the singleton is first requested; it
 * reads nothing from the scope or parameters.
 */
package app.di3;

import app.settings3.ThreadPools;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the ThreadPools singleton
 */
final class NotesStoreProvider extends Lambda<ThreadPools> implements Function2<Scope, ParametersHolder, ThreadPools> {
    public static final NotesStoreProvider INSTANCE = new NotesStoreProvider();

    NotesStoreProvider() {
        super(2);
    }

    @Override
    public final ThreadPools invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Koin keeps this one instance, so the database factory and any other consumer share it.
        return new ThreadPools();
    }
}
