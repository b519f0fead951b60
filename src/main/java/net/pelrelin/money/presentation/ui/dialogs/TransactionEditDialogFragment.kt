/*
 * A bottom sheet for creating, editing, duplicating and deleting a single transaction. A parcelled
 * Config arrives in the arguments and feeds the TransactionViewModel factory, while account and
 * category ViewModels supply the lists for the pickers. The transaction LiveData binds a
 * PaymentItem as the binding's formData, and every picker and text dialog writes its choice
 * straight into that shared object: sortOrder holds the chosen account id, accountId the category
 * id, parentId the transfer target account and code the description. updateSaveEnabled is re-run
 * after each change to gate the save button. Saving parses the amount field into total, then
 * updates or inserts the transaction through the ViewModel.
 */
package net.pelrelin.money.presentation.ui.dialogs

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.budget2.BudgetQueries
import app.budget2.ObjectFilter
import app.databinding.FormBinding
import app.filter.args.TransactionViewModel
import app.finance2.AccountDetails2
import app.finance2.CurrencyEntity
import app.finance2.TransactionType
import app.items.PaymentItem
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import extensions.openLicenseFromMain
import extensions.showKeyboard
import app.view.CategoryItem
import catalog.ListItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.ChipGroup
import data.prefs.AppPreferences
import dates.DateFormatter
import wallet.AccountsViewModel
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.CategoriesViewModel
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import java.text.NumberFormat
import java.util.Calendar

/**
 * Must be created through newInstance for the Config to reach onActivityCreated; without arguments
 * every id stays -1 and the type is the first TransactionType.
 */
class TransactionEditDialogFragment : BottomSheetDialogFragment() {

    /**
     * categoriesType is used as an index into TransactionType.values() in onActivityCreated, so it
     * must lie between 0 and the last ordinal or that lookup throws.
     */
    @Keep
    data class Config(
        val transactionId: Long = -1,
        val accountId: Long = -1,
        val accountTransferId: Long = -1,
        val categoryId: Long = -1,
        val categoriesType: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in declaration order, four longs then an int, and createFromParcel
         * reads them back by position, so any reordered or added field must change both methods
         * together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(transactionId)
            out.writeLong(accountId)
            out.writeLong(accountTransferId)
            out.writeLong(categoryId)
            out.writeInt(categoriesType)
        }

        /**
         * Named CREATOR because Android's Parcelable machinery looks up a static field of that
         * name to rebuild a Config from a Bundle.
         */
        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }

    private lateinit var viewModel: TransactionViewModel
    private lateinit var accountsViewModel: AccountsViewModel
    private lateinit var categoriesViewModel: CategoriesViewModel

    private lateinit var mBinding: FormBinding
    private var config: Config = Config()

    /**
     * Resolved from Koin when the fragment is constructed, then handed to the ViewModel factories
     * in onActivityCreated.
     */
    private var database: AppDatabase = get()
    private var repository: BudgetQueries = get()
    private var items: List<CurrencyEntity> = emptyList()
    private val settings: ObjectFilter = get()
    private var preferences: AppPreferences = get()

    private val amountFormat = NumberFormat.getNumberInstance()
    /**
     * Both lists stay null until their ViewModels first deliver, so a picker opened before then
     * shows an empty list.
     */
    private var accounts: List<AccountDetails2>? = null
    private var categories: List<CategoryItem>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The editor's layout is fragment_transaction_dialog, the one the app's binder maps to FormEditBinding.
        mBinding = DataBindingUtil.inflate(inflater, LayoutIds.FRAGMENT_TRANSACTION_DIALOG, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Arguments are read before the factory is built; a missing Config leaves the default one
        // in place.
        arguments?.getParcelable<Config>(ARG_CONFIG)?.let { config = it }

        val factory = TransactionViewModel.Factory(
            config.transactionId,
            config.categoryId,
            config.accountId,
            TransactionType.values()[config.categoriesType],
            database, repository, preferences
        )

        // ViewModelProvider(this) scopes each ViewModel to this fragment, so they outlive
        // configuration changes along with it.
        viewModel = ViewModelProvider(this, factory).get(TransactionViewModel::class.java)
//        accounts
        val accountFactory = AccountsViewModel.Factory(
            requireActivity().application,
            repository,
            preferences
        )
        accountsViewModel = ViewModelProvider(this, accountFactory).get(AccountsViewModel::class.java)
        //        category
        val categoryFactory = CategoriesViewModel.Factory(
            requireActivity().application,
            repository,
            null,
            preferences
        )
        categoriesViewModel = ViewModelProvider(this, categoryFactory).get(CategoriesViewModel::class.java)


        // Observers are registered before the click and chip listeners are set, but LiveData
        // delivers only once the view lifecycle is started, so bindTransaction still runs after
        // the listeners exist.
        observeViewModels()

        mBinding.saveButton.setOnClickListener(this::onSaveClick)
        mBinding.secondaryButton.setOnClickListener(this::onAccountClick)
        mBinding.tertiaryButton.setOnClickListener(this::onCategoryClick)
        bindTypeListeners()
        mBinding.titleText.setOnClickListener(this::onDescriptionClick)
        mBinding.footerText.setOnClickListener(this::onDateClick)
        mBinding.subtitleText.setOnClickListener(this::onNoOpClick)
        mBinding.avatarImage.setOnClickListener(this::onDeleteClick)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView and before onActivityCreated, so the amount field gets focus and
        // the keyboard before any data is bound.
        focusValueInput()
    }

    /**
     * If no loaded account matches sortOrder, the first favorite is taken and its id written back
     * into sortOrder. With no favorite either, sortOrder is left unchanged and the button falls
     * back to the generic account label.
     */
    private fun applyAccount(it: PaymentItem) {
        var account = accounts?.firstOrNull { item -> item.id == it.sortOrder }
        if (account == null) {
            // fall back to the favorite account
            account = accounts?.firstOrNull { item -> item.isFavorite }
            it.sortOrder = account?.id ?: it.sortOrder
        }
        mBinding.secondaryButton.text = account?.name ?: getString(StringRes.account)
        mBinding.subtitleText.text = account?.currencyCode
    }

    private fun resetAndRefresh() {
        // The reset only happens when a category or transfer target is set; null counts as 0.
        // updateCategory(0) then restores the default category label unless a category really has
        // id 0.
        if ((mBinding.formData?.accountId ?: 0) > 0 || (mBinding.formData?.parentId ?: 0) > 0) {
            resetFields()
            updateCategory(0)
        }
        updateSaveEnabled()
    }

    /**
     * Shows the matching category's name, or the default label when it is not found or not yet
     * loaded; with updateTypeTag it also moves the type chip to that category's type.
     */
    private fun updateCategory(categoryId: Long, updateTypeTag: Boolean = false) {
        val category = categories?.firstOrNull { item -> item.id == categoryId }
        mBinding.tertiaryButton.text = category?.name ?: getString(StringRes.category)
        if (category != null && updateTypeTag)
            updateTypeChip(category.type)
    }

    private fun updateSaveEnabled() {
        // Income and Expense need an account and a category; Transfer needs an account and a
        // target; null ids count as 0. For example, Transfer with sortOrder 4 and parentId null
        // disables save. As an expression over the enum this when must cover every
        // TransactionType, so a new type needs its own branch here.
        val enabled = when (mBinding.formData!!.kind) {
            TransactionType.Income, TransactionType.Expense -> {
                mBinding.formData!!.sortOrder > 0 && (mBinding.formData!!.accountId ?: 0) > 0
            }
            TransactionType.Transfer -> {
                mBinding.formData!!.sortOrder > 0 && (mBinding.formData!!.parentId ?: 0) > 0
            }
        }
        mBinding.saveButton.isEnabled = enabled
    }

    private fun updateTypeChip(type: Int) {
        // The int is compared with enum ordinals, and a value matching none leaves the current
        // chip. Checking a chip fires tagGroup's listener, so formData.kind is also updated
        // through onTypeChecked.
        when (type) {
            TransactionType.Income.ordinal -> {
                mBinding.tagGroup.check(ResourceIds.chip_income)
            }
            TransactionType.Expense.ordinal -> {
                mBinding.tagGroup.check(ResourceIds.chip_expense)
            }
            TransactionType.Transfer.ordinal -> {
                mBinding.tagGroup.check(ResourceIds.chip_transfer)
            }
        }
    }

    private fun showAccountPicker() {
        // Labels are added in the same order as accounts, so the picker's position indexes
        // straight into accounts.
        val items = arrayListOf<String>()
        accounts?.forEach { item ->
            items.add(
                getString(
                    StringRes.account_with_currency,
                    item.name,
                    item.currencyCode
                ) + (if (item.isPremium) " (Premium)" else "")
            )
        }

        MaterialDialog(requireContext()).show {
            title(StringRes.account)
            // Picking a premium account opens the license screen and leaves the current account
            // unchanged; any other pick stores its id in sortOrder. Save state is recomputed
            // either way.
            listItems(items = items) { _, position, text ->
                if (accounts!![position].isPremium) {
                    (requireActivity() as MainActivity).openLicenseFromMain()
                } else {
                    mBinding.secondaryButton.text = text
                    mBinding.formData!!.sortOrder = accounts!![position].id
                    mBinding.subtitleText.text = accounts!![position].currencyCode
                }
                updateSaveEnabled()
            }
        }
    }

    private fun showTransferAccountPicker() {
        val items = arrayListOf<String>()
        accounts?.forEach { item ->
            items.add(getString(StringRes.account_with_currency, item.name, item.currencyCode))
        }

        MaterialDialog(requireContext()).show {
            title(StringRes.transfer_account)
            listItems(items = items) { _, position, text ->
                mBinding.tertiaryButton.text = text
                // Choosing a transfer target clears the category id and stores the account in
                // parentId, the field the Transfer branch of updateSaveEnabled checks.
                mBinding.formData!!.accountId = null
                mBinding.formData!!.parentId = accounts!![position].id
                updateSaveEnabled()
            }
        }
    }

    private fun showDatePicker() {
        val calendar: Calendar = Calendar.getInstance()

        // The picker opens on the transaction's due date, or on today when it has none.
        val date = mBinding.formData?.dueDate ?: calendar.time
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog =
            DatePickerDialog(requireContext(), { view, yearDate, monthDate, dayOfMonthDate ->
                calendar.timeInMillis = System.currentTimeMillis()
                calendar[Calendar.YEAR] = yearDate
                calendar[Calendar.MONTH] = monthDate
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonthDate
                mBinding.formData?.dueDate = calendar.time
                mBinding.footerText.text = mBinding.formData?.dueDate?.let { date ->
                    DateFormatter.format(requireContext(), date)
                }
            }, year, month, dayOfMonth)
        datePickerDialog.show()
    }

    private fun showCategoryPicker() {
        // Only categories whose type equals the current kind's ordinal are listed, so picker
        // positions no longer match indexes in categories.
        val items = arrayListOf<String>()
        categories?.forEach { item ->
            if (mBinding.formData!!.kind.ordinal == item.type)
                items.add(item.displayName)
        }

        MaterialDialog(requireContext()).show {
            title(StringRes.category)
            // The pick is resolved by display name rather than by position; if two categories
            // share a name, the first one wins. The category id goes into accountId, which
            // updateSaveEnabled checks for Income and Expense.
            listItems(items = items) { _, position, text ->
                categories!!.firstOrNull { item -> item.displayName == text }?.let { item ->
                    if (item.isPremium) {
                        (requireActivity() as MainActivity).openLicenseFromMain()
                    } else {
                        mBinding.tertiaryButton.text = item.displayName
                        mBinding.formData!!.accountId = item.id
                    }
                }
                updateSaveEnabled()
            }
        }
    }

    private fun onNoOpClick(view: View) {
    }

    private fun onCategoryClick(view: View?) {
        // In Transfer mode the category button picks the target account instead.
        if (mBinding.formData!!.kind == TransactionType.Transfer)
            showTransferAccountPicker()
        else
            showCategoryPicker()
    }

    private fun onAccountClick(view: View?) {
        showAccountPicker()
    }

    private fun onDateClick(view: View?) {
        showDatePicker()
    }

    private fun onDescriptionClick(view: View?) {
        // The text is trimmed and may be empty; it is stored in code and shown in titleText.
        MaterialDialog(requireContext()).show {
            input(
                hint = getString(StringRes.description),
                prefill = mBinding.formData!!.code,
                allowEmpty = true,
            ) { _, text ->
                val value = text.toString().trim()
                mBinding.titleText.text = value
                mBinding.formData!!.code = value
            }
        }
    }

    private fun onDeleteClick(view: View?) {
        // The transaction is captured when the dialog opens, so the delete action removes that id
        // even if formData changes meanwhile.
        val prototype = mBinding.formData ?: return

        MaterialDialog(requireContext()).show {
            title(text = getString(StringRes.delete_transaction))
            message(StringRes.delete_transaction_message)
            // The positive button has no action and only closes the dialog. Deletion is bound to
            // the negative button labelled delete, which also dismisses the sheet.
            positiveButton { }
            negativeButton(StringRes.delete) { dialog ->
                viewModel.remove(prototype.id)
                this@TransactionEditDialogFragment.dismiss()
            }
        }
    }

    private fun observeViewModels() {
        // Transactions may arrive before or after accounts and categories, so each observer
        // applies only what it can with the data it has.
        viewModel.getTransactions().observe(viewLifecycleOwner, ::bindTransaction)
        accountsViewModel.results.observe(viewLifecycleOwner) {
            // Null results are ignored and the previous list is kept. The account is only applied
            // once a transaction is bound.
            if (it != null) {
                accounts = it
                mBinding.formData?.let { prototype ->
                    applyAccount(prototype)
                    updateSaveEnabled()
                }
            }
        }
        categoriesViewModel.results.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            // Keeps only entries whose itemType matches ListItem.types.value(), then shows the
            // Config's category and sets the type chip to its type.
            categories = result.categories?.filter { it.itemType == ListItem.types.value() } as List<CategoryItem>
            updateCategory(config.categoryId, true)
        }
    }

    private fun bindTransaction(transaction: PaymentItem?) {
        // The binding takes the value even when it is null, so a null transaction clears formData
        // before the early return.
        mBinding.formData = transaction

        transaction ?: return

        updateTypeChip(transaction.kind.ordinal)
        mBinding.titleText.text = transaction.code
        if (transaction.total == 0.0)
            mBinding.transactionValue.setText("")
        else {
            mBinding.transactionValue.setText(transaction.total.toString())
        }
        mBinding.footerText.text = transaction.dueDate?.let {
            DateFormatter.format(requireContext(), it)
        }
        mBinding.secondaryButton.text = transaction.label
        mBinding.tertiaryButton.text = transaction.category
        updateSaveEnabled()
        // Only a saved transaction (id > 0) shows the delete icon, and only a new one shows the
        // duplicate checkbox.
        mBinding.avatarImage.visibility = (if (transaction!!.id > 0) View.VISIBLE else View.GONE)
        mBinding.termsCheckBox.visibility = (if (transaction!!.id > 0) View.GONE else View.VISIBLE)
    }

    private fun saveTransaction(duplicate: Boolean) {
        // name is always cleared before saving.
        mBinding.formData?.name = ""
        mBinding.formData?.let {
            val value = mBinding.transactionValue.text.toString()
            // A comma is accepted as the decimal separator: "12,50" becomes "12.50" and parses to
            // 12.5. Empty text saves 0.0.
            it.total = if (value.isEmpty()) 0.0 else value.replace(',', '.').toDouble()
        }
        mBinding.formData?.let { transaction ->
            if (transaction.id > 0) {
                viewModel.update(transaction)
            } else {
                viewModel.insert(transaction)
                if (duplicate)
                    viewModel.duplicate(transaction)
            }
        }
    }

    private fun resetFields() {
        // Clears the category id, its label, the transfer target and the memo; the account in
        // sortOrder and the kind stay as they were.
        mBinding.formData?.accountId = 0
        mBinding.formData?.category = ""
        mBinding.formData?.parentId = null
        mBinding.formData?.memo = ""
    }

    private fun focusValueInput() {
        mBinding.transactionValue.requestFocus()
        requireActivity().showKeyboard(mBinding.transactionValue)
    }

    private fun bindTypeListeners() {
        mBinding.tagGroup.setOnCheckedChangeListener(this::onTypeChecked)
        mBinding.chipTwo.setOnClickListener(this::onSwapButtonClick)
        mBinding.chipOne.setOnClickListener(this::onSwapIconClick)
    }

    private fun onTypeChecked(group: ChipGroup, i: Int) {
        // Any other id, including the one reported when no chip is checked, falls back to Income.
        // Only kind changes here; neither the save state nor the chosen category is recomputed.
        val type = when (i) {
            ResourceIds.chip_income -> TransactionType.Income
            ResourceIds.chip_expense -> TransactionType.Expense
            ResourceIds.chip_transfer -> TransactionType.Transfer
            else -> TransactionType.Income
        }
        mBinding.formData?.kind = type
    }

    /**
     * Both chips clear the category and the transfer target through resetAndRefresh.
     */
    private fun onSwapButtonClick(view: View?) {
        resetAndRefresh()
    }

    private fun onSwapIconClick(view: View?) {
        resetAndRefresh()
    }

    private fun onSaveClick(view: View) {
        // termsCheckBox acts as the duplicate flag. When it is checked the sheet stays open and
        // refocuses the amount for the next entry; otherwise it closes after saving.
        val duplicate = mBinding.termsCheckBox.isChecked
        saveTransaction(duplicate)
        if (duplicate)
            focusValueInput()
        else
            dismiss()
    }

    companion object {
        private const val ARG_CONFIG: String = "ARG_CONFIG"

        /**
         * Stores the Config under ARG_CONFIG, the key onActivityCreated reads back.
         */
        fun newInstance(config: Config) = TransactionEditDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CONFIG, config)
            }
        }
    }
}
