/*
 * Only consumers that ask for BudgetRepository share the object built here; the BudgetRepo objects
 * bound to BudgetStats and BudgetSyncRepository are separate instances, so changes made through
 * one are not held in the others.
 */
package app.di;

import app.budget3.BudgetRepo;
import app.domain.category.BudgetRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Supplies BudgetRepository as a BudgetRepo, which CallManager and budget2's use cases consume. It needs
 * AppDatabase from the scope.
 */
final class PrimaryDaoFactory extends Lambda<BudgetRepository> implements Function2<Scope, ParametersHolder, BudgetRepository> {
    public static final PrimaryDaoFactory INSTANCE = new PrimaryDaoFactory();

    PrimaryDaoFactory() {
        super(2);
    }

    @Override
    public final BudgetRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the AppDatabase lookup throws, every consumer that needs BudgetRepository fails with
        // it, because each of them resolves this type while it is being built.
        return new BudgetRepo((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
