/*
 * Shows a two-button confirmation alert. The positive button passes the instagram_account string
 * resource to UiHelperKt.openInstagramProfile, and the negative button dismisses the dialog. Both
 * button handlers are static methods that receive the fragment instance from the listeners created
 * in onCreateDialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui4.UiHelperKt;
import app.res.StringRes;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConfirmDialog extends DialogFragment {

    /**
     * Needs the fragment to still be attached: getActivity returning null makes checkNotNull
     * throw. The dialog is not dismissed here; AlertDialog closes itself after a button click.
     */
    private static final void onConfirm(ActionConfirmDialog this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity requireActivity = this$0.getActivity();
        Intrinsics.checkNotNull(requireActivity);
        // openInstagram is app.ui4's openInstagramProfile with the app's account (as ShareSheet calls it)
        UiHelperKt.openInstagramProfile(requireActivity, requireActivity.getString(StringRes.instagram_account));
    }

    private static final void onCancel(ActionConfirmDialog this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        FragmentActivity requireContext = getActivity();
        // Throws if the fragment is not attached to an activity when the dialog is created.
        Intrinsics.checkNotNull(requireContext);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext);
        final ActionConfirmDialog actionConfirmDialog = this;
        alertDialog.setTitle(StringRes.action_confirm_title).setMessage(StringRes.action_confirm_message).setPositiveButton(StringRes.action_confirm_button, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ActionConfirmDialog.onConfirm(actionConfirmDialog, dialogInterface, i);
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ActionConfirmDialog.onCancel(actionConfirmDialog, dialogInterface, i);
            }
        });
        AlertDialog create = alertDialog.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
