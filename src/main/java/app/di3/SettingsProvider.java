/*
 * Stateless Koin provider that builds the FeatureFlags singleton from the Android context;
 * MainRepository resolves it.
 */
package app.di3;

import app.settings3.FeatureFlags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the FeatureFlags singleton
 */
final class SettingsProvider extends Lambda<FeatureFlags> implements Function2<Scope, ParametersHolder, FeatureFlags> {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    SettingsProvider() {
        super(2);
    }

    @Override
    public final FeatureFlags invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Like the other context-based providers, this needs Koin to have an Android context
        // before the first FeatureFlags lookup.
        return new FeatureFlags(ModuleExtKt.androidContext(scope));
    }
}
