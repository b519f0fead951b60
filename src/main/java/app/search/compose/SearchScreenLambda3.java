package app.search.compose;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.Composer;
import s0.ComposerKt;
import kotlin.Unit;
import x.RowScope;

/**
 * The row content is empty: only the trace calls run, so the app bar slot renders nothing.
 */
final class SearchScreenLambda3 extends Lambda implements Function3 {
    public static final SearchScreenLambda3 INSTANCE = new SearchScreenLambda3();

    SearchScreenLambda3() {
        super(3);
    }

    public final void invoke(RowScope TopAppBar, Composer composer, int changed) {
        // Throws if the receiver is null before any composer work happens.
        Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-1062770678, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-3.<anonymous> (SearchScreen.kt:87)");
        }
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
