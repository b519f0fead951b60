/*
 * Supplies TransactionsQuery as a CategoriesUseCase over the scope's AppDatabase;
 * declareRepositories registers it and ServiceAggregateFactory passes it as the sixth argument.
 */
package app.di;

import app.budget2.CategoriesUseCase;
import app.budget2.TransactionsQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class MonitorRepositoryFactory extends Lambda<TransactionsQuery> implements Function2<Scope, ParametersHolder, TransactionsQuery> {
    public static final MonitorRepositoryFactory INSTANCE = new MonitorRepositoryFactory();

    MonitorRepositoryFactory() {
        super(2);
    }

    @Override
    public final TransactionsQuery invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppDatabase is the only lookup, so creating this for the first time creates no other
        // definition that AppModules registers.
        return new CategoriesUseCase((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
