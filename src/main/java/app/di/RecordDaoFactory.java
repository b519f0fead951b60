/*
 * Supplies BudgetSyncRepository as a BudgetRepo over the scope's AppDatabase. declareCallDaos
 * registers it alongside BudgetStats and BudgetRepository, and each of the three holds its own
 * BudgetRepo.
 */
package app.di;

import app.budget3.BudgetRepo;
import app.domain.category.BudgetSyncRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RecordDaoFactory extends Lambda<BudgetSyncRepository> implements Function2<Scope, ParametersHolder, BudgetSyncRepository> {
    public static final RecordDaoFactory INSTANCE = new RecordDaoFactory();

    RecordDaoFactory() {
        super(2);
    }

    @Override
    public final BudgetSyncRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No factory in this package looks up BudgetSyncRepository, so this runs only when a
        // caller requests that type directly.
        return new BudgetRepo((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
