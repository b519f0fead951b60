/*
 * Supplies CategorySyncQueries as an app.budget3.CategoryRepository over the scope's AppDatabase.
 * It is the third definition in declareContactDaos to produce that class, and its object is
 * distinct from the other two.
 */
package app.di;

import app.domain.category.CategorySyncQueries;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SecondaryDaoFactory extends Lambda<CategorySyncQueries> implements Function2<Scope, ParametersHolder, CategorySyncQueries> {
    public static final SecondaryDaoFactory INSTANCE = new SecondaryDaoFactory();

    SecondaryDaoFactory() {
        super(2);
    }

    @Override
    public final CategorySyncQueries invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No factory in this package requests CategorySyncQueries, so this runs only on a direct
        // request for that type.
        return new app.budget3.CategoryRepository((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
