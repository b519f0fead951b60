/*
 * Provides a single shared change callback that takes a string and discards it after a non-null
 * check. CompanyField passes it so that edits to the company field have no effect.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class IgnoreCompanyChange extends Lambda implements Function1 {
    public static final IgnoreCompanyChange INSTANCE = new IgnoreCompanyChange();

    IgnoreCompanyChange() {
        super(1);
    }

    public final void ignoreCompany(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ignoreCompany((String) obj);
        return Unit.INSTANCE;
    }
}
