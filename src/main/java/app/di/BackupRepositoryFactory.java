/*
 * Supplies BudgetsQuery as an AccountsUseCase over the AppDatabase resolved from the scope;
 * declareRepositories registers it and ServiceAggregateFactory passes it as the fifth argument.
 */
package app.di;

import app.budget2.AccountsUseCase;
import app.budget2.BudgetsQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BackupRepositoryFactory extends Lambda<BudgetsQuery> implements Function2<Scope, ParametersHolder, BudgetsQuery> {
    public static final BackupRepositoryFactory INSTANCE = new BackupRepositoryFactory();

    BackupRepositoryFactory() {
        super(2);
    }

    @Override
    public final BudgetsQuery invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast is checked at run time, so a definition for AppDatabase that produced some
        // other class would fail here with a ClassCastException.
        return new AccountsUseCase((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
