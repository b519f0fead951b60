/*
 * Supplies AppPreferences built from the Android context alone; declareSettings registers it, and
 * SyncServiceFactory and LogDaoFactory look it up.
 */
package app.di;

import data.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsFactory extends Lambda<AppPreferences> implements Function2<Scope, ParametersHolder, AppPreferences> {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    SettingsFactory() {
        super(2);
    }

    @Override
    public final AppPreferences invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws if the container was started without an Android context, and in
        // that case no AppPreferences is stored.
        return new AppPreferences(ModuleExtKt.androidContext($this$single));
    }
}
