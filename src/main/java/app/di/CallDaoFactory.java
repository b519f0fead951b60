/*
 * Supplies BudgetStats as a BudgetRepo over the scope's AppDatabase. PrimaryDaoFactory and
 * RecordDaoFactory also build BudgetRepo, but for other types, so this object is separate from
 * theirs.
 */
package app.di;

import app.budget3.BudgetRepo;
import app.domain.category.BudgetStats;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CallDaoFactory extends Lambda<BudgetStats> implements Function2<Scope, ParametersHolder, BudgetStats> {
    public static final CallDaoFactory INSTANCE = new CallDaoFactory();

    CallDaoFactory() {
        super(2);
    }

    @Override
    public final BudgetStats invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs only on the first BudgetStats lookup; later lookups return the stored object
        // without calling this again.
        return new BudgetRepo((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
