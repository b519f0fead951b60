/*
 * Stateless Koin provider that builds the AppSettings singleton from the Android context; Auth
 * resolves this instance.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.settings.AppSettings;

/**
 * Creates the AppSettings singleton
 */
final class PreferencesStoreProvider extends Lambda<AppSettings> implements Function2<Scope, ParametersHolder, AppSettings> {
    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    PreferencesStoreProvider() {
        super(2);
    }

    @Override
    public final AppSettings invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Runs once per Koin instance because the definition is a singleton; later lookups return
        // the stored AppSettings.
        return new AppSettings(ModuleExtKt.androidContext(scope));
    }
}
