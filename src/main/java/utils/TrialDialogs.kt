package utils

import androidx.appcompat.app.AppCompatActivity
import app.tariff.TariffDialog

/** The tariff dialog OrderFragment shows when the measurement limit is reached (as MainActivity
 *  shows its limit dialog). */
fun showTrialPeriodDialog(activity: AppCompatActivity) {
    TariffDialog.newInstance(TariffDialog.DialogType.LIMIT_TARIFF_MEASUREMENTS, false)
        .show(activity.supportFragmentManager, "TrialPeriodDialogFragment")
}
