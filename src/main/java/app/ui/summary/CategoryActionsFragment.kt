/*
 * Shows one category's budget figures and actions in a bottom sheet. newInstance puts the category
 * id in the argument bundle, and onCreateView reads it back. The sheet then asks its own view
 * model to load that category's report row, and updateView draws each BudgetDetailsState the view
 * model posts. The filter and budget view models belong to the host activity, so loading and
 * saving both use the activity's current filter period. One button opens category editing, and the
 * other opens an amount dialog that saves through the budget view model, but only when the license
 * check passes.
 */
package app.ui.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.budget2.BudgetQueries
import app.budget2.ParamsFilter
import app.budgets.BudgetViewModel
import app.databinding.ItemBaseBinding
import app.res.ColorRes
import app.res.LayoutIds
import data.prefs.AppPreferences
import app.time.getMonthOfDate
import app.time.getYearOfDate
import app.ui4.openLicenseFromMain
import app.ui4.setIconByName
import app.ui4.showCategoryEdit
import app.ui4.showTextInputDialog
import app.view.BudgetDetailsState
import app.viewmodel5.FilterViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import money.format.CurrencyFormatter
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import java.text.NumberFormat

class CategoryActionsFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ItemBaseBinding

    private val formatter = NumberFormat.getCurrencyInstance()

    /**
     * Keeps -1 when the fragment is created without an arguments bundle.
     */
    private var categoryId: Long = -1

    /**
     * Both fields are resolved through Koin when the fragment instance is constructed, before any
     * lifecycle callback runs.
     */
    private var database: AppDatabase = get()
    private var preferences: AppPreferences = get()
    private val budgetUseCases: ParamsFilter = get()
    private val categoryUseCases: BudgetQueries = get()

    private val filterViewModel: FilterViewModel by activityViewModels()
    private val budgetViewModel: BudgetViewModel by activityViewModels()
    /**
     * The owner is this fragment, so the instance survives configuration changes. The factory
     * reads the filter value only once, when the view model is first created, and later filter
     * changes do not reach it.
     */
    private val categoryViewModel: CategoryActionsViewModel by viewModels(
            ownerProducer = { this },
            factoryProducer = {
                CategoryActionsViewModel.Factory(database,
                        categoryUseCases,
                        filterViewModel.filterLiveData.value,
                        this,
                        null,
                        preferences)
            }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        categoryId = arguments?.getLong(ARG_CATEGORY_ID) ?: categoryId
        binding = DataBindingUtil.inflate(inflater, LayoutIds.categoryActions, container, false)
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // The load is started before the observer is registered. This works because LiveData hands
        // the latest posted value to an observer that registers later.
        categoryViewModel.loadDataV2(categoryId)
        categoryViewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            updateView(it)
        })
        binding.buttonFour.setOnClickListener {
            showBudgetDialog(it)
        }
        binding.buttonOne.setOnClickListener {
            updateBudget(it)
        }
    }

    private fun updateView(state: BudgetDetailsState) {
        binding.item = state
        // -1 means the category has no custom color, so the theme default is used. Any other value
        // is a stored color narrowed to an Int.
        val categoryColor = if (state.budget.categoryIconColor == -1L)
            requireContext().resources.getColor(ColorRes.defaultCategoryIcon)
        else
            state.budget.categoryIconColor.toInt()
        binding.buttonFive.text = state.budget.categoryTotalAmount.format(formatter)
        binding.buttonTwo.text = state.budget.categoryAmount.format(formatter)
        // The icon is replaced only when a name exists, but the color filter below is applied
        // either way.
        state.budget.categoryIconName?.let {
            binding.categoryImage.setIconByName(requireContext(), it)
        }
        binding.categoryImage.setColorFilter(categoryColor)
    }

    private fun showBudgetDialog(view: View) {
        requireActivity().supportFragmentManager.showCategoryEdit(categoryId)
    }

    private fun updateBudget(view: View) {
        // Users without a license are sent to the license screen instead of the edit dialog.
        if (!preferences.isLicensed()) {
            (requireActivity() as MainActivity).openLicenseFromMain()
        } else {
            // The dialog is pre-filled with the currently assigned budget, formatted in the
            // currency of the category amount. This relies on a state having already been drawn
            // into binding.item.
            val inputValue = CurrencyFormatter.formatCurrency(binding.item!!.budget.assignedBudgetValue,
                    formatter,
                    binding.item!!.budget.categoryAmount.currencyCode)
            requireContext().showTextInputDialog(
                    inputValue,
                    binding.item!!.budget
            ) { item, value ->

                val startPeriod = filterViewModel.filterLiveData.value!!.startPeriod!!
                // Month and year are read when the dialog is confirmed, so the saved budget goes
                // to the filter period active at that moment.
                val month = getMonthOfDate(startPeriod)
                val year = getYearOfDate(startPeriod)

                budgetViewModel.updateBudget(item.id, item.categoryId, value.toDouble(), month, year)
            }
        }
    }

    companion object {

        const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"

        /**
         * The id is passed in the bundle so that onCreateView can restore it after the fragment is
         * recreated.
         */
        fun newInstance(categoryId: Long) = CategoryActionsFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_CATEGORY_ID, categoryId)
            }
        }

    }

}
