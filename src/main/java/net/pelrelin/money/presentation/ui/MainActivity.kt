/*
 * Hosts the main screen: a bottom navigation bound to a NavController, an app bar that doubles as
 * a shared filter panel, and a floating button that opens the transaction editor. Filter state
 * lives in FilterViewModel. Observers set up in setupObservers push each FilterData change into
 * the app bar labels, the type icon and the category badge, and the period, account, type and
 * reset controls write back into that view model. Each navigation change picks the title and
 * whether the filter controls are shown. Remote config completion, license changes and sign-in
 * results all end in updateLicenseBanner, which needs binding and licenseViewModel to be assigned
 * first.
 */
package net.pelrelin.money.presentation.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.auth.SignInHelper
import app.billing.BillingController
import app.billing.BillingState
import app.budget2.BudgetQueries
import com.afollestad.materialdialogs.list.checkItems
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.databinding.MainBinding
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import app.finance2.TransactionType
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import net.pelrelin.money.presentation.ui.license.LicenseViewModel
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import data.prefs.AppPreferences
import report.ReportViewModel
import app.res.ColorRes
import app.res.DrawableRes
import res.MenuRes
import app.res.ResourceIds
import app.res.StringRes
import res.XmlRes
import time.endOfDay
import time.formatMonthYear
import time.startOfDay
import dates.DateFormatter
import app.viewmodel5.FilterViewModel

/**
 * Receives item taps from the history list through onHistoryItemSelected and turns them into
 * editor dialogs.
 */
class MainActivity : AppCompatActivity(), HistoryFragment.OnHistoryFragmentListener {
    
    private val logTag = MainActivity::class.java.simpleName
    /**
     * Resolved through Koin's get() while the activity object is being constructed, before
     * onCreate runs.
     */
    private val database: AppDatabase = get()
    private val licenseRepository: BillingController = get()
    private val repository: BudgetQueries = get()
    private val settingsStore: AppPreferences = get()
    private val remoteConfig = Firebase.remoteConfig
    /**
     * Limits real fetches to one per 3600 seconds; calls inside that window are served from the
     * cached values.
     */
    private val remoteConfigSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Set to true by markInitialized; repeated calls leave it unchanged.
     */
    private var initialized = false
    private lateinit var binding: MainBinding
    private lateinit var navController: NavController
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var reportViewModel: ReportViewModel
    private lateinit var licenseViewModel: LicenseViewModel

    /**
     * Вызывается при создании активности.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before inflation; its completion listener is bound to this activity, so Play
        // services removes it when the activity stops.
        setupRemoteConfig()

        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)

        // The cast requires the layout's nav_host_fragment to be a NavHostFragment, so this must
        // come after setContentView.
        val navHostFragment = supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment
        val assistantClient = navHostFragment.navController
        navController = assistantClient

        // Destinations in this set are top level: the action bar shows no Up arrow for them, while
        // every other destination gets one.
        val appBarConfig: AppBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                ResourceIds.navigation_accounts,
                ResourceIds.navigation_reports,
                ResourceIds.navigation_history,
                ResourceIds.navigation_categories,
                ResourceIds.navigation_more,
                ResourceIds.navigation_budget
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfig)

        val navView = binding.navView
        // Bottom navigation items switch to the destinations whose ids match their menu item ids.
        navView.setupWithNavController(navController)

        val vmFactory = LicenseViewModel.LicenseViewModelFactory(application, licenseRepository, settingsStore)
        licenseViewModel = ViewModelProvider(this, vmFactory)[LicenseViewModel::class.java]
        // Every new license state recomputes the banner visibility.
        licenseViewModel.observeLicense().observe(this) { onLicenseChanged(it) }

        // Must run after licenseViewModel is assigned, because initStartup ends in
        // updateLicenseBanner.
        initStartup()

        binding.appBar.selectAccountsButton.setOnClickListener { onSelectCategoriesClick(it) }
        // NavController calls a new listener at once if it already has a current destination, so
        // onDestinationChanged can run here, before setupObservers assigns filterViewModel.
        navController.addOnDestinationChangedListener { controller, destination, arguments -> onDestinationChanged(controller, destination, arguments) }
        binding.fab.setOnClickListener { v -> onAddTransactionClick(v) }

        if (savedInstanceState == null) {
            val currentUser = FirebaseAuth.getInstance().currentUser
        }
        // Creates filterViewModel. The click handlers registered above read it, and they can only
        // fire after onCreate returns.
        setupObservers()
    }

    /**
     * Maps the new destination to an app bar title and decides whether the filter panel shows.
     * History screens show the panel and hide extraPanel, the reports and categories screens show
     * it, and budget shows a month label instead. For example, opening navigation_reports sets the
     * reports title and makes the period, reset and type controls visible.
     */
    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val showFilter = destination.id == ResourceIds.navigation_history || destination.id == ResourceIds.navigation_history_account || destination.id == ResourceIds.navigation_history_category
        if (showFilter) {
            binding.appBar.title.text = getString(StringRes.title_history)
            setFilterPanelVisible(true)
            binding.appBar.extraPanel.visibility = View.GONE
        } else if (destination.id == ResourceIds.navigation_accounts) {
            binding.appBar.title.text = getString(StringRes.title_accounts)
            setFilterPanelVisible(false)
        } else if (destination.id == ResourceIds.navigation_report_details || destination.id == ResourceIds.navigation_reports) {
            binding.appBar.title.text = getString(StringRes.title_reports)
            setFilterPanelVisible(true)
        } else if (destination.id == ResourceIds.navigation_categories) {
            binding.appBar.title.text = getString(StringRes.title_categories)
            setFilterPanelVisible(true)
        } else if (destination.id == ResourceIds.navigation_more) {
            binding.appBar.title.text = getString(StringRes.title_more)
            setFilterPanelVisible(false)
        } else if (destination.id == ResourceIds.navigation_settings) {
            binding.appBar.title.text = getString(StringRes.title_settings)
            setFilterPanelVisible(false)
        } else if (destination.id == ResourceIds.navigation_license) {
            binding.appBar.title.text = getString(StringRes.title_license)
            setFilterPanelVisible(false)
        } else if (destination.id == ResourceIds.navigation_budget) {
            // Any failure in updatePeriodLabel is kept from escaping the listener, such as
            // filterViewModel still unassigned during onCreate. The label is set again by
            // onFilterChanged while on the budget screen.
            try {
                updatePeriodLabel()
            } catch (e: Exception) {
            }
            setFilterPanelVisible(false)
        } else {
            setFilterPanelVisible(false)
        }
    }

    // Добавить транзакцию
    private fun onAddTransactionClick(v: View?) {
        // Берётся первый выбранный счёт, если он есть
        val config = TransactionEditDialogFragment.Config(
            accountId = if ((filterViewModel.getFilterLiveData().value?.accountIds?.size ?: 0) >= 1) filterViewModel.getFilterLiveData().value?.accountIds?.let { it.first().toLong() }
                ?: -1L else -1L,
            categoriesType = filterViewModel.getFilterLiveData().value?.typeOperations ?: TransactionType.Expense.ordinal
        )
        openTransactionEditor(config)
    }

    /**
     * Both view models are scoped to this activity, so ViewModelProvider returns the same
     * instances after a configuration change.
     */
    private fun setupObservers() {
        val reportFactory = ReportViewModel.Factory(this@MainActivity.application, repository)
        reportViewModel = ViewModelProvider(this, reportFactory)[ReportViewModel::class.java]

        val filterFactory = FilterViewModel.Factory(this@MainActivity.application, database, settingsStore)
        filterViewModel = ViewModelProvider(this, filterFactory)[FilterViewModel::class.java]

        // Null totals are ignored. The colour follows the sign, and zero counts as positive: total
        // 0 uses balance_positive, -12 uses balance_negative.
        filterViewModel.getTotalLiveData().observe(this) { transactionTotalResponse ->
            transactionTotalResponse?.let {
                binding.appBar.totalText.text = transactionTotalResponse.totalValueStr
                val currentColor = if (transactionTotalResponse.totalValue >= 0) ColorRes.balance_positive else ColorRes.balance_negative
                binding.appBar.totalText.setTextColor(resources.getColor(currentColor))
            }
        }
        // Mirrors the observed accounts into the view model's mutable list. The account dialog
        // reads names from it and maps selected positions back to ids, so the two must agree on
        // order.
        filterViewModel.getAccountsLiveData().observe(this) { accountDbItems ->
            filterViewModel.getAccountList().clear()
            filterViewModel.getAccountList().addAll(accountDbItems)
        }

        binding.appBar.periodButton.setOnClickListener { showDatePicker() }
        binding.appBar.resetFilterButton.setOnClickListener { filterViewModel.resetFilter() }
        binding.appBar.typeFilterButton.setOnClickListener { updateTypeFilter() }
        // Registered last, after every view this observer touches is bound; LiveData delivers the
        // current FilterData once the activity is started.
        filterViewModel.getFilterLiveData().observe(this) { filterData -> onFilterChanged(filterData) }
    }

    /**
     * Transfer becomes null (all types). Null becomes fromCode(Transfer.ordinal). Income or
     * Expense is passed back through fromCode with the same value. The trailing true is forwarded
     * to setTypeOperations as is.
     */
    private fun updateTypeFilter() {
        val isTransfer =
            filterViewModel.getFilterLiveData().value?.typeOperations == TransactionType.Transfer.ordinal
        filterViewModel.setTypeOperations(
            if (isTransfer) null else TransactionType.fromCode(
                filterViewModel.getFilterLiveData().value?.typeOperations ?: TransactionType.Transfer.ordinal
            ), true
        )
    }

    /**
     * The filter controls and the plain title are mutually exclusive: showing the panel hides the
     * title, and hiding it shows the title.
     */
    private fun setFilterPanelVisible(visible: Boolean) {
        binding.appBar.periodButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.appBar.filterDivider.visibility = if (visible) View.VISIBLE else View.GONE
        binding.appBar.resetFilterButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.appBar.typeFilterButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.appBar.title.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Runs for every FilterData emission. It refreshes the labels, badge and icon, and refreshes
     * the month title only when the budget screen is current.
     */
    private fun onFilterChanged(filterData: FilterData) {
        updateFilterLabels(filterData)
        showCategoryCount(filterData)
        updateTypeIcon(filterData)
        // The !! relies on the graph being set, which is true once navigation has shown a
        // destination.
        if (navController.currentDestination!!.id == ResourceIds.navigation_budget) {
            updatePeriodLabel()
        }
    }

    /**
     * Maps typeOperations to an icon and tint. Null or any unknown value falls to the all-types
     * icon with the income colour.
     */
    private fun updateTypeIcon(filterData: FilterData) {
        val type = filterData.typeOperations
        val iconRes: Int
        val colorRes: Int
        when (type) {
            TransactionType.Income.ordinal -> { iconRes = DrawableRes.ic_income; colorRes = ColorRes.income }
            TransactionType.Expense.ordinal -> { iconRes = DrawableRes.ic_expense; colorRes = ColorRes.expense }
            TransactionType.Transfer.ordinal -> { iconRes = DrawableRes.ic_transfer; colorRes = ColorRes.transfer }
            else -> { iconRes = DrawableRes.ic_all_types; colorRes = ColorRes.income }
        }
        binding.appBar.typeIcon.setImageResource(iconRes)
        binding.appBar.typeIcon.setColorFilter(ContextCompat.getColor(applicationContext, colorRes))
    }

    /**
     * Leaves the badge blank when categoryIds is null or empty; three ids show "3".
     */
    private fun showCategoryCount(filterData: FilterData) {
        val size = filterData.categoryIds?.size ?: 0
        binding.appBar.categoryCount.text = if (size > 0) size.toString() else ""
    }

    /**
     * Preselects the filter's range as UTC midnight and UTC end of day, because MaterialDatePicker
     * selections are UTC milliseconds. On confirm, each UTC midnight has the local offset
     * subtracted. In UTC+3, 00:00 UTC minus 3 h is 00:00 local on the same calendar day, which
     * startOfDay and endOfDay then normalise.
     */
    private fun showDatePicker() {
        val calendar: Calendar = getStartOfPeriodCalendar()
        val temp = calendar.time
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTitleText(
            StringRes.date_range_title
        )
        // MaterialDatePicker requires androidx.core.util.Pair for range selections.
        builder.setSelection(Pair(temp.time, getEndOfPeriodCalendar().time.time))
        val picker = builder.build()
        // Listeners added after show() still receive every click, since the dialog appears and is
        // tapped later on the main thread.
        picker.show(supportFragmentManager, "date_picker")
        picker.addOnPositiveButtonClickListener { selection ->
            filterViewModel.setStartPeriod(Date(selection.first - TimeZone.getDefault().getOffset(selection.first)).startOfDay())
            filterViewModel.setEndPeriod(Date(selection.second - TimeZone.getDefault().getOffset(selection.second)).endOfDay(), true)
        }
        picker.addOnNegativeButtonClickListener { onDatePickerNegative(it) }
        picker.addOnCancelListener { onDatePickerCancel(it) }
        picker.addOnDismissListener { onDatePickerDismiss(it) }
    }

    private fun onDatePickerDismiss(dialog: DialogInterface) {
    }

    private fun onDatePickerNegative(view: View) {
    }

    private fun onDatePickerCancel(dialog: DialogInterface?) {
    }

    /**
     * Получить начальный период календаря.
     */
    private fun getStartOfPeriodCalendar(): Calendar {
        // Copies the local year and day of year of the filter start into a UTC calendar at 00:00.
        // This keeps the highlighted day equal to the day the user sees locally. For example,
        // 01:00 local in UTC+3 is 22:00 UTC of the previous day, but reading the fields locally
        // keeps day N rather than N-1.
        val date = Calendar.getInstance()
        // Without a loaded filter or a startPeriod, the current date is used.
        filterViewModel.getFilterLiveData().value?.startPeriod?.let { date.time = it }
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.YEAR] = date[Calendar.YEAR]
        calendar[Calendar.DAY_OF_YEAR] = date[Calendar.DAY_OF_YEAR]
        return calendar
    }

    /**
     * Получить календарь конечного периода.
     */
    private fun getEndOfPeriodCalendar(): Calendar {
        // Same conversion as the start calendar, but for endPeriod and set near the end of the
        // day, so the preselected range covers the whole last day.
        val date = Calendar.getInstance()
        filterViewModel.getFilterLiveData().value?.endPeriod?.let { date.time = it }
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 59
        calendar[Calendar.YEAR] = date[Calendar.YEAR]
        calendar[Calendar.DAY_OF_YEAR] = date[Calendar.DAY_OF_YEAR]
        return calendar
    }

    /**
     * Выбрать счета / категории
     */
    private fun onSelectCategoriesClick(view: View) {
        val builder = MaterialDialog(this@MainActivity)
        builder.title(StringRes.select_accounts)

        val emptyList = listOf("")
        // Emptied before the dialog opens, so Apply builds the id list from the current selection
        // only and never appends to an earlier one.
        filterViewModel.getSelectedAccountIds().clear()

        builder.listItemsMultiChoice(
            items = filterViewModel.getAccountList().map { it.name },
            initialSelection = filterViewModel.getSelectedIndices(),
            waitForPositiveButton = false,
            allowEmptySelection = true
        ) { dialog, which, items ->
            dialog.checkItems(which)
            // Stored on every tap because waitForPositiveButton is false; Apply then reads the
            // latest indices from the view model.
            filterViewModel.setSelectedIndices(which)
        }
        builder.positiveButton(StringRes.apply) {
            for (id in filterViewModel.getSelectedIndices()) {
                // Indices are positions in getAccountList, so they map to the right ids only while
                // that list keeps the order shown in the dialog.
                filterViewModel.getSelectedAccountIds().add(filterViewModel.getAccountList()[id].id)
            }
            filterViewModel.setAccountIds(filterViewModel.getSelectedAccountIds(), true)
        }
        builder.show()
    }

    /**
     * Создаёт меню.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Keeps the superclass result and adds the main menu items.
        val result = super.onCreateOptionsMenu(menu)
        menuInflater.inflate(MenuRes.main, menu)
        return result
    }

    /**
     * Вызывается при выборе пункта меню.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home acts as back, settings navigates and search is handled here, each returning true.
        // Any other id falls through to the superclass.
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            ResourceIds.action_settings -> onSettingsSelected()
            ResourceIds.action_search -> onSearchItemSelected()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun onSearchItemSelected() {
    }

    private fun onSettingsSelected() {
        navController.navigate(ResourceIds.navigation_settings)
    }

    /**
     * Opens the editor on an existing transaction by its id, with no account or type prefill.
     */
    override fun onHistoryItemSelected(id: Long) {
        val config = TransactionEditDialogFragment.Config(
            transactionId = id
        )
        openTransactionEditor(config)
    }

    /**
     * Both the new-transaction and edit paths share this single dialog tag.
     */
    private fun openTransactionEditor(config: TransactionEditDialogFragment.Config) {
        val fragment = TransactionEditDialogFragment.newInstance(config)
        fragment.show(supportFragmentManager, "new_operations")
    }

    /**
     * Вызывается при уничтожении.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Вызывается при приостановке.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * Вызывается при возобновлении.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the sign-in request code is handled. SignInHelper gets the result first, then the
     * banner is recomputed from the license state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SignInHelper.getSignInRequestCode()) {
            SignInHelper.onActivityResult(this, resultCode, data)
            updateLicenseBanner()
        }
    }

    /**
     * Called once from onCreate, after licenseViewModel exists, because updateLicenseBanner reads
     * it.
     */
    private fun initStartup() {
        initAnalytics()

        markInitialized()

        updateLicenseBanner()

    }

    /**
     * Defaults and settings are applied asynchronously before fetchAndActivate, so a failed fetch
     * leaves the defaults active. The banner is refreshed whether or not the fetch succeeded.
     */
    private fun setupRemoteConfig() {
        remoteConfig.setDefaultsAsync(XmlRes.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task: Task<Boolean> ->
            if (task.isSuccessful) {
                // True when newly fetched values were activated, false when the active values were
                // already current.
                val updated = task.result
                Log.d(logTag, "Config params updated: $updated")
                onRemoteConfigUpdated()
            }
            updateLicenseBanner()
        }
    }

    private fun onRemoteConfigUpdated() {
    }


    private fun initAnalytics() {
    }

    private fun markInitialized() {
        if (initialized) return
        initialized = true
    }

    private fun onLicenseChanged(billingState: BillingState) {
        updateLicenseBanner()
    }

    /**
     * The container is shown only when the license view model says ads should be shown, and
     * collapsed with GONE otherwise.
     */
    private fun updateLicenseBanner() {
        val shouldShowAds = licenseViewModel.shouldShowAds()
        binding.containerLayout.visibility = if (shouldShowAds) View.VISIBLE else View.GONE
    }

    /**
     * Обновить метки.
     */
    private fun updateFilterLabels(filterData: FilterData) {
        var period = getString(StringRes.all_time)

        //Если задан период
        if (filterData.startPeriod != null || filterData.endPeriod != null) {
            //Если задана дата по умолчанию
            if (filterData.startPeriod == DateFormatter.getMinDate() && filterData.endPeriod == DateFormatter.getMaxDate()) {
                period = getString(StringRes.all_time)
            } else {
                //Если задан период дат
                val startStr = if (filterData.startPeriod != null) DateFormatter
                    .formatDateAndTime(this, filterData.startPeriod!!) else null
                val endStr = if (filterData.endPeriod != null) DateFormatter
                    .formatDateAndTime(this, filterData.endPeriod!!) else null
                period = "${startStr.orEmpty()} - ${endStr.orEmpty()}"
            }
        }
        var account = getString(StringRes.all_accounts)

        //Если есть выбранные счета
        if (filterViewModel.getFilterLiveData().value?.accountIds?.isNotEmpty() == true &&
            (filterViewModel.getFilterLiveData().value?.accountIds?.size ?: 0) > 0
        ) {
            account = getString(
                StringRes.accounts_selected,
                filterViewModel.getFilterLiveData().value?.accountIds?.size ?: 0
            )
        }
        binding.appBar.accountsText.text = account
        binding.appBar.periodText.text = period
    }

    /**
     * Titles the budget screen with the filter start's month and year, first letter upper-cased.
     * It falls back to the budget title when there is no start date.
     */
    private fun updatePeriodLabel() {
        //Получаю месяц и год из начала периода
        val monthStr = filterViewModel.getFilterLiveData()?.value?.startPeriod?.let { formatMonthYear(it) }?.let { it.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase() else c.toString() } }
            ?: getString(StringRes.title_budget)
        binding.appBar.title.text = monthStr

    }
}
