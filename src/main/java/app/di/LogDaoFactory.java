/*
 * Supplies OverviewRepository as a ReportViewModel built from four inputs: the Android context and
 * the AppDatabase, ExchangeRateCalculator and AppPreferences singletons. installFeatures registers
 * it, and CallManagerFactory passes it into the RepositoryBundle.
 */
package app.di;

import app.budget3.ReportViewModel;
import app.domain.category.ExchangeRateCalculator;
import app.domain.category.OverviewRepository;
import data.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LogDaoFactory extends Lambda<OverviewRepository> implements Function2<Scope, ParametersHolder, OverviewRepository> {
    public static final LogDaoFactory INSTANCE = new LogDaoFactory();

    LogDaoFactory() {
        super(2);
    }

    @Override
    public final OverviewRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws unless the container was started with an Android context. The
        // three lookups then run left to right, creating ExchangeRateCalculator and AppPreferences
        // on first use if nothing has requested them yet.
        return new ReportViewModel(ModuleExtKt.androidContext($this$single), (AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (ExchangeRateCalculator) $this$single.get(Reflection.getOrCreateKotlinClass(ExchangeRateCalculator.class), null, null), (AppPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
