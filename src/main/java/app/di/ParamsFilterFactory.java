/*
 * Koin definition lambda that builds the ParamsFilter binding. invoke receives the resolving Scope
 * and the call's parameters and checks that both are non-null. It returns a CategoryEditUseCase
 * built on the CategoryRepository that the scope resolves. The parameters themselves are not read.
 */
package app.di;

import app.budget2.CategoryEditUseCase;
import app.budget2.ParamsFilter;
import app.domain.category.CategoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Supplies ParamsFilter as a CategoryEditUseCase over the CategoryRepository singleton.
 */
final class ParamsFilterFactory extends Lambda<ParamsFilter> implements Function2<Scope, ParametersHolder, ParamsFilter> {
    /**
     * The lambda holds no state, so one shared instance serves every resolution.
     */
    public static final ParamsFilterFactory INSTANCE = new ParamsFilterFactory();

    ParamsFilterFactory() {
        // Arity 2 matches the Function2 this class implements.
        super(2);
    }

    @Override
    public final ParamsFilter invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs CategoryRepository, which declareRepositories registers beside this binding.
        return new CategoryEditUseCase((CategoryRepository) $this$single.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null));
    }
}
