package app.profile3;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import tl.Unit;

/**
 * Change listener that rejects null text and otherwise discards it.
 */
final class IgnoreCompanyChange extends Lambda implements Function1 {
    public static final IgnoreCompanyChange INSTANCE = new IgnoreCompanyChange();

    IgnoreCompanyChange() {
        super(1);
    }

    public final void ignoreCompany(String str) {
        // Throws if the text is null; a non-null value is accepted and ignored.
        Intrinsics.h(str, "it");
    }

    @Override // gm.Function1
    public Object invoke(Object obj) {
        ignoreCompany((String) obj);
        return Unit.INSTANCE;
    }
}
