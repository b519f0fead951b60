package app.di;

import app.domain.category.BudgetRepository;
import app.domain.category.CallManager;
import app.domain.category.CategoryRepository;
import app.domain.category.MediaDao;
import app.domain.category.OverviewRepository;
import app.domain.category.RepositoryBundle;
import app.domain.category.SharedTransactionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds CallManager as a RepositoryBundle over five repositories. Four come from this file;
 * MediaDao must be bound elsewhere, or resolving CallManager throws.
 */
final class CallManagerFactory extends Lambda<CallManager> implements Function2<Scope, ParametersHolder, CallManager> {
    public static final CallManagerFactory INSTANCE = new CallManagerFactory();

    CallManagerFactory() {
        super(2);
    }

    @Override
    public final CallManager invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order is category, budget, overview, media, shared transactions. Swapping
        // two of these changes which repository fills each slot, and the compiler only catches it
        // if the types differ.
        // RepositoryBundle takes the budget repository first, then the category one: passed in that order.
        return new RepositoryBundle((BudgetRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), (CategoryRepository) $this$single.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null), (OverviewRepository) $this$single.get(Reflection.getOrCreateKotlinClass(OverviewRepository.class), null, null), (MediaDao) $this$single.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null), (SharedTransactionRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SharedTransactionRepository.class), null, null));
    }
}
