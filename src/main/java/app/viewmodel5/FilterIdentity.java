/*
 * A singleton identity function on FilterData, passed to Transformations.map so the exposed filter
 * LiveData emits the same object as its mutable source. It throws if that value is null.
 */
package app.viewmodel5;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.money.presentation.ui.filter.FilterData;

final class FilterIdentity extends Lambda<FilterData> implements Function1<FilterData, FilterData> {
    public static final FilterIdentity INSTANCE = new FilterIdentity();

    @Override // kotlin.jvm.functions.Function1
    public final FilterData invoke(FilterData filterData) {
        Intrinsics.checkNotNull(filterData);
        return filterData;
    }

    FilterIdentity() {
        super(1);
    }
}
