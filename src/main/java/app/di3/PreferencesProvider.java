/*
 * Stateless Koin provider that builds the SpacePrefs singleton from the Android context registered
 * with Koin.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.SpacePrefs;

/**
 * Creates the SpacePrefs singleton
 */
final class PreferencesProvider extends Lambda<SpacePrefs> implements Function2<Scope, ParametersHolder, SpacePrefs> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(2);
    }

    @Override
    public final SpacePrefs invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // androidContext throws if Koin was started without an Android context, so the first
        // SpacePrefs lookup must come after the context is registered.
        return new SpacePrefs(ModuleExtKt.androidContext(scope));
    }
}
