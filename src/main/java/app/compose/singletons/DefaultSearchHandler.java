/*
 * No-op search callback that callRecordsWithPagesScreen uses when bit 0x200 of its defaults is
 * set. It checks that the text is non-null and ignores both the text and the submitted flag.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultSearchHandler extends Lambda implements Function2 {
    public static final DefaultSearchHandler INSTANCE = new DefaultSearchHandler();

    DefaultSearchHandler() {
        super(2);
    }

    public final void handle(String searchRequest, boolean submitted) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
    }

    @Override
    public Object invoke(Object o, Object o1) {
        handle((String) o, (Boolean) o1);
        return Unit.INSTANCE;
    }
}
