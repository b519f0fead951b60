/*
 * Shows the platform date picker with an extra neutral button, labelled from a string resource,
 * whose clicks go to the given listener.
 */
package notes.sheets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.res.StringRes;

public class DatePickerDialogWithButton extends DatePickerDialog {
    public DatePickerDialogWithButton(Context context, DatePickerDialog.OnDateSetListener listener, int year, int month, int dayOfMonth, DialogInterface.OnClickListener neutralButton) {
        super(context, 0, listener, year, month, dayOfMonth);
        // -3 is DialogInterface.BUTTON_NEUTRAL.
        setButton(-3, context.getString(StringRes.datePickerNeutral), neutralButton);
    }
}
