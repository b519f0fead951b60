/*
 * Supplies the domain CategoryRepository interface with the budget3 class of the same simple name,
 * written fully qualified below for that reason. It builds that class over the scope's
 * AppDatabase.
 */
package app.di;

import app.domain.category.CategoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContactDaoFactory extends Lambda<CategoryRepository> implements Function2<Scope, ParametersHolder, CategoryRepository> {
    public static final ContactDaoFactory INSTANCE = new ContactDaoFactory();

    ContactDaoFactory() {
        super(2);
    }

    @Override
    public final CategoryRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This object is separate from the ones LocalDaoFactory and SecondaryDaoFactory build,
        // even though all three are the same class over the same AppDatabase lookup.
        return new app.budget3.CategoryRepository((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
