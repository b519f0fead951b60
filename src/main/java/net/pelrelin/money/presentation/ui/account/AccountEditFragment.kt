/*
 * Builds the account form in code rather than from a layout: a name field, a signed decimal
 * balance field, an OK button and a Delete button, stacked in a vertical LinearLayout. The view
 * model comes from AccountViewModel.Factory, which is given the application, the accountId
 * argument and the AppDatabase that Koin resolves. onViewCreated observes the currencies and the
 * account, and fills the fields once when an existing account arrives. save either updates the
 * loaded account or inserts a new AccountDetails2 with a default currency. Saving and deleting
 * both finish the host activity.
 */
package net.pelrelin.money.presentation.ui.account

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.finance2.AccountDetails2
import app.res.StringRes
import data.prefs.AppPreferences
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get

/**
 * The form of AccountEditActivity: an account's name and current balance,
 * saved through AccountViewModel (insert for a new account, update with the balance turned into a start balance);
 * an existing account can be deleted.
 */
class AccountEditFragment : Fragment() {
    private lateinit var viewModel: AccountViewModel
    private lateinit var nameInput: EditText
    private lateinit var balanceInput: EditText
    /**
     * Read from the arguments on every access, and -1 when none was stored. Any value above 0
     * means an existing account is being edited, and every branch below uses that test.
     */
    private val accountId: Long get() = requireArguments().getLong(ARG_ACCOUNT_ID, -1L)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The factory hands the account id and the Koin-resolved database to the view model, so it
        // knows which account to load before the view exists.
        val factory = AccountViewModel.Factory(requireActivity().application, accountId, get<AppDatabase>())
        viewModel = ViewModelProvider(this, factory)[AccountViewModel::class.java]
        val context = requireContext()
        nameInput = EditText(context).apply { id = NAME_ID; hint = getString(StringRes.accountRowLabel) }
        balanceInput = EditText(context).apply {
            id = BALANCE_ID
            // The signed and decimal flags let the keyboard offer a minus sign and a decimal
            // point, so balances such as -12.5 can be typed.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        val save = Button(context).apply { id = SAVE_ID; setText(android.R.string.ok); setOnClickListener { save() } }
        val delete = Button(context).apply {
            id = DELETE_ID
            setText(StringRes.delete)
            // A new account (id -1 or 0) has nothing to delete, so the button is hidden and takes
            // no space.
            visibility = if (accountId > 0) View.VISIBLE else View.GONE
            // Removal is only requested; the activity closes straight away without waiting for it
            // to finish.
            setOnClickListener { viewModel.remove(accountId); requireActivity().finish() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(nameInput, balanceInput, save, delete).forEach { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model's lists fill only while observed.
        viewModel.currencies.observe(viewLifecycleOwner) {}
        viewModel.account.observe(viewLifecycleOwner) { account ->
            if (account != null && accountId > 0 && nameInput.text.isEmpty()) {
                nameInput.setText(account.name)
                // The field shows totalBalance, the current balance; save converts the typed value
                // back into a start balance.
                balanceInput.setText(account.totalBalance.toString())
            }
        }
    }

    private fun save() {
        val name = nameInput.text.toString().trim()
        // A blank or whitespace-only name saves nothing, and the screen stays open.
        if (name.isEmpty()) return
        val balance = balanceInput.text.toString().toDoubleOrNull() ?: 0.0
        val account = viewModel.account.value
        // When accountId is above 0 but the account has not been delivered yet, value is null and
        // the else branch inserts a new account.
        if (accountId > 0 && account != null) {
            account.name = name
            // The typed number is the current balance; calculateBalance turns it into the start
            // balance that is stored.
            account.startBalance = viewModel.calculateBalance(balance)
            viewModel.update(account)
        } else {
            // A new account takes the default currency (the first one when it is not stored).
            val code = get<AppPreferences>().getCurrencyCode()
            val currencies = viewModel.currencies.value.orEmpty()
            // For example, a stored code that no currency in the list has falls back to the first
            // currency. An empty list gives null, and currencyId and currencyCode are then left
            // unset.
            val currency = currencies.firstOrNull { it.code == code } ?: currencies.firstOrNull()
            val details = AccountDetails2()
            details.name = name
            // For a new account, the typed balance is stored directly as the start balance.
            details.startBalance = balance
            details.includeInTotalBalance = true
            currency?.let { details.currencyId = it.id; details.currencyCode = it.code }
            viewModel.insert(details)
        }
        // Runs right after update or insert is requested, whichever branch was taken.
        requireActivity().finish()
    }

    companion object {
        val TAG = "AccountEditFragment"
        private const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        const val NAME_ID = 0x7f0f0001
        const val BALANCE_ID = 0x7f0f0002
        const val SAVE_ID = 0x7f0f0003
        const val DELETE_ID = 0x7f0f0004

        /**
         * The id is kept in the arguments Bundle so that accountId can still read it after the
         * fragment is recreated.
         */
        fun newInstance(accountId: Long) = AccountEditFragment().apply {
            arguments = Bundle().apply { putLong(ARG_ACCOUNT_ID, accountId) }
        }
    }
}
