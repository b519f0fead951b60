/*
 * Builds one of four tariff-limit alert dialogs, chosen by a DialogType that newInstance stores by
 * ordinal in the fragment arguments together with an onlyChangeTariff flag. onCreateDialog reads
 * both back, calls the matching builder method and creates the AlertDialog. Every variant shows an
 * HTML-formatted message and a positive button that starts OfferActivity. Three variants add a
 * neutral button that opens the host activity's contact dialog. In the two limit variants, the
 * flag removes the negative button.
 */
package app.tariff

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.modification.ModificationResources
import app.purchase.showContactDialog
import app.res.StringRes
import net.pelrelin.vp.presentations.ui.offer.OfferActivity
import net.pelrelin.vp.presentations.ui.order.OrdersActivity

class TariffDialog : DialogFragment() {


    /**
     * Constants are passed as ordinals, so reordering them changes which dialog an already saved
     * arguments bundle opens.
     */
    enum class DialogType {
        TRIAL_PERIOD_END,
        LIMIT_TARIFF,
        LIMIT_TARIFF_MEASUREMENTS,
        LIMIT_TARIFF_FEATURES_BUSINESS
    }


    companion object Factory {
        /**
         * Both keys are written by newInstance and read back in onCreateDialog.
         */
        private val TYPE_KEY = "TYPE_DIALOG"
        private val ONLY_CHANGE_TARIFF_KEY = "ONLY_CHANGE_TARIFF"
        private val TAG: String = javaClass.simpleName

        fun newInstance(typeDialog: DialogType, onlyChangeTariff: Boolean) =
            TariffDialog().apply {
                arguments = Bundle().apply {
                    // Stored as an index: LIMIT_TARIFF_MEASUREMENTS becomes 2, and onCreateDialog
                    // maps 2 back through values().
                    putInt(TYPE_KEY, typeDialog.ordinal)
                    putBoolean(ONLY_CHANGE_TARIFF_KEY, onlyChangeTariff)
                }
            }

    }


    private fun buildTrialEndDialog(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(requireActivity())
        // This is the only variant without a contact button; its cancel button calls dismiss on
        // the fragment.
        builder.setTitle(StringRes.trial_period_end_title)
            .setMessage(Html.fromHtml(getString(StringRes.trial_period_end_message)))
            .setPositiveButton(StringRes.change_tariff) { dialogInterface, _ ->
                OfferActivity.start(requireActivity())
            }
            .setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                dismiss()
            }

        return builder
    }


    private fun buildLimitTariffDialog(onlyChangeTariff: Boolean): AlertDialog.Builder {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(StringRes.tariff_limit_title)
            .setMessage(Html.fromHtml(getString(StringRes.tariff_limit_message)))
            .setPositiveButton(StringRes.change_tariff) { dialog, _ ->
                OfferActivity.start(requireActivity())
            }

        // When onlyChangeTariff is set, the dialog keeps just the change-tariff and contact
        // buttons.
        if (!onlyChangeTariff) {
            builder.setNegativeButton(ModificationResources.ordersTitle(ModificationResources.currentModification())) { dialog, _ ->
                if (activity !is OrdersActivity) {
                    startActivity(Intent(context, OrdersActivity::class.java))
                }
            }
        }

        builder.setNeutralButton(StringRes.contact_us) { dialog, _ ->
            (requireActivity() as AppCompatActivity).showContactDialog()
            dismiss()
        }

        return builder
    }


    private fun buildMeasurementsDialog(onlyChangeTariff: Boolean): AlertDialog.Builder {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(StringRes.tariff_limit_title)
            .setMessage(Html.fromHtml(getString(StringRes.measurements_limit_message)))
            .setPositiveButton(StringRes.change_tariff) { dialog, _ ->
                OfferActivity.start(requireActivity())
            }

        if (!onlyChangeTariff) {
            // Unlike the LIMIT_TARIFF variant, this negative button starts no activity; it calls
            // dismiss when the host is not OrdersActivity.
            builder.setNegativeButton(ModificationResources.ordersTitle(ModificationResources.currentModification())) { dialog, _ ->
                if (activity !is OrdersActivity) {
                    dismiss()
                }
            }
        }

        builder.setNeutralButton(StringRes.contact_us) { dialog, _ ->
            (requireActivity() as AppCompatActivity).showContactDialog()
            dismiss()
        }

        return builder
    }


    /**
     * Ignores onlyChangeTariff, and this variant never has a negative button.
     */
    private fun buildFeaturesBusinessDialog(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(StringRes.business_features_title)
            .setMessage(Html.fromHtml(getString(StringRes.business_features_message)))
            .setPositiveButton(StringRes.business_tariff) { dialog, _ ->
                OfferActivity.start(requireActivity())
            }
            .setNeutralButton(StringRes.contact_us) { dialog, _ ->
                (requireActivity() as AppCompatActivity).showContactDialog()
                dismiss()
            }

        return builder
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // Missing arguments or a missing key yield 0, which selects TRIAL_PERIOD_END; a stored
        // ordinal of 1 selects LIMIT_TARIFF.
        val typeDialog = DialogType.values()[arguments?.getInt(TYPE_KEY) ?: 0]
        // Defaults to false, which keeps the negative button in the two limit dialogs.
        val onlyChangeTariff = arguments?.getBoolean(ONLY_CHANGE_TARIFF_KEY) ?: false

        val builder = when (typeDialog) {
            DialogType.TRIAL_PERIOD_END -> buildTrialEndDialog()
            DialogType.LIMIT_TARIFF -> buildLimitTariffDialog(onlyChangeTariff)
            DialogType.LIMIT_TARIFF_MEASUREMENTS -> buildMeasurementsDialog(onlyChangeTariff)
            DialogType.LIMIT_TARIFF_FEATURES_BUSINESS -> buildFeaturesBusinessDialog()
            else -> buildLimitTariffDialog(onlyChangeTariff)
        }

        return builder.create()
    }


}
