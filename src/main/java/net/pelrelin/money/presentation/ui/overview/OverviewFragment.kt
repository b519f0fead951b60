/*
 * Shows the money overview screen: a category list built on the base class's adapter and a
 * transaction list with its own adapter, both fed by OverviewViewModel LiveData. onCreateView
 * copies the filter from the navigation arguments and sets up both RecyclerViews, the add buttons
 * and the banner. onActivityCreated runs after that, so the filter is ready when the view model
 * factory captures it, and the binding and adapters exist before any observer fires. The
 * activity-scoped FilterViewModel pushes each filter change into the fragment's own view model.
 * Taps open the transaction editor, or the license screen when the view model reports the balance
 * as visible or a category is premium.
 */
package net.pelrelin.money.presentation.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseBindingFragment
import app.fragment.LayoutType
import listeners.CardActionListener
import app.databinding.MainScreenBinding
import app.finance2.TransactionType
import app.view.CategoryItemView
import app.view.ListItem
import app.items.BaseListItem
import app.view.TransactionView
import extensions.openLicenseFromMain
import app.overview2.OverviewView
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.CategoryEditSheet
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment.Config
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import app.overview.OverviewAdapter
import app.overview.OverviewFragmentArgs as OverviewArgs
import app.overview.OverviewCallback
import app.items.PaymentItem
import data.prefs.AppPreferences
import app.res.ColorRes
import app.res.LayoutIds
import res.MenuIds
import app.res.ResourceIds
import app.ui.transactions.TransactionAdapter as TransactionsAdapter
import app.viewmodel5.FilterViewModel

class OverviewFragment: BaseBindingFragment<OverviewView, OverviewAdapter, OverviewViewModel, MainScreenBinding>(){

    /**
     * Passed to both createLayoutManager and the OverviewAdapter, so the category list's layout
     * manager and item layout agree.
     */
    private val layoutType = LayoutType.LINEAR
    private val navArgs: OverviewArgs by navArgs()
    /**
     * Stays null until onCreateView copies it from the navigation arguments, then goes to the view
     * model factory in onActivityCreated.
     */
    private var filterData: FilterData? = null
    /**
     * Assigned in onActivityCreated; the click handlers call isBalanceVisible on it, so they rely
     * on that having run.
     */
    private lateinit var overviewViewModel: OverviewViewModel
    private lateinit var transactionsViewManager: RecyclerView.LayoutManager
    private lateinit var transactionsAdapter: TransactionsAdapter
    /**
     * Scoped to the activity, so filter changes made elsewhere in the same activity reach this
     * fragment.
     */
    private val sharedViewModel: FilterViewModel by activityViewModels()
    /**
     * Resolved from Koin when the fragment instance is constructed, before any lifecycle callback.
     */
    private var database: AppDatabase = get()
    private var preferences: AppPreferences = get()

    /**
     * GRID gets three columns; LINEAR and every other value get a vertical list.
     */
    private fun createLayoutManager(layoutType: LayoutType): RecyclerView.LayoutManager? =
      when (layoutType) {
          LayoutType.LINEAR -> {
              LinearLayoutManager(context)
          }
          LayoutType.GRID -> {
              GridLayoutManager(context, 3).apply {
                  // Transactions span the whole row, everything else takes one column
                  spanSizeLookup =
                      object : GridLayoutManager.SpanSizeLookup() {
                          // Called per position during layout; adapter!! assumes the RecyclerView
                          // already has its adapter, which onCreateView sets right after the
                          // layout manager.
                          override fun getSpanSize(position: Int): Int {
                              return when (adapter!!.getItemViewType(position)) {
                                  ListItem.types.categoryType -> 1
                                  ListItem.types.transactionType -> 3
                                  else -> 1
                              }
                          }
                      }
              }
          }
          else -> LinearLayoutManager(context)
      }

    /**
     * The right panel starts an income entry, and the left panel and the FAB both start an expense
     * entry; categoriesType carries the enum's ordinal, not the enum itself.
     */
    private fun setupAddButtons() {
        binding?.rightPanel?.setOnClickListener {
            showTransactionEditor(
                Config(
                    categoriesType = TransactionType.Income.ordinal
                ))
        }
        binding?.leftPanel?.setOnClickListener {
            showTransactionEditor(
                Config(
                    categoriesType = TransactionType.Expense.ordinal
                ))
        }
        binding?.fab?.setOnClickListener {
            showTransactionEditor(
                Config(
                    categoriesType = TransactionType.Expense.ordinal
                ))
        }
    }

    /**
     * When the balance is reported visible, the license screen opens instead of the dialog and the
     * banner flag is left as it is. The banner view is refreshed in both branches, so it always
     * matches the stored flag afterwards.
     */
    private fun showTransactionEditor(config: Config) {
        if (overviewViewModel.isBalanceVisible()) {
            openLicenseFromMain(requireActivity() as MainActivity)
        } else {
            TransactionEditDialogFragment.newInstance(config)
                .show(requireActivity().supportFragmentManager, "new_operations")
            preferences.setBannerVisible(false)
        }
        updateBannerVisibility()
    }

    /**
     * A tap sends the item id to the host activity, which must implement
     * HistoryFragment.OnHistoryFragmentListener or the cast throws; a null item sends 0. Every
     * long press returns true, so it is consumed.
     */
    private fun createTransactionsAdapter(): TransactionsAdapter {
        val mainActivity = requireContext()
        return TransactionsAdapter(mainActivity, object : CardActionListener {
            override fun onItemClick(item: PaymentItem?) {
                (activity as HistoryFragment.OnHistoryFragmentListener).onHistoryItemSelected(
                    item?.id ?: 0L
                )
            }

            override fun onItemLongClick(item: PaymentItem?): Boolean {
                this@OverviewFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                return true
            }
        })
    }

    /**
     * Zero counts as positive: a balance of 0 gets balance_positive and -1 gets balance_negative.
     * Title and subtitle share the colour, but only the subtitle gets the formatted text.
     */
    private fun bindBalance(summary: OverviewView) {
        val color: Int
        color = if (summary.balance >= 0) {
            requireContext().getResources().getColor(ColorRes.balance_positive)
        } else {
            requireContext().getResources().getColor(ColorRes.balance_negative)
        }
        binding!!.subtitleText.setTextColor(color)
        binding!!.titleText.setTextColor(color)
        binding!!.subtitleText.setText(summary.balanceStr)
    }

    /**
     * Reads the persisted flag on every call, so it must be called again after the flag changes.
     */
    private fun updateBannerVisibility() {
        binding!!.emptyText.setVisibility(if(preferences.isBannerVisible()) View.VISIBLE else View.GONE)
    }

    /**
     * onOptionsItemSelected passes -1 for the add-category action; long presses pass the
     * category's real id.
     */
    private fun showCategoryEditor(categoryId: Long) {
        CategoryEditSheet.Companion(null).newInstance(categoryId).show(requireActivity().supportFragmentManager, "category_edit")
    }

    private fun observeTransactions(viewModel: OverviewViewModel) {
        viewModel.getOverviewItems().observe(viewLifecycleOwner) { list: List<BaseListItem>? ->
            onTransactionsChanged(
                list
        ) }
    }

    /**
     * Null shows the loading state; any list, even an empty one, clears it and replaces the
     * adapter's items. executePendingBindings applies the loading change at once instead of on the
     * next frame.
     */
    private fun onTransactionsChanged(list: List<BaseListItem>?) {
        if (list != null) {
            binding!!.setLoading(false)
            transactionsAdapter.setItems(list)
        } else {
            binding!!.setLoading(true)
        }
        binding!!.executePendingBindings()
    }

    /**
     * Tied to viewLifecycleOwner, like observeTransactions, so the observer is removed when the
     * view is destroyed.
     */
    fun observeSummary(viewModel: OverviewViewModel) {
        viewModel.getResults().observe(viewLifecycleOwner) { t: OverviewView? -> onSummaryChanged(t) }
    }

    /**
     * A null summary only marks the view as loading; the balance is bound only for a non-null
     * summary.
     */
    private fun onSummaryChanged(summary: OverviewView?) {
        if (summary != null) {
            onDataLoaded(summary)
            bindBalance(summary)
        } else {
            onDataEmpty()
        }
        // Runs in both branches, so the loading flag set above is rendered immediately.
        onAfterUpdate()
    }

    override fun onAfterUpdate() {
        binding!!.executePendingBindings()
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_overview

    /**
     * Keeps the loading state on while the summary is null.
     */
    override fun onDataEmpty() {
        binding!!.setLoading(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes, and the
        // factory's filterData only matters the first time it is created.
        overviewViewModel = ViewModelProvider(
            this, OverviewViewModel.Factory(requireActivity().getApplication(), database, filterData, preferences))
            .get(OverviewViewModel::class.java)
        observeSummary(overviewViewModel)
        observeTransactions(overviewViewModel)
        // If the shared LiveData already holds a filter, it is delivered once the observer becomes
        // active, so an existing filter applies right away.
        sharedViewModel.getFilterLiveData().observe(viewLifecycleOwner) {
            overviewViewModel.updateFilter(it)
        }
    }

    /**
     * Category taps open the license screen for premium items or a visible balance; otherwise they
     * open the editor with that category and its type set. A selection change narrows the shared
     * filter to the one tapped category, and a long press opens its editor. The !! calls throw if
     * a null item is passed.
     */
    override fun createAdapter(): OverviewAdapter {
        return OverviewAdapter(requireContext(), layoutType, object : OverviewCallback {
            override fun onItemClick(item: CategoryItemView?) {
                if (item!!.isPremium() || overviewViewModel.isBalanceVisible()) {
                    openLicenseFromMain(requireActivity() as MainActivity)
                } else {
                    showTransactionEditor(
                        Config(
                            categoryId = item.id,
                            categoriesType = item.type
                        ))
                }
            }

            override fun onSectionClick(section: TransactionView?) {}

            override fun onItemSelectionChanged(item: CategoryItemView?) {
                sharedViewModel.retainCategories(
                    listOf(item!!.id),
                    true
                )
            }

            override fun onSectionLongClick(section: TransactionView?): Boolean {
                return true
            }

            override fun onItemLongClick(item: CategoryItemView?): Boolean {
                showCategoryEditor(item!!.id)
                return true
            }
        })
    }

    /**
     * Adds the overview menu, whose add-category item is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.menu_overview, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        filterData = navArgs.filter
        layoutManager = createLayoutManager(layoutType)
        // The binding!! calls below come after this call; the category list uses the base class's
        // layoutManager and adapter, and the transaction list gets its own.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
        transactionsAdapter = createTransactionsAdapter()
        transactionsViewManager = LinearLayoutManager(context)
        binding!!.listView.layoutManager = transactionsViewManager
        binding!!.listView.adapter = transactionsAdapter
        setupAddButtons()
        setHasOptionsMenu(
            false
        )
        updateBannerVisibility()
        return result
    }

    /**
     * onSummaryChanged calls this with a non-null summary, so the categories come from the latest
     * one.
     */
    override fun onDataLoaded(data: OverviewView?) {
        adapter!!.setItems(data?.categories)
        binding!!.setLoading(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is returned only for items other than add-category; that item opens the
        // category sheet with id -1 and reports the item as handled.
        val result = super.onOptionsItemSelected(item)
        return if (item.itemId == ResourceIds.action_add_category) {
            showCategoryEditor(
                categoryId = -1L
            )
            true
        } else result
    }

    companion object
}
