/*
 * Supplies CategoryQueries as an app.budget3.CategoryRepository over the scope's AppDatabase;
 * declareContactDaos registers it and FilterRepositoryFactory asks for this type.
 */
package app.di;

import app.domain.category.CategoryQueries;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LocalDaoFactory extends Lambda<CategoryQueries> implements Function2<Scope, ParametersHolder, CategoryQueries> {
    public static final LocalDaoFactory INSTANCE = new LocalDaoFactory();

    LocalDaoFactory() {
        super(2);
    }

    @Override
    public final CategoryQueries invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Written fully qualified because the simple name CategoryRepository is not imported in
        // this file; the object built here is separate from the one ContactDaoFactory returns.
        return new app.budget3.CategoryRepository((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
