/*
 * Shows a swipeable pager of transaction history pages that follows a filter shared through an
 * activity-scoped view model. The pager adapter is built in onCreate and attached to the layout in
 * onCreateView. On each filter change, the observer passes the filter to the adapter and rewrites
 * the two header buttons with the account ids and the period. The period button opens a date range
 * picker whose result is written back to the view model, which comes back through the same
 * observer. The menu add action and the floating button both open a new-transaction dialog unless
 * the license view model asks for the premium prompt first.
 */
package net.pelrelin.money.presentation.ui.history

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.databinding.PagerBindingBase
import app.finance2.TransactionType
import app.res.LayoutIds
import res.MenuIds
import app.res.ResourceIds
import app.res.StringRes
import time.endOfDay
import time.startOfDay
import extensions.openLicenseFromMain
import app.viewmodel5.FilterViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import java.util.TimeZone
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.money.presentation.ui.license.LicenseViewModel
import dates.DateFormatter

class TransactionsSwipeFragment : Fragment() {

    private var param_first: String? = null
    private var param_second: String? = null
    /**
     * Scoped to the activity, so any other fragment of the same activity that reads this view
     * model sees and changes the same filter.
     */
    private val transactionsViewModel: FilterViewModel by activityViewModels()

    private lateinit var viewPager: ViewPager

    private lateinit var binding: PagerBindingBase

    private lateinit var pagerAdapter: HistoryPagerAdapter

    private val emptyFilter = FilterData()
    private val licenseViewModel: LicenseViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param_first = it.getString("param1")
            param_second = it.getString("param2")
        }

        // Built once per fragment instance with the child fragment manager, so the pages belong to
        // this fragment and a recreated view reattaches this same adapter.
        pagerAdapter = HistoryPagerAdapter(requireContext(), childFragmentManager)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.transactionsMenu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Super runs first, but the add action still reports the item as handled whatever super
        // returned.
        val handled = super.onOptionsItemSelected(item)
        if (item.itemId == ResourceIds.actionAddTransaction) {
            openNewTransaction()
            return true
        }
        return handled
    }

    /**
     * Returns false when the license screen is opened instead of the dialog; the callers shown
     * ignore the result.
     */
    private fun openNewTransaction(): Boolean {
        if (licenseViewModel.isPremiumPromptNeeded()) {
            (requireActivity() as MainActivity).openLicenseFromMain()
            return false
        }
        // The type is passed as the Expense constant's ordinal, so reordering the TransactionType
        // constants changes which type the dialog gets.
        val config = TransactionEditDialogFragment.Config(
            0L, 0L, 0L, 0L, TransactionType.Expense.ordinal
        )
        TransactionEditDialogFragment.newInstance(config)
            .show(requireActivity().supportFragmentManager, "new_operations")
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragmentTransactionsSwipe,
            container,
            false
        )
        viewPager = binding.pager
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(PageChangeLogger())
        // The period button is the binding's second button.
        binding.secondButton.setOnClickListener {
            onAddButtonClick(it)
        }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not stacked again when onCreateView runs anew.
        transactionsViewModel.filterLiveData.observe(
            viewLifecycleOwner
        ) {
            pagerAdapter.setFilter(transactionsViewModel.filterLiveData.value)
            // Account ids [3, 7] give "3,7", and null accountIds leaves the button with null text.
            var text = transactionsViewModel.filterLiveData.value?.accountIds?.joinToString(",")
            binding.firstButton.text = text

            val start = it.startPeriod?.let { it1 -> DateFormatter.formatDateAndTime(requireContext(), it1) }
            val end = it.endPeriod?.let { it1 -> DateFormatter.formatDateAndTime(requireContext(), it1) }
            // With only a start, this gives "start - ", and with neither bound the button is
            // cleared to an empty string.
            binding.secondButton.text = if (start == null && end == null) "" else "${start.orEmpty()} - ${end.orEmpty()}"
        }
        binding.fab.setOnClickListener { onFilterButtonClick(it) }
        // Called on every view creation, so the transactions menu is inflated and
        // onOptionsItemSelected receives its items.
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun onFilterButtonClick(view: View) {
        openNewTransaction()
    }

    private fun onAddButtonClick(view: View) {
        showDatePicker()
    }

    private fun showDatePicker() {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // This library call gives the first day of the current month in UTC, so the default range
        // runs from that day through today rather than a fixed thirty days.
        val thirtyDaysBefore = MaterialDatePicker.thisMonthInUtcMilliseconds()
        val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(StringRes.selectPeriod)
            .setSelection(Pair(thirtyDaysBefore, today))
        val datePicker = datePickerBuilder.build()

        datePicker.show(requireActivity().supportFragmentManager, "date_picker")
        // Handle the selected date range
        datePicker.addOnPositiveButtonClickListener {
            onDateSelected(it)
        }
        // Handle the negative button click (if applicable)
        datePicker.addOnNegativeButtonClickListener {
            onDatePickerNegativeClick(it)
        }
        // Handle the cancel action (if applicable)
        datePicker.addOnCancelListener {
            onDatePickerCancel(it)
        }
        // Handle the dismiss action (if applicable)
        datePicker.addOnDismissListener {
            onDatePickerDismiss(it)
        }
    }

    private fun onDateSelected(selection: Pair<Long, Long>) {
        // The picker returns UTC midnight of each chosen day, and subtracting the local offset at
        // that instant turns it into local midnight. At UTC+3, 00:00 UTC minus 3h is 21:00 UTC of
        // the day before, which is 00:00 local on the chosen day. At UTC-5 the subtraction adds
        // 5h. startOfDay and endOfDay are then applied to these dates.
        transactionsViewModel.setStartPeriod(Date(selection.first - TimeZone.getDefault().getOffset(selection.first)).startOfDay())
        transactionsViewModel.setEndPeriod(Date(selection.second - TimeZone.getDefault().getOffset(selection.second)).endOfDay(), true)
    }

    private fun onDatePickerCancel(it: DialogInterface) {
    }

    private fun onDatePickerDismiss(it: DialogInterface) {
    }

    private fun onDatePickerNegativeClick(it: View) {
    }

    /**
     * Logs every pager callback at debug level; onPageScrolled fires repeatedly during each swipe,
     * so most of its output comes from there.
     */
    class PageChangeLogger : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            Log.d(
                "OnPageChangeListener",
                "onPageScrolled: position - $position, positionOffset - $positionOffset, positionOffsetPixels - $positionOffsetPixels"
            )
        }

        override fun onPageSelected(position: Int) {
            Log.d(
                "OnPageChangeListener",
                "onPageSelected: position - $position"
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
            Log.d(
                "OnPageChangeListener",
                "onPageScrollStateChanged: state - $state"
            )
        }
    }

    companion object

}
