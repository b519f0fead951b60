/*
 * Supplies BillingController as a SyncServiceImpl built from the Android context and the
 * AppPreferences singleton; installFeatures registers it first among its definitions.
 */
package app.di;

import app.billing.BillingController;
import app.billing.SyncServiceImpl;
import data.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SyncServiceFactory extends Lambda<BillingController> implements Function2<Scope, ParametersHolder, BillingController> {
    public static final SyncServiceFactory INSTANCE = new SyncServiceFactory();

    SyncServiceFactory() {
        super(2);
    }

    @Override
    public final BillingController invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The AppPreferences lookup creates the SettingsFactory object on first use, so the
        // preferences this controller receives are the same object LogDaoFactory's ReportViewModel
        // receives.
        return new SyncServiceImpl(ModuleExtKt.androidContext($this$single), (AppPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
