package app.search.compose;

import gm.Function2;
import hm.Lambda;
import s0.Composer;
import s0.ComposerKt;
import tl.Unit;

/**
 * Empty-result view for notes; the trace key matches the field initializer.
 */
final class SearchScreenLambda6 extends Lambda implements Function2 {
    public static final SearchScreenLambda6 INSTANCE = new SearchScreenLambda6();

    SearchScreenLambda6() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1856953705, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-6.<anonymous> (SearchScreen.kt:146)");
        }
        // The flags 6 and 0 are the same as in every other EmptyView call here.
        SearchScreenKt.EmptyView("заметкам", composer, 6, 0);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
