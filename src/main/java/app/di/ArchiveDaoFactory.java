/*
 * Supplies SharedTransactionRepository. On the first lookup of that type it fetches AppDatabase
 * from the calling scope and wraps it in a CategoryReportDataSource, which the singleton holder
 * then returns on every later lookup.
 */
package app.di;

import app.budget3.CategoryReportDataSource;
import app.domain.category.SharedTransactionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ArchiveDaoFactory extends Lambda<SharedTransactionRepository> implements Function2<Scope, ParametersHolder, SharedTransactionRepository> {
    public static final ArchiveDaoFactory INSTANCE = new ArchiveDaoFactory();

    ArchiveDaoFactory() {
        super(2);
    }

    @Override
    public final SharedTransactionRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppDatabase is looked up by class with no qualifier; if the container holds no
        // AppDatabase definition, the lookup throws and no SharedTransactionRepository is created.
        return new CategoryReportDataSource((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
