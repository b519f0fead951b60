/*
 * Koin provider for the AppRepositories singleton. It pulls the MainRepository and MenuStateHolder
 * singletons from the scope and combines them, so AppRepositories shares both with every other
 * consumer.
 */
package app.di3;

import app.navigation.AppRepositories;
import app.navigation.MainRepository;
import app.navigation.MenuStateHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the AppRepositories singleton
 */
final class RecordingCoordinatorProvider extends Lambda<AppRepositories> implements Function2<Scope, ParametersHolder, AppRepositories> {
    public static final RecordingCoordinatorProvider INSTANCE = new RecordingCoordinatorProvider();

    RecordingCoordinatorProvider() {
        super(2);
    }

    @Override
    public final AppRepositories invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolving MainRepository first creates it and its dependencies if nothing has requested
        // it yet. MenuStateHolder is then already built, since MainRepository needs it too.
        return new AppRepositories((MainRepository) scope.get(Reflection.getOrCreateKotlinClass(MainRepository.class), null, null), (MenuStateHolder) scope.get(Reflection.getOrCreateKotlinClass(MenuStateHolder.class), null, null));
    }
}
