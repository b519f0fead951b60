package orders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Date;

import net.pelrelin.pelrelin_features.client.OrderApi;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Preview content that builds one sample order and renders the edit screen with it.
 */
final class OrderPreviewLambda extends Lambda implements Function2 {
    public static final OrderPreviewLambda instance = new OrderPreviewLambda();

    OrderPreviewLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // Skips the body when the flags masked with 0xb equal 2 and getSkipping() permits it.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-18897688, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-9.<anonymous> (OrderEditScreen.kt:278)");
        }
        // 6144 is the mask of the trailing parameters left at their defaults
        OrderApi api = new OrderApi("29b56897-24fc-489c-8a8b-0f5962de085e", "test@mail.example", "com.CallRecord", "subs_forever", new Date(), Boolean.FALSE, 3566, 3, Boolean.TRUE, "yookassa", "2b6db65e-000f-5000-9000-17f19035c232", null, null, Double.valueOf(1790.0)); // the defaults mask (6144: the two comments, null by default) is Kotlin's synthetic constructor, which Java cannot call
        // Both timestamps are overwritten with the current time, so each composition shows "now".
        api.setCreated(new Date());
        api.setLastUpdated(new Date());
        // Passes nulls for the two optional arguments and a callback that ignores clicks. 3080 and
        // 6 are the change flags and the defaults mask.
        OrderEditScreenKt.OrderEditScreen(api, null, null, OrderPreviewClickLambda.instance, composer, 3080, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
