/*
 * Shows the user's accounts in a vertical list and widgets in a horizontal strip, fed by an
 * AccountsViewModel that a factory builds from the Koin-provided database and preferences.
 * onCreateView creates the view model, inflates the binding and attaches both adapters.
 * onViewCreated then subscribes to accountsState, so data only reaches adapters that already
 * exist. Tapping an account opens an action sheet that can start an income or expense dialog, open
 * the edit screen or jump to transfers, while the options menu adds an account or changes the sort
 * mode. A preference decides whether a comment banner is shown, and the first account tap turns
 * that preference off.
 */
package net.pelrelin.money.presentation.ui.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AccountsAdapter
import adapter.WidgetAdapter
import adapter.WidgetClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import app.databinding.TwoListBinding
import app.finance2.AccountDetails2
import app.finance2.TransactionType
import extensions.hotCall
import extensions.openLicenseFromMain
import app.viewmodel5.FilterViewModel
import listener.AccountClickListener
import ui.model.AccountActionItem
import ui.model.AccountActionModel
import ui.model.AccountsView
import ui.model.WidgetView
import net.pelrelin.money.R
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import data.prefs.AppPreferences

class AccountsFragment : Fragment() {
    /**
     * Scoped to the host activity, so other screens in the same activity share it; used here to
     * pass the chosen account id before navigating to transfers.
     */
    private val viewModel: FilterViewModel by activityViewModels()
    /**
     * Resolved from Koin when the fragment is constructed, not when it attaches to a view.
     */
    private var appDatabase: AppDatabase = get()
    private lateinit var binding: TwoListBinding
    private var preferences: AppPreferences = get()
    private lateinit var accountsAdapter: AccountsAdapter
    private lateinit var widgetAdapter: WidgetAdapter
    /**
     * Created in onCreateView with this fragment as owner, so unlike viewModel it lives only as
     * long as the fragment.
     */
    private lateinit var accountsViewModel: AccountsViewModel

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_account, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // 1. Получаем Application из Activity
        val application = requireActivity().application

        // 2. Создаем фабрику с зависимостями из Koin
        val factory = AccountsViewModel.Factory(
            application,
            appDatabase,
            preferences,
        )

        // 3. Получаем ViewModel через фабрику
        accountsViewModel = ViewModelProvider(
            this,
            factory
        ).get(AccountsViewModel::class.java)

        binding = TwoListBinding.inflate(inflater, container, false)

        accountsAdapter = createAccountsAdapter()
        widgetAdapter = createWidgetAdapter()
        binding.apply {
            with(accountsList) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = accountsAdapter
            }
            with(widgetsList) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = widgetAdapter
            }
        }
        // Applies the comment banner visibility from preferences as soon as the view exists.
        updateEmptyState()
        // Without this call the fragment menu callbacks are not invoked, so neither menu action
        // would appear.
        this.setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_account -> {
                startActivity(Intent(requireContext(), AccountEditActivity::class.java))
                return true
            }

            // Opens the sort mode picker.
            R.id.action_additional -> {
                showSortOrderDialog()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }



    /**
     * Builds the account adapter whose click listener turns a tapped account into an action sheet.
     */
    fun createAccountsAdapter(): AccountsAdapter =
        AccountsAdapter(requireContext(), object : AccountClickListener {

            override fun onItemClicked(item: AccountDetails2?) {
                // A null item skips the sheet, but the preference and banner lines below still
                // run.
                item?.let { account ->
                    val model = AccountActionModel(
                        account.id,
                        account.name,
                        account.currencyCode,
                        false,
                        0,
                        account.isPremium
                    )
                    model.amount = account.totalBalance
                    // The sheet offers actions 4, 5 and 1, and the callback below picks a
                    // behaviour by actionId, each branch yielding a Boolean.
                    AccountActionsSheet.create(
                        model,
                        arrayListOf(
                            AccountActionItem(
                                4,
                                getString(R.string.income),
                                R.drawable.ic_add,
                                requireContext().resources.getColor(R.color.base_icon_background_positive)
                            ),
                            AccountActionItem(
                                5,
                                getString(R.string.dialog_title_expense),
                                R.drawable.ic_remove,
                                requireContext().resources.getColor(R.color.base_icon_background_negative)
                            ),
                            AccountActionItem(
                                1,
                                getString(R.string.edit),
                                R.drawable.edit,
                                null
                            )
                        )
                    ) { actionItem ->
                        when (actionItem.actionId) {
                            // Income and expense pass the TransactionType ordinal as the
                            // categories type of the new operation dialog.
                            4 -> startNewOperation(
                                account,
                                TransactionType.Income.ordinal
                            )

                            5 -> startNewOperation(
                                account,
                                TransactionType.Expense.ordinal
                            )

                            6 -> startNewOperation(
                                account,
                                TransactionType.Transfer.ordinal
                            )

                            1 ->
                                requireContext().let {
                                    startActivity(AccountEditActivity.createIntent(it, account.id))
                                    true
                                }

                            // The account filter is set on the shared view model before
                            // navigating, so it is already in place when the transfers destination
                            // opens.
                            3 -> {
                                viewModel.setAccountIds(
                                    mutableListOf(account.id),
                                    true
                                )
                                findNavController().navigate(R.id.transfers)
                                true
                            }

                            else -> {
                                // Any unmatched id calls hotCall with the item's phone value and
                                // reports false.
                                requireContext().hotCall(actionItem.phone)
                                false
                            }
                        }
                    }.show(requireActivity().supportFragmentManager, "account_actions")
                }
                // Every tap, even with a null item, switches the comment preference off, and
                // updateEmptyState hides the banner at once.
                preferences.navAccountShowComment = false
                updateEmptyState()
                Log.d(
                    "Colors",
                    "base_icon_background_positive: " + requireContext().resources.getColor(R.color.base_icon_background_positive)
                )

            }

            override fun onLongClicked(item: AccountDetails2?): Boolean {
                // The item is force-unwrapped, so a long click on a null item throws.
                startActivity(AccountEditActivity.createIntent(requireContext(), item!!.id))
                return true
            }
        })

    /**
     * Any non-null state replaces both lists and clears the empty flag in the binding.
     */
    private fun bindAccounts(data: AccountsView) {
        accountsAdapter.updateItems(data.accounts)
        widgetAdapter.updateItems(data.widgets)
        binding.setIsEmpty(false)
    }

    fun showEmptyState() {
        binding.setIsEmpty(true)
    }

    /**
     * Only toggles the comment banner from preferences; the empty flag is set elsewhere.
     */
    private fun updateEmptyState() {
        binding.commentView.visibility = if (preferences.navAccountShowComment) View.VISIBLE else View.GONE
    }

    /**
     * Widget taps do nothing, and a long click returns true so the event counts as handled.
     */
    private fun createWidgetAdapter(): WidgetAdapter =
        WidgetAdapter(requireContext(), object : WidgetClickListener {
            override fun onItemClicked(item: WidgetView?) {}
            override fun onLongClicked(item: WidgetView?): Boolean {
                return true
            }
        })

    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    fun observeViewModel(viewModel: AccountsViewModel) {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; a null state
        // shows the empty layout instead of clearing the lists.
        viewModel.accountsState.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                bindAccounts(data)
            } else {
                showEmptyState()
            }

            // Forces the binding to apply the new values now instead of on the next frame.
            executePendingBindings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because the view model and both adapters are lateinit and
        // set there.
        observeViewModel(accountsViewModel)
    }

    private fun showSortOrderDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.sort_order)
            // The row index maps straight to SortMode.values(), so the array resource must list
            // modes in enum order; picking index 1 selects SortMode.values()[1], and the current
            // mode's ordinal preselects its row.
            listItemsSingleChoice(
                R.array.account_sort_modes,
                initialSelection = accountsViewModel.sortMode.ordinal
            ) { _, index, _ ->
                accountsViewModel.changeSortMode(
                    AccountsViewModel.SortMode.values()[index]
                )
            }
        }
    }

    /**
     * Shows the new operation dialog only when the account is not premium and isFavorite is false,
     * returning true; otherwise it opens the license screen and returns false. The cast requires
     * the host activity to be MainActivity.
     */
    private fun startNewOperation(account: AccountDetails2, type: Int): Boolean {
        return if (!account.isPremium && !accountsViewModel.isFavorite()) {
            TransactionEditDialogFragment.newInstance(
                TransactionEditDialogFragment.Config(
                    accountId = account.id,
                    categoriesType = type,
                )
            )
                .show(requireActivity().supportFragmentManager, "new_operations")
            true
        } else {
            openLicenseFromMain(requireActivity() as MainActivity)
            false
        }
    }
}
