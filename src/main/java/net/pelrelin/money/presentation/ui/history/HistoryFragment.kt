/*
 * Shows transactions matching the filter passed in the fragment's arguments. onCreateView reads
 * that FilterData, builds the list adapter and creates a HistoryViewModel through its Factory with
 * the filter, database and preferences. onActivityCreated then observes the view model's
 * transaction items, and renderList pushes them into the adapter and the action-bar title.
 * onViewCreated forwards each value from the activity-scoped FilterViewModel to
 * viewModel.applyFilter, so both observers rely on onCreateView having assigned viewModel first.
 * Item clicks go to the host activity through OnHistoryFragmentListener.
 */
package net.pelrelin.money.presentation.ui.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.BaseDealerDetailBinding
import app.filter.args.HistoryFragmentArgs
import app.items.PaymentItem
import res.R
import app.viewmodel5.FilterViewModel

import app.ui.transactions.TransactionAdapter

import data.prefs.AppPreferences

import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.vp.db.AppDatabase

import org.koin.android.ext.android.get

import listeners.CardActionListener

class HistoryFragment : Fragment() {

    private lateinit var viewModel: HistoryViewModel
    private lateinit var binding: BaseDealerDetailBinding
    /**
     * Koin resolves the database and preferences when the fragment object is constructed, not when
     * its view is created.
     */
    private var database: AppDatabase = get()
    private val preferences: AppPreferences = get()
    /**
     * Scoped to the activity, so a filter set on another screen of the same activity reaches this
     * fragment.
     */
    private val filterViewModel by activityViewModels<FilterViewModel>()
    private lateinit var adapter: TransactionAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    private var filterData: FilterData? = null
    private val args: HistoryFragmentArgs by navArgs()

    fun onItemLongClick(id: Long) {
    }

    /**
     * Assumes the host is an AppCompatActivity; the title is formatted with the item count and the
     * subtitle is cleared.
     */
    private fun updateTitle(count: Int) {
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.history_title, count)
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""
    }

    private fun observeViewModel(viewModel: HistoryViewModel) {
        viewModel.transactionItems.observe(viewLifecycleOwner, { items ->
            renderList(items)
        })
    }

    /**
     * With null, both empty and loading are set true; with an empty list, empty is false and
     * loading is true; with three items, loading is false and the title shows 3.
     * executePendingBindings applies these flags at once instead of on the next frame.
     */
    private fun renderList(items: List<app.items.BaseListItem>?) {
        if (items != null) {
            updateTitle(items.size)
            binding.setEmpty(false)
            binding.setLoading(items.size < 1)
            adapter.setItems(items)
        } else {
            binding.setEmpty(true)
            binding.setLoading(true)
        }
        binding.executePendingBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterViewModel.filterLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.applyFilter(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        filterData = args.filter
        args.filter?.accountIds?.let {
            Log.d("HistoryFragmentArgs", "accountIds: $it")
        }
        args.filter?.categoryIds?.let {
            Log.d("HistoryFragmentArgs", "categoryIds: $it")
        }

        // fragment_history is the layout the binder ties to this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)
        viewManager = LinearLayoutManager(context)
        // A null item is reported with id 0, and onItemClick casts the activity to
        // OnHistoryFragmentListener.
        adapter = TransactionAdapter(requireContext(), object : CardActionListener {
            override fun onItemClick(item: PaymentItem?) {
                (activity as OnHistoryFragmentListener).onHistoryItemSelected(item?.id ?: 0L)
            }

            override fun onItemLongClick(item: PaymentItem?): Boolean {
                // The long-click is forwarded only while the fragment is at least STARTED, but
                // returning true consumes the press in every case.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    this@HistoryFragment.onItemLongClick(item?.id ?: 0L)
                }
                return true
            }
        })
        // The provider returns an existing view model when the fragment is recreated, so the
        // Factory and its filterData are used only when a new instance is created.
        viewModel = ViewModelProvider(
            this,
            HistoryViewModel.Factory(
                requireActivity().application,
                database,
                filterData,
                preferences
            )
        )
            .get(HistoryViewModel::class.java)
        viewModel.headerText.observe(viewLifecycleOwner, { _ ->
            // the header text is not shown
        })

        binding.itemList.apply {
            layoutManager = viewManager
            adapter = this@HistoryFragment.adapter
        }

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setHasOptionsMenu(false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host activity must implement this interface, because item clicks cast it to this type.
     */
    interface OnHistoryFragmentListener {
        fun onHistoryItemSelected(id: Long)
    }

    companion object {
        /**
         * Uses HistoryFragmentArgs, the same class navArgs reads, so the filter arrives the same
         * way whether the fragment is built here or through navigation.
         */
        fun newInstance(data: FilterData?) =
            HistoryFragment().also { fragment ->
                fragment.arguments = HistoryFragmentArgs(data).toBundle()
            }
    }
}
