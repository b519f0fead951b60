/*
 * Shows a category list with a balance header, backed by a CategoriesViewModel that onCreate
 * builds from the navigation filter, the repository and the preferences. Each emission of the view
 * model's results runs, in order, onDataLoaded or onDataEmpty, then updateTotals, then
 * onAfterUpdate. Later filter changes come from the activity-scoped FilterViewModel and go to
 * setFilter. Taps open TransactionEditDialogFragment unless shouldShowAds is true, or a tapped
 * item is premium, in which case the license screen opens. A long tap on an item narrows the
 * filter to that category, and a long tap on the header opens a budget dialog.
 */
package net.pelrelin.money.presentation.ui.categories

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.budget2.BudgetQueries
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.snackbar.Snackbar
import app.databinding.ListFragmentBinding
import app.finance2.TransactionType
import app.fragment.BaseBindingFragment
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import data.prefs.AppPreferences
import app.res.ColorRes
import app.res.LayoutIds
import res.MenuRes
import app.res.ResourceIds
import app.res.StringRes
import app.ui.summary.FilterArgs
import app.ui.summary.ItemCallback
import app.ui.summary.ItemListAdapter
import extensions.openLicenseFromMain
import ui.showToast
import app.view.CategoriesDetailsView
import app.view.CategoryItem
import app.view.TransactionItem
import app.viewmodel5.FilterViewModel

/**
 * Фрагмент для отображения списка категорий (работает в паре с [CategoriesViewModel])
 */
class CategoriesFragment : BaseBindingFragment<CategoriesDetailsView, ItemListAdapter, CategoriesViewModel, ListFragmentBinding>() {
    companion object

    /**
     * Assigned in onCreate. Every adapter callback and openTransactionEditor read it, so using it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var categoriesViewModel: CategoriesViewModel
    /**
     * Set from navArgs in both onCreate and onCreateView, and may be null. Only the value read in
     * onCreate reaches the view model factory.
     */
    private var filterData: FilterData? = null

    private val navArgs: FilterArgs by navArgs()
    /**
     * Scoped to the activity, so filter changes made on other screens of that activity arrive
     * here, as does the long-tap narrowing below.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()

    private val appDatabase: AppDatabase = get()
    /**
     * Koin's get() resolves these when the fragment instance is constructed, so their definitions
     * must be registered before then.
     */
    private val repository: BudgetQueries = get()
    private val preferences: AppPreferences = get()

    override fun getLayoutId(): Int = LayoutIds.categoriesFragment

    /**
     * Forces data binding to apply pending changes now rather than on the next frame. It runs
     * after every results emission.
     */
    override fun onAfterUpdate() {
        binding!!.executePendingBindings()
    }

    override fun onDataEmpty() {
        // Expanded only when results are null. onDataLoaded sets it back to false.
        binding!!.setExpanded(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterData = navArgs.filter
        // filterData is read from the navigation arguments above, so the factory gets the initial
        // filter. Later filter changes reach the view model
        // through setFilter below.
        categoriesViewModel = ViewModelProvider(
            this, CategoriesViewModel.Factory(
                requireActivity().application, repository, filterData, preferences
            )
        )[CategoriesViewModel::class.java]
        // Observes with the fragment as owner, like the filter observer below.
        observeViewModel(categoriesViewModel)

        //Observe filter data
        // onCreate runs before the view exists: observed with the fragment itself (viewLifecycleOwner throws here)
        filterViewModel.filterLiveData.observe(this) {
            // LiveData hands a new active observer its latest value, so a filter already set in
            // the activity is applied here too.
            categoriesViewModel.setFilter(it)
        }
    }

    override fun createAdapter(): ItemListAdapter = ItemListAdapter(requireContext(), object : ItemCallback {
        //Тап по элементу
        override fun onItemClick(item: CategoryItem?) {
            // item!! throws if the adapter passes null. The editor opens only for a non-premium
            // item while shouldShowAds is false, and the item's id is the fourth Config argument.
            if (!item!!.isPremium() && !categoriesViewModel.shouldShowAds()) {
                //Открываем диалог создания операции для редактирования
                openTransactionEditor(
                    TransactionEditDialogFragment.Config(0L, 0L, 0L, item.id)
                )
            } else {
                // The cast throws ClassCastException if the fragment is hosted by an activity
                // other than MainActivity.
                openLicenseFromMain(requireActivity() as MainActivity)
            }
        }

        //Тап по заголовку
        override fun onSummaryClick(summary: TransactionItem?) {
            // Only shows a toast and changes nothing.
            requireContext().showToast("Сменить вид (информацию) группы")

        }

        //Долгий тап по заголовку (установить бюджет)
        override fun onSummaryLongClick(summary: TransactionItem?): Boolean {
            showBudgetInputDialog()
            // Returning true consumes the long press so no ordinary click follows.
            return true
        }

        //Долгий тап по элементу (фильтр по категории)
        override fun onItemLongClick(item: CategoryItem?): Boolean {
            // Passes a one-element list with the tapped category's id and true, then consumes the
            // long press.
            filterViewModel.retainCategories(listOf(item!!.id), true)
            return true
        }
    })

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflated after super. The addCategory entry is handled in onOptionsItemSelected.
        inflater.inflate(MenuRes.categories, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        filterData = navArgs.filter
        // Set before super.onCreateView so that getLayoutManager() below returns this instance.
        setLayoutManager(LinearLayoutManager(this.context))
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on super.onCreateView having created the binding; otherwise !! throws.
        binding!!.itemList.apply {
            layoutManager = this@CategoriesFragment.getLayoutManager()
            adapter = this@CategoriesFragment.getAdapter()
        }
        bindClickListeners()
        isMonthHeader = false
        // Sets the initial timeText visibility from the hint preference.
        updateAddButtonVisibility()
        return view
    }

    override fun onDataLoaded(data: CategoriesDetailsView?) {
        // A null data or categories value is passed straight to setItems.
        getAdapter()!!.setItems(data?.categories)
        binding!!.setExpanded(false)
    }

    override fun observeViewModel(viewModel: CategoriesViewModel) {
        viewModel.results.observe(this) { categoriesDetails: CategoriesDetailsView? ->
            if (categoriesDetails != null) {
                onDataLoaded(categoriesDetails)
            } else onDataEmpty()

            //Обновляем заголовок
            categoriesDetails?.let { updateTotals(it) }

            //Подготавливаем список к отображению
            onAfterUpdate()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Super runs first, and its result is returned for every item other than addCategory.
        val handled = super.onOptionsItemSelected(item)
        if (item.itemId == app.res.R.id.addCategory) { // the menu item's id: ResourceIds.addCategory holds the string's
            // Passes -1L as the id to showCategoryEdit.
            openCategoryEditor(-1L)
            return true
        }
        return handled
    }

    private fun bindClickListeners() {
        // Safe calls make this a no-op without a binding. The footer row opens an income editor,
        // while the action row and the add button open an expense editor.
        binding?.footerRow?.setOnClickListener(this::onAddIncomeClick)
        binding?.actionRow?.setOnClickListener(this::onAddExpenseClick)
        binding?.addButton?.setOnClickListener(this::onAddExpenseFabClick)
    }

    private fun onAddIncomeClick(view: View) {
        // Passes the enum ordinal as categoriesType, and the other Config parameters keep their
        // defaults.
        openTransactionEditor(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Income.ordinal))
    }

    private fun onAddExpenseClick(view: View) {
        openTransactionEditor(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Expense.ordinal))
    }

    private fun onAddExpenseFabClick(view: View) {
        // Builds the same Config as onAddExpenseClick.
        openTransactionEditor(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Expense.ordinal))
    }

    private fun openTransactionEditor(config: TransactionEditDialogFragment.Config) {
        // Checked again here, so the header and FAB paths are gated like item taps.
        if (categoriesViewModel.shouldShowAds()) {
            openLicenseFromMain(requireActivity() as MainActivity)
        } else {
            // Shown on the activity's fragment manager under the tag "new_operations".
            TransactionEditDialogFragment.newInstance(config)
                .show(requireActivity().supportFragmentManager, "new_operations")
            preferences.setCategoryWelcomeHintShown(false) // the Categories hint: AppPreferences names it so
        }
        // Runs after either branch. Once the hint flag is cleared above, timeText turns GONE.
        updateAddButtonVisibility()
    }

    private fun updateTotals(categoriesDetails: CategoriesDetailsView) {
        // Zero counts as positive: a balance of 0.0 gets positiveBalance, and -0.01 gets
        // negativeBalance. Title and subtitle share the color.
        val color = if (categoriesDetails.balance >= 0.0) {
            requireContext().resources.getColor(ColorRes.positiveBalance)
        } else {
            requireContext().resources.getColor(ColorRes.negativeBalance)
        }
        binding!!.subtitleText.setTextColor(color) // the list binding holds no balanceText: its subtitle shows the balance
        binding!!.titleText.setTextColor(color)
        binding!!.subtitleText.text = categoriesDetails.balanceStr
    }

    private fun updateAddButtonVisibility() {
        // timeText is visible only while the hint preference is true.
        binding!!.timeText.visibility = if (preferences.isCategoryWelcomeHintShown()) View.VISIBLE else View.GONE
    }

    private fun showBudgetInputDialog() {
        // The input callback only shows a Snackbar with the trimmed text, so an entry of " 150.5 "
        // appears as 150.5. The value is not passed anywhere else.
        val dialog = MaterialDialog(requireContext()).apply {
            title(StringRes.budgetTitle)

            // Числовой ввод со знаком и дробной частью
            input(
                hint = "0",
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            ) { dialog, text ->
                Snackbar.make(binding!!.addButton, "Установлен бюджет: ${text.trim()}",
                    Snackbar.LENGTH_SHORT)
                    .setAction("Отменить") {
                        // The undo action only shows a second Snackbar, anchored on the same add
                        // button.
                        Snackbar.make(binding!!.addButton, "Бюджет отменен",
                            Snackbar.LENGTH_SHORT)
                            .show()
                    }
                    .show()
            }
        }
        // The dialog is built first and shown only after apply has configured its title and input.
        dialog.show()
    }

    //Показ диалога с категорией для изменения
    private fun openCategoryEditor(id: Long) {
        app.ui4.showCategoryEdit(requireActivity().supportFragmentManager, id) // CategoryEditSheet.newInstance, tag category_edit
    }
}
