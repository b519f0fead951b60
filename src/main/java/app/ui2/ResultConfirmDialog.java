/*
 * Shows a confirmation alert and reports the choice back to the target fragment through
 * onActivityResult, using the target request code. The data intent is the host activity's intent,
 * or null when the fragment is detached. Confirm sends RESULT_OK, while cancel first dismisses and
 * then sends RESULT_CANCELED. With no target fragment set, either button only closes the dialog.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.res.StringRes;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConfirmDialog extends DialogFragment {

    /**
     * Does not dismiss explicitly; AlertDialog closes after the button click. For example, a
     * target set with request code 7 receives onActivityResult(7, RESULT_OK, activityIntent).
     */
    private static final void onConfirm(ResultConfirmDialog dialog, DialogInterface dialog2, int which) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if ((fragment = dialog.getTargetFragment()) != null) {
            int requestCode = dialog.getTargetRequestCode();
            Activity activity = dialog.getActivity();
            Intent intent = activity != null ? activity.getIntent() : null;
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, intent);
        }
    }

    /**
     * Dismisses before notifying, so the target is told RESULT_CANCELED with the dialog already
     * closing. The target request code and the activity intent are read the same way as in
     * onConfirm.
     */
    private static final void onCancel(ResultConfirmDialog dialog, DialogInterface dialog2, int which) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        if ((fragment = dialog.getTargetFragment()) != null) {
            int requestCode = dialog.getTargetRequestCode();
            Activity activity = dialog.getActivity();
            Intent intent = activity != null ? activity.getIntent() : null;
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, intent);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is discarded; a missing activity makes checkNotNull throw before the
        // builder is created.
        super.onCreateDialog(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragmentActivity);
        final ResultConfirmDialog dialog = this;
        // There is no title, only the message and the two buttons; the negative label is the
        // platform's cancel string.
        alertDialog.setMessage(StringRes.result_confirm_message).setPositiveButton(StringRes.result_confirm_button, (dialogInterface, i) -> {
            onConfirm(dialog, dialogInterface, i);
        }).setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
            onCancel(dialog, dialogInterface, i);
        });
        AlertDialog create = alertDialog.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
