/*
 * Supplies MoneyDatabase by calling MoneyDatabase.getInstance with the Android context and the
 * AppExecutors singleton that declareMoneyStore registers just before this definition.
 */
package app.di;

import app.executors.AppExecutors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class MoneyDatabaseFactory extends Lambda<MoneyDatabase> implements Function2<Scope, ParametersHolder, MoneyDatabase> {
    public static final MoneyDatabaseFactory INSTANCE = new MoneyDatabaseFactory();

    MoneyDatabaseFactory() {
        super(2);
    }

    @Override
    public final MoneyDatabase invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The AppExecutors lookup is the only dependency resolved through Koin; the Android
        // context comes from the container's startup configuration.
        MoneyDatabase database = MoneyDatabase.getInstance(ModuleExtKt.androidContext($this$single), (AppExecutors) $this$single.get(Reflection.getOrCreateKotlinClass(AppExecutors.class), null, null));
        // getInstance is a Java method whose result Kotlin cannot prove non-null. This check
        // throws right here on a null result, so null never becomes the stored singleton.
        Intrinsics.checkNotNullExpressionValue(database, "getInstance(...)");
        return database;
    }
}
