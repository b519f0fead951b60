/*
 * Shows a report for one filtered period: a summary header, a pie chart and four lists. The lists
 * are a grid and a linear category list, transactions and analytics, and the selected tab decides
 * which of them are visible. The period, accounts, categories and operation type live in the
 * activity-scoped FilterViewModel. The period buttons, previous/next, the date picker and the
 * filter buttons write into it, and its observer forwards every value to the fragment-scoped
 * OverviewViewModel2 and redraws the title and badge. OverviewViewModel2 publishes the overview,
 * transactions and analytics items, which observers push into the adapters, chart and summary, and
 * it also keeps the chosen period type and tab. onCreateView must build the adapters before the
 * views, because setupViews attaches them and the grid span lookup reads categoriesAdapter.
 */
package net.pelrelin.money.presentation.ui.overview

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import app.analytics.AnalyticsAdapter
import app.analytics.AnalyticsCallback
import app.overview2.Category
import app.view.CategoryItemView
import categoryviews.CategoryViewType
import app.databinding.ReportsBinding
import dateformat.formatDayDate
import dateformat.formatShortDate
import dateformat.getAllTimeEnd
import dateformat.getAllTimeStart
import dates.*
import app.viewmodel5.FilterViewModel
import app.finance2.TransactionType
import app.fragment.LayoutType
import navigation.openLicenseFromMain
import navigation.showCategoryActions
import navigation.showTransactionEditor
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import org.koin.android.ext.android.get
import app.domain.category.OverviewRepository
import app.overview.OverviewAdapter
import app.overview.OverviewCallback
import app.overview.OverviewFragmentArgs
import overviewmodels.ListItem
import overviewmodels.ListItemType
import app.overview2.OverviewViewV2
import app.items.PaymentItem
import data.prefs.AppPreferences
import recording.RecordingUtils
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import transactionactions.CardActionListener
import transactionlist.TransactionsAdapter

class OverviewFragmentV2 : Fragment() {

    companion object {
        /**
         * Packs the filter into the arguments bundle through OverviewFragmentArgs, so the navArgs
         * delegate can read it back as args.filterData, the filter the view model factory starts
         * from.
         */
        fun newInstance(data: FilterData): OverviewFragmentV2 {
            val fragment = OverviewFragmentV2()
            fragment.arguments = OverviewFragmentArgs(data).toBundle()
            return fragment
        }
    }

    /**
     * Period granularity kept by the view model as savedDay; each period button derives its new
     * range from the previous value, and CUSTOM falls into the branches that leave the filter's
     * dates untouched.
     */
    enum class PeriodType {
        DAY,
        WEEK,
        MONTH,
        YEAR,
        CUSTOM
    }

    /**
     * Each tab maps to a set of visible lists and a checked toggle button in
     * updateLayoutVisibility.
     */
    enum class OverviewTab {
        ALL,
        CATEGORIES,
        TRANSACTIONS,
        ANALYTICS
    }

    private val args: OverviewFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the filter set here is the same instance other fragments of that
     * activity observe and change.
     */
    private val periodViewModel: FilterViewModel by activityViewModels()
    /**
     * Resolved from Koin when the fragment instance is constructed and only handed on to the view
     * model factory.
     */
    private val repository: RecordingUtils = get()
    /**
     * Despite its name, this is the OverviewRepository passed to the view model factory.
     */
    private var preferences: OverviewRepository = get()

    private lateinit var binding: ReportsBinding
    private lateinit var overviewViewModel: OverviewViewModel2
    /**
     * Built for the initial layoutMode and bound to firstList; its grid span lookup depends on
     * this adapter's view types.
     */
    private lateinit var categoriesAdapter: OverviewAdapter
    /**
     * Always linear and bound to secondList; it receives the same items as categoriesAdapter, so
     * switching layout only swaps which list is visible.
     */
    private lateinit var categoriesAdapter2: OverviewAdapter
    private lateinit var transactionsAdapter: TransactionsAdapter
    private lateinit var analyticsAdapter: AnalyticsAdapter
    /**
     * Separate manager instances are needed because a RecyclerView layout manager can be attached
     * to only one RecyclerView.
     */
    private lateinit var categoriesViewManager1: RecyclerView.LayoutManager
    private lateinit var categoriesViewManager2: RecyclerView.LayoutManager
    private lateinit var transactionsViewManager: RecyclerView.LayoutManager
    private lateinit var analyticsViewManager: RecyclerView.LayoutManager
    /**
     * Starts as GRID and is flipped only by secondaryButton; firstList keeps the manager created
     * from the initial value, so a change here is shown by visibility, not by rebuilding managers.
     */
    private var layoutMode: LayoutType = LayoutType.GRID
    /**
     * Overwritten from overviewViewModel.savedTypeView on every overview emission, so the view
     * model's saved tab wins over a local value.
     */
    private var selectedTab: OverviewTab = OverviewTab.CATEGORIES
    /**
     * A one-shot flag: while false, the next secondaryButton click skips the layout switch and
     * only sets it back to true.
     */
    private var toggleEnabled = true
    private var budgetManager: AppPreferences = get()

    /**
     * Order matters: the adapters need the context, setupViews attaches the adapters and managers,
     * and the observers need the view model and the bound views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        initAdapters()
        initViewModel()
        setupViews()
        observeViewModels()
        return binding.root
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReportsBinding {
        return DataBindingUtil.inflate<ReportsBinding>(inflater, LayoutIds.reports, container, false)
    }

    /**
     * Applies pending data-binding expressions immediately instead of on the next frame.
     */
    fun refreshBinding() {
        binding.executePendingBindings()
    }

    /**
     * Uses requireContext, so it is valid only once the fragment is attached.
     */
    private fun initAdapters() {
        categoriesAdapter = createCategoriesAdapter(layoutMode)
        categoriesAdapter2 = createCategoriesAdapter(LayoutType.LINEAR)
        transactionsAdapter = createTransactionsAdapter()
        analyticsAdapter = createAnalyticsAdapter()
    }

    private fun initLayoutManagers() {
        categoriesViewManager1 = createLayoutManager(layoutMode)
        categoriesViewManager2 = createLayoutManager(LayoutType.LINEAR)
        transactionsViewManager = createLinearLayoutManager()
        analyticsViewManager = createLinearLayoutManager()
    }

    /**
     * Group long click opens the budget dialog, category click opens the transaction editor,
     * filter click toggles the category in the shared filter, and category long click opens
     * category actions. The null-asserted handlers throw if the adapter passes a null item.
     */
    fun createCategoriesAdapter(layoutType: LayoutType): OverviewAdapter {
        val context = requireContext()
        return OverviewAdapter(context, layoutType, object : OverviewCallback {
            override fun onGroupLongClick(group: Category?): Boolean {
                showBudgetDialog()
                return true
            }

            override fun onCategoryClick(item: CategoryItemView?) {
                openTransaction(item)
            }

            // Group clicks are consumed with no action.
            override fun onGroupClick(group: Category?) {
            }

            override fun onCategoryFilterClick(item: CategoryItemView?) {
                periodViewModel.toggleCategory(item!!.id, true)
            }

            override fun onCategoryLongClick(item: CategoryItemView?): Boolean {
                val fragmentManager = requireActivity().supportFragmentManager
                showCategoryActions(fragmentManager, item!!.id)
                return true
            }
        })
    }

    /**
     * Item clicks go to the host activity, which must implement
     * HistoryFragment.OnHistoryFragmentListener or the cast throws; a null item is reported with
     * id 0.
     */
    private fun createTransactionsAdapter(): TransactionsAdapter {
        val context = requireContext()
        val h1 = object : CardActionListener {
            override fun onItemClick(item: PaymentItem?) {
                (activity as HistoryFragment.OnHistoryFragmentListener).onHistoryItemClick(item?.id ?: 0L)
            }

            // Always reports the long click as handled.
            override fun onItemLongClick(item: PaymentItem?): Boolean {
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                return true
            }
        }
        return TransactionsAdapter(context, h1)
    }

    /**
     * The callback object overrides nothing, so the analytics adapter runs with the interface's
     * default behaviour.
     */
    fun createAnalyticsAdapter(): AnalyticsAdapter {
        val context = requireContext()
        val g1 = object : AnalyticsCallback {}
        return AnalyticsAdapter(context, g1)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and the factory runs only
     * when no instance exists yet. So args.filterData seeds only the first creation.
     */
    private fun initViewModel() {
        val application = requireActivity().application
        val factory = OverviewViewModel2.Factory(
            application,
            preferences,
            args.filterData,
            repository,
            budgetManager
        )
        // Later calls return the existing instance, which keeps savedDay and savedTypeView across
        // view recreation.
        overviewViewModel = ViewModelProvider(this, factory).get(OverviewViewModel2::class.java)
    }

    /**
     * initLayoutManagers must run before the managers are assigned, since they are lateinit and
     * accessing them earlier throws.
     */
    private fun setupViews() {
        initLayoutManagers()
        binding.firstList.layoutManager = categoriesViewManager1
        binding.firstList.adapter = categoriesAdapter
        binding.secondList.layoutManager = categoriesViewManager2
        binding.secondList.adapter = categoriesAdapter2
        binding.transactionsList.layoutManager = transactionsViewManager
        binding.transactionsList.adapter = transactionsAdapter
        binding.analyticsList.layoutManager = analyticsViewManager
        binding.analyticsList.adapter = analyticsAdapter

        // Header clicks are consumed with no action.
        binding.headerLayout.setOnClickListener { }

        // Switches to the analytics tab; setTypeView stores the tab so the next overview emission
        // restores it instead of falling back.
        binding.primaryButton.setOnClickListener {
            selectedTab = OverviewTab.ANALYTICS
            overviewViewModel.setTypeView(selectedTab)
            updateLayoutVisibility()
        }

        // Same pattern as the analytics button, for the transactions list.
        binding.transactionsTab.setOnClickListener {
            selectedTab = OverviewTab.TRANSACTIONS
            overviewViewModel.setTypeView(selectedTab)
            updateLayoutVisibility()
        }

        // Checking the categories button must not switch the layout on the following click
        binding.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (checkedId == ResourceIds.categoriesToggle) {
                if (group.checkedButtonId != ResourceIds.categoriesToggle) {
                    toggleEnabled = false
                }
                else {
                    toggleEnabled = false
                }
            }
        }

        binding.secondaryButton.addOnCheckedChangeListener { _, _ -> }

        // When toggleEnabled is true it flips the layout. For example, GRID becomes LINEAR, the
        // icon becomes icViewList and secondList is shown. When false, it only re-enables the
        // flag. Either way the categories tab is selected and stored.
        binding.secondaryButton.setOnClickListener {
            if (toggleEnabled) {
                when (layoutMode) {
                    LayoutType.GRID -> {
                        binding.secondaryButton.setIconResource(DrawableRes.icViewList)
                        layoutMode = LayoutType.LINEAR
                    }

                    LayoutType.LINEAR -> {
                        binding.secondaryButton.setIconResource(DrawableRes.icViewGrid)
                        layoutMode = LayoutType.GRID
                    }

                    else -> {}
                }
            }
            else {
                toggleEnabled = true
            }
            selectedTab = OverviewTab.CATEGORIES
            overviewViewModel.setTypeView(selectedTab)
            updateLayoutVisibility()
        }
        // Clears both the category and the account ids in the shared filter; the filter observer
        // then updates the badge through updateFilterCounter.
        binding.resetFilterButton.setOnClickListener {
            periodViewModel.resetCategoryIds(false)
            periodViewModel.resetAccountIds(true)
        }
        // Cycles the operation type through toggleTypeFilter.
        binding.typeFilterButton.setOnClickListener {
            toggleTypeFilter()
        }

        binding.datePickerButton.setOnClickListener {
            showDatePicker()
        }
        // Narrows the current filter to one day, depending on the previous savedDay. For DAY, when
        // the filter's start is missing or its day differs from today's, the range becomes today.
        // For WEEK, when the filter starts in the current week the range becomes today, otherwise
        // it becomes the first day of the filter's week. For MONTH and YEAR, inside the current
        // month or year it becomes today, otherwise it becomes a day derived from the filter's
        // start.
        binding.dayButton.setOnClickListener {
            var start: Date? = null
            var end: Date? = null
            when(overviewViewModel.savedDay) {
                PeriodType.DAY -> {
                    val day1 = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getDayOfYear(it) }
                    val day2 = getDayOfYear(Date())
                    if (day1 == null || day2 != day1) {
                        start = getTodayStartDate()
                        end = getTodayEndDate()
                    }
                }
                PeriodType.WEEK -> {
                    // Typed Any so the -1 fallback can stand in for a missing start: -1 never
                    // equals the week-start Date. The else branch then reads the same null start,
                    // leaves both bounds null and the filter stays as it is.
                    val week1: Any = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfWeek(it) } ?: -1
                    if (week1 == getStartOfWeek(Date())) {
                        start = getTodayStartDate()
                        end = getTodayEndDate()
                    }
                    else {
                        start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfWeek(it) }
                        end = start?.let { getEndOfDay(it) }
                    }
                }
                PeriodType.MONTH -> {
                    val month1 = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getMonthOfDate(it) } ?: -1
                    val month2 = getMonthOfDate(Date())
                    if (month1 == month2) {
                        start = getTodayStartDate()
                        end = getTodayEndDate()
                    }
                    else {
                        // Outside the current month, the range is the first day of the filter's
                        // start month; with no start date both bounds stay unset.
                        start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { startOfMonth(it) }
                        val time = periodViewModel.getFilterLiveData().value?.startPeriod?.time
                        val date = time?.let { Date(it) }
                        end = date?.let { endOfDay(startOfMonth(it)) }
                    }
                }
                PeriodType.YEAR -> {
                    val year1 = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getYearOfDate(it) } ?: -1
                    val now = getYearOfDate(Date())
                    if (year1 == now) {
                        start = getTodayStartDate()
                        end = getTodayEndDate()
                    }
                    else {
                        // Outside the current year, the filter's own start instant is kept and the
                        // end becomes the end of that same day.
                        start = periodViewModel.getFilterLiveData().value?.startPeriod
                        end = start?.let { getEndOfDay(it) }
                    }
                }
                else -> {
                    start = null
                    end = null
                }
            }
            // The shared filter is written only when both bounds were derived; setStartPeriod and
            // setEndPeriod come first, then refresh.
            if (start != null && end != null) {
                periodViewModel.setStartPeriod(start)
                periodViewModel.setEndPeriod(end)
                periodViewModel.refresh()
            }
            // Recorded even when no dates changed, so the next button press compares against DAY.
            overviewViewModel.setDay(PeriodType.DAY)
        }
        // Widens or moves the filter to one week. From DAY, it spans from the week start of the
        // filter's start to the week end of its end. From WEEK, it becomes the current week. From
        // MONTH or YEAR, it becomes the current week when the filter lies in the current month or
        // year; otherwise it becomes the week that contains the filter's start.
        binding.weekButton.setOnClickListener {
            var start: Date? = null
            var end: Date? = null
            when(overviewViewModel.savedDay) {
                PeriodType.DAY -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfWeek(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { endOfWeek(it) }
                }
                PeriodType.WEEK -> {
                    start = startOfWeek(Date())
                    end = endOfWeek(Date())
                }
                PeriodType.MONTH -> {
                    val month1 = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getMonthOfDate(it) } ?: -1
                    val now = getMonthOfDate(Date())
                    if (month1 == now) {
                        start = getStartOfWeek(Date())
                        end = endOfWeek(Date())
                    }
                    else {
                        start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfWeek(it) }
                        end = start?.let { endOfWeek(it) }
                    }
                }
                PeriodType.YEAR -> {
                    val year1 = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getYearOfDate(it) } ?: -1
                    val now = getYearOfDate(Date())
                    if (year1 == now) {
                        start = getStartOfWeek(Date())
                        end = endOfWeek(Date())
                    }
                    else {
                        start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfWeek(it) }
                        end = start?.let { endOfWeek(it) }
                    }
                }
                else -> {
                    start = null
                    end = null
                }
            }
            if (start != null && end != null) {
                periodViewModel.setStartPeriod(start)
                periodViewModel.setEndPeriod(end)
                periodViewModel.refresh()
            }
            overviewViewModel.setDay(PeriodType.WEEK)
        }
        // Moves the filter to one month. From DAY, it spans the month of the start to the month of
        // the end. From MONTH, it becomes the current month. From YEAR, it becomes the current
        // month in the current year, otherwise the month of the filter's start.
        binding.monthButton.setOnClickListener {
            var start: Date? = null
            var end: Date? = null
            when(overviewViewModel.savedDay) {
                PeriodType.DAY -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { startOfMonth(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { endOfMonth(it) }
                }
                PeriodType.WEEK -> {
                    // A missing bound falls back to -1, so a week with only one bound counts as
                    // crossing months and resolves through the start's month.
                    val start_month = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getMonthOfDate(it) } ?: -1
                    val end_month = periodViewModel.getFilterLiveData().value?.endPeriod?.let { getMonthOfDate(it) } ?: -1
                    val now = getMonthOfDate(Date())
                    // For a week straddling two months, the month that contains today is chosen.
                    // For example, a week from the last days of one month into the next, seen
                    // while today is in the later month, selects the later month. If today is in
                    // neither month, the start's month is used.
                    if (start_month != end_month) {
                        if (now == start_month) {
                            start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfMonth(it) }
                            end = start?.let { getEndOfMonth(it) }
                        }
                        else if (now == end_month) {
                            start = periodViewModel.getFilterLiveData().value?.endPeriod?.let { getStartOfMonth(it) }
                            end = start?.let { getEndOfMonth(it) }
                        }
                        else {
                            start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfMonth(it) }
                            end = start?.let { getEndOfMonth(it) }
                        }
                    }
                    else {
                        start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getStartOfMonth(it) }
                        end = start?.let { getEndOfMonth(it) }
                    }
                }
                PeriodType.MONTH -> {
                    periodViewModel.getFilterLiveData().value?.startPeriod?.let { getMonthOfDate(it) }
                    getMonthOfDate(Date())
                    start = startOfMonth(Date())
                    end = endOfMonth(Date())
                }
                PeriodType.YEAR -> {
                    val start_year = periodViewModel.getFilterLiveData().value?.startPeriod?.let { getYearOfDate(it) } ?: -1
                    val end_year = getYearOfDate(Date())
                    if (start_year == end_year) {
                        start = startOfMonth(Date())
                        end = endOfMonth(Date())
                    }
                    else {
                        start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { startOfMonth(it) }
                        end = start?.let { getEndOfMonth(it) }
                    }
                }
                else -> {
                    start = null
                    end = null
                }
            }
            if (start != null && end != null) {
                periodViewModel.setStartPeriod(start)
                periodViewModel.setEndPeriod(end)
                periodViewModel.refresh()
            }
            overviewViewModel.setDay(PeriodType.MONTH)
        }
        // From DAY, WEEK or MONTH, the bounds widen to the whole years containing the filter's
        // start and end; from YEAR, the range becomes the current year.
        binding.yearButton.setOnClickListener {
            var start: Date? = null
            var end: Date? = null
            when(overviewViewModel.savedDay) {
                PeriodType.DAY -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { startOfYear(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { endOfYear(it) }
                }
                PeriodType.WEEK -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { startOfYear(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { endOfYear(it) }
                }
                PeriodType.MONTH -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { startOfYear(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { endOfYear(it) }
                }
                PeriodType.YEAR -> {
                    start = startOfYear(Date())
                    end = endOfYear(Date())
                }
                else -> {
                    start = null
                    end = null
                }
            }
            if (start != null && end != null) {
                periodViewModel.setStartPeriod(start)
                periodViewModel.setEndPeriod(end)
                periodViewModel.refresh()
            }
            overviewViewModel.setDay(PeriodType.YEAR)
        }
        // Only records CUSTOM. The dates stay as they are, and previous/next then fall into their
        // no-op branch until another period type is chosen.
        binding.customButton.setOnClickListener {
            overviewViewModel.setDay(PeriodType.CUSTOM)
        }
        // Shifts both bounds back one unit of savedDay. Month and year results are re-snapped to
        // the start or end of the shifted month or year, so they stay whole periods. Day and week
        // shifts move the bounds as they are. A null from the shift helpers leaves the filter
        // untouched.
        binding.previousPeriodButton.setOnClickListener {
            var start: Date? = null
            var end: Date? = null
            when(overviewViewModel.savedDay) {
                PeriodType.DAY -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { minusDay(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { minusDay(it) }
                }
                PeriodType.WEEK -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { minusWeek(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { minusWeek(it) }
                }
                PeriodType.MONTH -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { minusMonth(it)?.let { startOfMonth(it) } }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { minusMonth(it)?.let { endOfMonth(it) } }
                }
                PeriodType.YEAR -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { minusYear(it)?.let { startOfYear(it) } }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { minusYear(it)?.let { endOfYear(it) } }
                }
                else -> {
                    start = null
                    end = null
                }
            }
            if (start != null && end != null) {
                periodViewModel.setStartPeriod(start)
                periodViewModel.setEndPeriod(end)
                periodViewModel.refresh()
            }
        }
        // Forward counterpart of previousPeriodButton, with the same snapping for months and years
        // and the same no-op for CUSTOM.
        binding.nextPeriodButton.setOnClickListener {
            var start: Date? = null
            var end: Date? = null
            when(overviewViewModel.savedDay) {
                PeriodType.DAY -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { plusDay(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { plusDay(it) }
                }
                PeriodType.WEEK -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { plusWeek(it) }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { plusWeek(it) }
                }
                PeriodType.MONTH -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { plusMonth(it)?.let { startOfMonth(it) } }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { plusMonth(it)?.let { endOfMonth(it) } }
                }
                PeriodType.YEAR -> {
                    start = periodViewModel.getFilterLiveData().value?.startPeriod?.let { plusYear(it)?.let { startOfYear(it) } }
                    end = periodViewModel.getFilterLiveData().value?.endPeriod?.let { plusYear(it)?.let { endOfYear(it) } }
                }
                else -> {
                    start = null
                    end = null
                }
            }
            if (start != null && end != null) {
                periodViewModel.setStartPeriod(start)
                periodViewModel.setEndPeriod(end)
                periodViewModel.refresh()
            }
        }

        setupChart()
    }

    /**
     * Configures the pie chart once. The legend's alignment and spacing are set and then the
     * legend is disabled, so those settings take effect only if it is enabled again. The
     * description is hidden.
     */
    private fun setupChart() {
        val pieChart = binding.pieChart
        pieChart.setUsePercentValues(true)
        val l = pieChart.legend
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(false)
        l.setXEntrySpace(7f)
        l.setYEntrySpace(0f)
        l.setYOffset(0f)
        pieChart.legend.setEnabled(false)
        pieChart.setOnClickListener { }
        val description = pieChart.description
        description.setEnabled(false)
    }

    private fun openTransactionEdit(config: TransactionEditDialogFragment.Config) {
        // While the view model asks for the tip, the license screen opens instead of the editor,
        // and the host must be MainActivity or the cast throws. Opening the editor clears the tip
        // flag through budgetManager.
        if (overviewViewModel.shouldShowTip()) openLicenseFromMain(requireActivity() as MainActivity)
        else {
            showTransactionEditor(requireActivity().supportFragmentManager, config)
            budgetManager.setShowTip(false)
        }
    }

    /**
     * Premium categories, or a pending tip, go to the license screen. Otherwise the editor opens
     * for this category with the filter's first account id, or -1 when no account is selected. For
     * example, account ids [7, 3] give accountId 7.
     */
    private fun openTransaction(view: CategoryItemView?) {
        val item = view!!
        if (!item.isPremium && !overviewViewModel.shouldShowTip()) {
            var accountId: Long = -1
            val accountIds = periodViewModel.getFilterLiveData().value?.accountIds
            if (accountIds != null && accountIds.size >= 1) {
                periodViewModel.getFilterLiveData().value?.accountIds?.let { accountId = it.first() }
            }
            val id = item.id
            openTransactionEdit(TransactionEditDialogFragment.Config(accountId = accountId, categoryId = id))
            return
        }
        openLicenseFromMain(requireActivity() as MainActivity)
    }

    /**
     * Any layout type other than GRID gets a linear manager.
     */
    private fun createLayoutManager(c_: LayoutType): RecyclerView.LayoutManager {
        return when(c_) {
            LayoutType.GRID -> {
                createGridLayoutManager()
            }
            LayoutType.LINEAR -> {
                createLinearLayoutManager()
            }
            else -> {
                createLinearLayoutManager()
            }
        }
    }

    private fun createLinearLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * A three-column grid. The span lookup reads categoriesAdapter, the adapter of the list this
     * manager is attached to, so positions line up. A header takes all 3 spans, and every other
     * row takes 1, giving three items per row.
     */
    private fun createGridLayoutManager(): GridLayoutManager {
        return GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = categoriesAdapter.getItemViewType(position)
                    // Header rows take the whole width of the grid
                    return if (viewType != CategoryViewType.itemType && viewType == CategoryViewType.headerType) 3 else 1
                }
            }
        }
    }

    /**
     * Sets list visibility for selectedTab and checks the matching toggle button: categoriesToggle
     * for ALL and CATEGORIES, and the tab's own button otherwise. The primary icon changes only
     * when byParent is true, and every call in this class uses the default false.
     */
    private fun updateLayoutVisibility(byParent: Boolean = false) {
        var buttonId = ResourceIds.categoriesToggle
        val tabIcon = when (selectedTab) {
            OverviewTab.ALL -> {
                binding.firstList.visibility = View.VISIBLE
                binding.secondList.visibility = View.GONE
                binding.transactionsList.visibility = View.VISIBLE
                DrawableRes.icChart
            }

            // In the categories tab, layoutMode picks between the grid list and the linear list,
            // and all other lists are hidden.
            OverviewTab.CATEGORIES -> {
                when (layoutMode) {
                    LayoutType.GRID -> {
                        binding.firstList.visibility = View.VISIBLE
                        binding.secondList.visibility = View.GONE
                    }

                    LayoutType.LINEAR -> {
                        binding.firstList.visibility = View.GONE
                        binding.secondList.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                binding.transactionsList.visibility = View.GONE
                binding.analyticsList.visibility = View.GONE
                DrawableRes.icCategories
            }

            OverviewTab.TRANSACTIONS -> {
                binding.firstList.visibility = View.GONE
                binding.secondList.visibility = View.GONE
                binding.transactionsList.visibility = View.VISIBLE
                binding.analyticsList.visibility = View.GONE
                buttonId = ResourceIds.transactionsToggle
                DrawableRes.icTransactions
            }

            OverviewTab.ANALYTICS -> {
                binding.firstList.visibility = View.GONE
                binding.secondList.visibility = View.GONE
                binding.transactionsList.visibility = View.GONE
                binding.analyticsList.visibility = View.VISIBLE
                buttonId = ResourceIds.analyticsToggle
                DrawableRes.icChart
            }
        }

        if (byParent) binding.primaryButton.setIconResource(tabIcon)
        // Checking categoriesToggle here can reach the toggle group listener in setupViews, which
        // clears toggleEnabled.
        binding.toggleGroup.check(buttonId)
    }

    /**
     * Maps every PeriodType to its toggle button, so the when needs no else; called after each
     * overview emission to show the stored period type.
     */
    private fun updatePeriodButton() {
        val buttonId = when(overviewViewModel.savedDay) {
            PeriodType.DAY -> {
                ResourceIds.dayToggle
            }
            PeriodType.WEEK -> {
                ResourceIds.weekToggle
            }
            PeriodType.MONTH -> {
                ResourceIds.monthToggle
            }
            PeriodType.YEAR -> {
                ResourceIds.yearToggle
            }
            PeriodType.CUSTOM -> {
                ResourceIds.customToggle
            }
        }
        binding.periodToggleGroup.check(buttonId)
    }

    /**
     * Counts selected accounts plus categories; null lists count as zero. For example, 2 accounts
     * and 1 category show "3". At zero the badge is INVISIBLE, not GONE, so it keeps its space.
     */
    private fun updateFilterCounter(data: FilterData) {
        val categoryCount = data.categoryIds?.size ?: 0
        val count = (data.accountIds?.size ?: 0) + categoryCount
        binding.filterCountText.text = if (count <= 0) "" else count.toString()
        binding.filterCountBadge.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Builds the period button text. Both bounds null, or both equal to the all-time limits, show
     * the all-time label. A single day gets a today, yesterday or tomorrow prefix when it matches.
     * A whole week uses formatWeek, a whole month uses formatMonth on API 24 and above, and other
     * ranges join two formatted dates.
     */
    private fun updatePeriodTitle(data: FilterData) {
        val title: String
        if (data.startPeriod == null && data.endPeriod == null) {
            title = getString(StringRes.allTime)
        } else if (data.startPeriod == getAllTimeStart() && data.endPeriod == getAllTimeEnd()) {
            title = getString(StringRes.allTime)
        } else {
            val start = data.startPeriod
            val end = data.endPeriod
            val startText = if (start != null) formatShortDate(requireContext(), start) else null
            val endText = if (end != null) formatShortDate(requireContext(), end) else null
            title = if (start != null && end != null) {
                // The end is passed to the same-period helpers as epoch milliseconds, while start
                // stays a Date.
                if (isSameDay(start, end.time)) {
                    if (isToday(start)) {
                        getString(StringRes.today) + ", " + formatDayDate(requireContext(), start, true)
                    } else if (isYesterday(start)) {
                        getString(StringRes.yesterday) + ", " + formatDayDate(requireContext(), start, true)
                    } else if (isTomorrow(start)) {
                        getString(StringRes.tomorrow) + ", " + formatDayDate(requireContext(), start, true)
                    } else {
                        formatDayDate(requireContext(), start)
                    }
                } else if (isSameWeek(start, end.time)) {
                    // Within one week, only a range from the week's first to its last day counts
                    // as whole. For example, a range from the second day of the week to its end
                    // shows the start's day of month followed by the short end date.
                    if (isWeekStart(start) && isWeekEnd(end)) {
                        formatWeek(start)
                    } else {
                        "${getDayOfMonth(start)} - ${formatShortDate(requireContext(), end)}"
                    }
                } else if (isSameYear(start, end.time)) {
                    if (isMonthStart(start) && isMonthEnd(end)) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            formatMonth(start)
                        } else {
                            "${getDayOfMonth(start)} - ${formatShortDate(requireContext(), end)}"
                        }
                    } else if (getMonthOfDate(start) != getMonthOfDate(end)) {
                        formatShortDate(requireContext(), start) + " - " + formatShortDate(requireContext(), end)
                    } else {
                        "${getDayOfMonth(start)} - ${formatShortDate(requireContext(), end)}"
                    }
                } else {
                    "$startText - $endText"
                }
            } else {
                "$startText - $endText"
            }
        }
        binding.datePickerButton.text = title
    }

    /**
     * Called from the filter observer on every filter value.
     */
    private fun updateFilter(data: FilterData) {
        updatePeriodTitle(data)
        updateFilterCounter(data)
    }

    /**
     * Feeds the same items to both category adapters. The chart gets only the selected categories
     * when the filter has any; for example, selected ids {5} leave just the item with id 5. The
     * header texts and colours are then chosen from the filter's operation type.
     */
    fun updateSummary(overview: OverviewViewV2?) {
        categoriesAdapter.setItems(overview?.items)
        categoriesAdapter2.setItems(overview?.items)
        var list: List<ListItem>? = overview?.items
        val selectedCount = periodViewModel.getFilterLiveData().value?.categoryIds?.size ?: 0
        if (selectedCount > 0) {
            list = overview?.items?.filter { item ->
                periodViewModel.getFilterLiveData().value?.categoryIds?.contains(item.id) ?: false
            }
        }
        updateChart(list, 3f)

        var titleColor = ColorRes.summaryTitle
        val typeOperations = periodViewModel.getFilterLiveData().value?.typeOperations
        var secondaryText = ""
        var titleAlpha = 1.0f
        val title: String
        val amountText: String
        val amountColor: Int
        val secondaryColor: Int
        when (typeOperations) {
            // For an income or expense filter, the main amount is that type, and the other type is
            // shown as secondary text in its own colour.
            TransactionType.Income.ordinal -> {
                title = getString(StringRes.income)
                amountText = overview?.incomeText ?: ""
                overview?.expenseText?.let { secondaryText = it }
                amountColor = ColorRes.income
                secondaryColor = ColorRes.expense
            }
            TransactionType.Expense.ordinal -> {
                title = getString(StringRes.expenses)
                amountText = overview?.expenseText ?: ""
                overview?.incomeText?.let { secondaryText = it }
                amountColor = ColorRes.expense
                secondaryColor = ColorRes.income
            }
            // Transfers have no amounts here, so both texts are "?" in the title colour.
            TransactionType.Transfer.ordinal -> {
                title = getString(StringRes.transfers)
                amountText = "?"
                amountColor = titleColor
                secondaryColor = amountColor
                secondaryText = "?"
            }
            else -> {
                title = overview?.incomeText ?: ""
                amountText = if ((overview?.balance ?: 0.0) > 0.0) {
                    "+${overview?.balanceText}"
                } else {
                    overview?.balanceText ?: ""
                }
                overview?.expenseText?.let { secondaryText = it }
                titleColor = ColorRes.income
                secondaryColor = ColorRes.expense
                amountColor = if ((overview?.balance ?: 0.0) >= 0.0) titleColor else secondaryColor
                titleAlpha = 0.6f
            }
        }

        val resources = requireContext().resources
        binding.summaryTitleText.text = title
        binding.summaryTitleText.setTextColor(resources.getColor(titleColor))
        binding.summaryTitleText.alpha = titleAlpha
        binding.summaryAmountText.text = amountText
        binding.summaryAmountText.setTextColor(resources.getColor(amountColor))
        binding.summarySecondaryText.text = secondaryText
        binding.summarySecondaryText.setTextColor(resources.getColor(secondaryColor))
        binding.summarySecondaryText.alpha = 0.6f
        // Clears the empty state that showEmptyState sets when the overview is null.
        binding.setIsEmpty(false)
    }

    /**
     * Turns category rows into pie slices, so other item types are skipped. With usePercentValues,
     * totals 30 and 10 become 75% and 25%. A stored colour of -1 falls back to the income or
     * expense colour by the item's type.
     */
    private fun updateChart(list: List<ListItem>?, textSize: Float) {
        val count = list?.size ?: 0
        val pieEntries = ArrayList<PieEntry>()
        val pieEntryColors = ArrayList<Int>()
        var isEmptyData = true
        for (i in 0 until count) {
            val b_ = list?.get(i)
            if (b_ == null || b_.itemType != ListItemType.categoryType) continue
            // The cast relies on every categoryType row being a CategoryItemView; any other class
            // here throws ClassCastException.
            val f_ = b_ as CategoryItemView
            val rate = f_.total.amount.toFloat()
            pieEntries.add(PieEntry(rate))
            if (b_ is CategoryItemView) {
                val color = if (f_.color.toInt() == -1) {
                    if (f_.type == TransactionType.Income.ordinal) requireContext().resources.getColor(ColorRes.income)
                    else requireContext().resources.getColor(ColorRes.expense)
                } else {
                    f_.color.toInt()
                }
                pieEntryColors.add(color)
                // The chart counts as having data once any slice total is above zero.
                if (isEmptyData && f_.total.amount > 0.0) isEmptyData = false
            }
        }

        // With no slices, or only zero or negative totals, a single 100 slice in the empty colour
        // draws a full placeholder ring.
        if (pieEntries.size <= 0 || isEmptyData) {
            pieEntries.add(PieEntry(100f))
            pieEntryColors.add(requireContext().resources.getColor(ColorRes.chartEmpty))
        }

        val dataSet = PieDataSet(pieEntries, "")
        dataSet.setDrawIcons(false)
        dataSet.setSliceSpace(0f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.setSelectionShift(5f)
        dataSet.setColors(pieEntryColors)

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())
        // A value text size of 0 hides the percentage labels on the slices.
        pieData.setValueTextSize(0f)
        pieData.setValueTextColor(-1)

        binding.pieChart.setDrawHoleEnabled(true)
        // A hole radius of 85 percent leaves the chart as a thin ring.
        binding.pieChart.setHoleRadius(85f)

        binding.pieChart.setData(pieData)
        // Passing null clears any highlighted slice left from the previous data set.
        binding.pieChart.highlightValues(null)

        binding.pieChart.invalidate()
    }

    /**
     * Today's bounds in the device's default time zone, as used by the day button.
     */
    private fun getTodayStartDate(): Date {
        return startOfDay(Date())
    }

    private fun getTodayEndDate(): Date {
        return endOfDay(Date())
    }

    /**
     * The opposite of the setIsEmpty(false) call at the end of updateSummary.
     */
    fun showEmptyState() {
        binding.setIsEmpty(true)
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
     * added again on the next onCreateView.
     */
    private fun observeViewModels() {
        observeSummary()
        observeTransactions()
        observeAnalytics()
        observeFilter()
    }

    /**
     * A null list leaves the adapter's current items in place; pending bindings are flushed right
     * away.
     */
    private fun updateTransactions(list: List<PaymentItem>?) {
        list?.let{ transactionsAdapter.setItems(it) }
        binding.executePendingBindings()
    }

    private fun updateAnalytics(list: List<ListItem>?) {
        list?.let { analyticsAdapter.setItems(it) }
        binding.executePendingBindings()
    }

    private fun observeSummary() {
        overviewViewModel.overview.observe(viewLifecycleOwner) { overview ->
            onSummaryChanged(overview)
        }
    }

    /**
     * A null overview switches the layout to its empty state. On every emission the tab and period
     * type are re-read from the view model and re-applied to the toggle groups.
     */
    private fun onSummaryChanged(overview: OverviewViewV2?) {
        if (overview != null)
            updateSummary(overview)
        else
            showEmptyState()

        selectedTab = overviewViewModel.savedTypeView
        updateLayoutVisibility()
        updatePeriodButton()
        refreshBinding()
    }

    private fun observeTransactions() {
        overviewViewModel.transactions.observe(viewLifecycleOwner) { list ->
            updateTransactions(list)
        }
    }

    private fun observeAnalytics() {
        overviewViewModel.items.observe(viewLifecycleOwner) { list ->
            updateAnalytics(list)
        }
    }

    /**
     * Each filter value is handed to the overview view model and redrawn in the header; the first
     * value arrives as soon as the observer is added if the live data already holds one.
     */
    private fun observeFilter() {
        periodViewModel.getFilterLiveData().observe(viewLifecycleOwner) { filter ->
            overviewViewModel.setFilter(filter)
            updateFilter(filter)
        }
    }

    /**
     * Shows a numeric input dialog. On confirm, it shows a snackbar with the trimmed input and an
     * action that shows a second snackbar. The entered value is only displayed and is not passed
     * anywhere by this method.
     */
    private fun showBudgetDialog() {
        val context = requireContext()
        val dialog = MaterialDialog(context)
        dialog.title(res = StringRes.budget)
        dialog.input(hint = "0", inputType = 12290) { _, charSequence ->
            val snackbar = Snackbar.make(
                binding.root,
                "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d \u0431\u044e\u0434\u0436\u0435\u0442: " + charSequence.trim(),
                Snackbar.LENGTH_SHORT
            )
            snackbar.setAction("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c") {
                Snackbar.make(
                    binding.root,
                    "\u0411\u044e\u0434\u0436\u0435\u0442 \u043e\u0442\u043c\u0435\u043d\u0435\u043d",
                    Snackbar.LENGTH_SHORT
                ).show()
            }.show()
        }
        dialog.show()
    }

    /**
     * Needs a non-null filter with a non-null endPeriod, otherwise the assertions throw. The
     * filter's local calendar date is copied into a UTC calendar whose time was set first, because
     * Calendar.set(year, month, day) leaves the time fields as they are.
     */
    private fun getPeriodEndCalendar(): Calendar {
        val dateNow = Calendar.getInstance()
        dateNow.time = periodViewModel.getFilterLiveData().value!!.endPeriod!!
        val date = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        date[Calendar.HOUR_OF_DAY] = 23
        date[Calendar.MINUTE] = 59
        date[Calendar.SECOND] = 59
        date[Calendar.MILLISECOND] = 59
        date.set(dateNow.get(Calendar.YEAR), dateNow.get(Calendar.MONTH), dateNow.get(Calendar.DAY_OF_MONTH))
        return date
    }

    /**
     * Needs a non-null filter with a non-null startPeriod, otherwise the assertions throw.
     */
    private fun getPeriodStartCalendar(): Calendar {
        val dateNow = Calendar.getInstance()
        // Both period calendars carry the filter's local calendar date into a UTC calendar, as the
        // date picker expects.
        dateNow.time = periodViewModel.getFilterLiveData().value!!.startPeriod!!
        val date = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        date[Calendar.HOUR_OF_DAY] = 0
        date[Calendar.MINUTE] = 0
        date[Calendar.SECOND] = 0
        date[Calendar.MILLISECOND] = 0
        // The start is pinned to 00:00:00.000 UTC of the filter's local date.
        date.set(dateNow.get(Calendar.YEAR), dateNow.get(Calendar.MONTH), dateNow.get(Calendar.DAY_OF_MONTH))
        return date
    }

    /**
     * Opens a range picker preset to the filter's dates as UTC-day milliseconds. A confirmed
     * selection is turned back into local days by subtracting the default zone offset. For
     * example, in a zone three hours ahead, midnight UTC of day D minus 3 hours is local midnight
     * of day D, which is then snapped to that day's start or end.
     */
    private fun showDatePicker() {
        val dateFrom = getPeriodStartCalendar().time
        val dateTo = getPeriodEndCalendar().time
        val datePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(StringRes.selectPeriod)
            .setSelection(androidx.core.util.Pair(dateFrom.time, dateTo.time))
            .build()
        datePicker.show(requireActivity().supportFragmentManager, "date_picker")
        // The start is set without the extra flag and the end with true; both writes go to the
        // shared filter, whose observer then updates the title.
        datePicker.addOnPositiveButtonClickListener { selection ->
            periodViewModel.setStartPeriod(startOfDay(Date(selection.first!! - TimeZone.getDefault().getOffset(selection.first!!))))
            periodViewModel.setEndPeriod(endOfDay(Date(selection.second!! - TimeZone.getDefault().getOffset(selection.second!!))), true)
        }
        datePicker.addOnNegativeButtonClickListener {

        }
        datePicker.addOnCancelListener {

        }
        datePicker.addOnDismissListener {

        }
    }

    private fun toggleTypeFilter() {
        val currentType = periodViewModel.getFilterLiveData().value?.typeOperations
        // Only income is treated as on: from income the filter clears to null, and from any other
        // or no type it switches to income.
        val isIncome = currentType != null && currentType == TransactionType.Income.ordinal
        val newType = if (isIncome) {
            null
        } else {
            TransactionType.fromCode(TransactionType.Income.ordinal)
        }
        // The new type goes into the shared filter, so observeFilter updates the overview view
        // model and the header.
        periodViewModel.setTypeOperations(newType, true)
    }
}
