/*
 * Shows a modal MaterialDialog with an offer title, a message and one positive button. Pressing
 * that button starts OfferActivity from the given activity and then dismisses the dialog.
 */
package notes.sheets;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import app.res.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.pelrelin.vp.presentations.ui.offer.OfferActivity;

public final class OfferDialogsKt {
    public static final void showOfferDialog(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MaterialDialog dialogBuilder = new MaterialDialog(activity, ModalDialog.INSTANCE);
        dialogBuilder.title(StringRes.offerTitle, null);
        dialogBuilder.message(StringRes.offerMessage, null, null);
        // The Function1 passes the clicked dialog on to onOfferPositive, and the activity is
        // captured from the enclosing call.
        dialogBuilder.positiveButton(StringRes.offerPositive, null, new Function1() {
            public final Object invoke(Object obj) {
                return OfferDialogsKt.onOfferPositive(activity, (MaterialDialog) obj);
            }
        });
        dialogBuilder.show();
    }

    private static final Unit onOfferPositive(Activity activity, MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        OfferActivity.Companion.start(activity);
        it.dismiss();
        // Returns Unit because the button callback is a Kotlin Function1.
        return Unit.INSTANCE;
    }
}
