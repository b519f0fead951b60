/*
 * Shows a confirmation alert with a message, a confirm button and a cancel button, and reports the
 * choice to the target fragment through onActivityResult. onCreateDialog builds the AlertDialog
 * and wires each button to a static handler that receives this fragment. The handlers read the
 * target fragment and request code, so both must be set before the dialog is shown for any result
 * to arrive.
 */
package notes.sheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.res.StringRes;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Sends RESULT_OK to the returned fragment along with the activity's intent, or
     * null when detached; nothing is sent when that fragment is null.
     */
    private static final void onConfirmClicked(ConfirmDialogFragment fragment, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Fragment target = fragment.getTargetFragment();
        // Without a target fragment a click only closes the dialog, since AlertDialog buttons
        // dismiss it by default, and no result is sent.
        if (target != null) {
            int requestCode = fragment.getTargetRequestCode();
            Activity activity = fragment.getActivity();
            // The request code echoes the one given with the target fragment, so the target can
            // tell this dialog's result from others.
            target.onActivityResult(requestCode, Activity.RESULT_OK, activity != null ? activity.getIntent() : null);
        }
    }

    /**
     * Unlike confirm, this calls dismiss before reporting RESULT_CANCELED.
     */
    private static final void onCancelClicked(ConfirmDialogFragment fragment, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        Fragment target = fragment.getTargetFragment();
        if (target != null) {
            int requestCode = fragment.getTargetRequestCode();
            Activity activity = fragment.getActivity();
            target.onActivityResult(requestCode, Activity.RESULT_CANCELED, activity != null ? activity.getIntent() : null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // dialog is built.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setMessage(StringRes.confirmMessage);
        builder.setPositiveButton(StringRes.confirmPositive, (dialogInterface, i) -> onConfirmClicked(ConfirmDialogFragment.this, dialogInterface, i));
        builder.setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> onCancelClicked(ConfirmDialogFragment.this, dialogInterface, i));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }
}
