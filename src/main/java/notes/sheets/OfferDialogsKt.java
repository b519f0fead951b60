package notes.sheets;

import android.app.Activity;

import app.dialog2.DialogBuilder;
import app.res.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.pelrelin.vp.presentations.ui.offer.OfferActivity;

public final class OfferDialogsKt {
    public static final void showOfferDialog(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // In the $default calls below, the mask marks arguments that take defaults: 2 defaults the
        // second, 6 defaults the second and third.
        DialogBuilder dialogBuilder = new DialogBuilder(activity, null, 2, null);
        DialogBuilder.title$default(dialogBuilder, StringRes.offerTitle, null, 2, null);
        DialogBuilder.message$default(dialogBuilder, StringRes.offerMessage, null, null, 6, null);
        DialogBuilder.positiveButton$default(dialogBuilder, StringRes.offerPositive, null, new Function1() {
            public final Object invoke(Object obj) {
                return OfferDialogsKt.onOfferPositive(activity, (DialogBuilder) obj);
            }
        }, 2, null);
        dialogBuilder.show();
    }

    /**
     * Starts the offer screen, then dismisses the dialog; returning Unit satisfies Function1.
     */
    private static final Unit onOfferPositive(Activity activity, DialogBuilder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        OfferActivity.Companion.start(activity);
        it.dismiss();
        return Unit.INSTANCE;
    }
}
