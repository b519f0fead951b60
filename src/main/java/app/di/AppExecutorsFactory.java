/*
 * Supplies the AppExecutors used by the root-scope singleton that declareMoneyStore registers. It
 * builds a new AppExecutors without looking anything up, so creating it never depends on another
 * definition, and MoneyDatabaseFactory can request it freely.
 */
package app.di;

import app.executors.AppExecutors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Supplies AppExecutors with no dependencies, one instance per container.
 */
final class AppExecutorsFactory extends Lambda<AppExecutors> implements Function2<Scope, ParametersHolder, AppExecutors> {
    public static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

    AppExecutorsFactory() {
        // Arity 2 matches the (Scope, ParametersHolder) call that Koin makes on a definition.
        super(2);
    }

    @Override
    public final AppExecutors invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Called only when SingleInstanceFactory has no stored instance yet; later lookups get the
        // stored object back.
        return new AppExecutors();
    }
}
