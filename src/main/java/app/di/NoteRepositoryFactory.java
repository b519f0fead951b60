/*
 * Supplies ObjectFilter as a new EmptyUseCaseHolder without any lookups, so resolving ObjectFilter
 * never depends on AppDatabase or on any other definition.
 */
package app.di;

import app.budget2.EmptyUseCaseHolder;
import app.budget2.ObjectFilter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NoteRepositoryFactory extends Lambda<ObjectFilter> implements Function2<Scope, ParametersHolder, ObjectFilter> {
    public static final NoteRepositoryFactory INSTANCE = new NoteRepositoryFactory();

    NoteRepositoryFactory() {
        super(2);
    }

    @Override
    public final ObjectFilter invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmptyUseCaseHolder();
    }
}
