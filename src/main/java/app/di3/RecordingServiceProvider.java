/*
 * Stateless Koin provider that builds a new MenuStateHolder, with no dependencies, when the
 * singleton is first requested.
 */
package app.di3;

import app.navigation.MenuStateHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the MenuStateHolder singleton
 */
final class RecordingServiceProvider extends Lambda<MenuStateHolder> implements Function2<Scope, ParametersHolder, MenuStateHolder> {
    public static final RecordingServiceProvider INSTANCE = new RecordingServiceProvider();

    RecordingServiceProvider() {
        super(2);
    }

    @Override
    public final MenuStateHolder invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // This single instance is shared by the MainRepository and AppRepositories singletons.
        return new MenuStateHolder();
    }
}
