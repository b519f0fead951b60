/*
 * Shows the order list and lets the user open, dial, long-press and add orders. AppPreferences
 * supplies the currency format and the creation limits, and OrderDataSource feeds the view model
 * factory and order creation. onCreate builds OrderListViewModel with its factory, so the plain
 * ViewModelProvider lookup in onCreateView returns that same instance. Its observer pushes lists
 * into the adapter, records the count used by the add limit and sets the title. Long presses go to
 * an OrderActionListener that onAttach takes from the parent fragment or else from the host
 * activity.
 */
package net.pelrelin.vp.presentations.ui.order

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.core.OrderDataSource
import app.core.OrderOperations
import util.showToast
import app.databinding.FilterPanelBinding
import java.text.NumberFormat
import app.modification.ModificationResources
import net.pelrelin.vp.model.view.OrderView
import org.koin.android.ext.android.get
import app.orders.OrderActions
import app.orders.OrderAdapter
import app.prefs.AppPreferences
import app.ui4.dialNumber
import app.res.LayoutIds
import res.MenuIds
import app.res.ResourceIds
import app.tariff.TariffDialog
import app.viewmodel2.OrderListViewModel

class OrderListFragment : Fragment(), ActionMode.Callback {
    /**
     * Both fields are resolved from Koin when the fragment is constructed.
     */
    private var orderRepository: AppPreferences = get()
    private var coroutineHelper: OrderDataSource = get()

    private var adapter: OrderAdapter? = null
    /**
     * Stays -1 until the first non-null list arrives; with a limit of 0, -1 < 0 still lets one
     * order through.
     */
    private var lastOrderCount: Int = -1
    private var listener: OrderActionListener? = null
    private var binding: FilterPanelBinding? = null
    private val orderRowListener: OrderActions = object : OrderActions {
        override fun onPhoneClick(phone: String) {
            dialNumber(activity!!, phone)
        }

        override fun onOrderLongClick(order: OrderView): Boolean {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // The order's gId is passed as the customer id, with empty strings for the order
                // id and type.
                listener?.onOrderAction(order.gId, "", "")
            }
            // The long press is reported as consumed even when the fragment isn't started.
            return true
        }

        override fun onOrderClick(order: OrderView) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                OrderActivity.Companion(null).startForOrder(activity!!, order.gId) // Kotlin reads OrderActivity.Companion as the class, not its field
            }
        }

        // app.orders.OrderActions (the adapter's type) also names the other rows' and the form's calls; this list takes none
        override fun onOrderSelected(order: OrderView) {}
        override fun onTextChanged(text: String) {}
        override fun isEditable(client: OrderView): Boolean = false
        override fun deleteOrder(order: OrderView) {}
        override fun openCustomer(customerNumber: String) {}

    }

    interface OrderActionListener {
        fun onOrderAction(customerId: String?, orderId: String?, type: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is not kept, but the instance stays in the fragment's store. This step must
        // run before onCreateView, whose lookup passes no factory.
        val viewModel: OrderListViewModel = ViewModelProvider(this, OrderListViewModel.OrderListViewModelFactory(
            requireActivity().application,
            coroutineHelper
        )).get(
            OrderListViewModel::class.java
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent: Fragment? = parentFragment
        try {
            // A parent fragment takes precedence over the context. If the chosen one does not
            // implement OrderActionListener, the cast throws, the error is logged and listener
            // stays null, so long presses report nothing.
            listener = if (parent != null) parent as OrderActionListener else context as OrderActionListener
        } catch (ex: Exception) {
            Log.e(TAG, ex.message, ex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment returns the root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.LIST_FRAGMENT, parent, false)
        val context: Context = requireContext()
        val currencyFormat: NumberFormat = orderRepository.currencyFormat
        // A new adapter is built for each view, with the currency format read at that moment.
        adapter = OrderAdapter(context, orderRowListener, currencyFormat)
        binding!!.resultsList.adapter = adapter
        // The title starts without a count until the first list is observed.
        updateTitle(0)
        val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        // the panel's one button (FilterPanelBinding.filterButton) is the add button
        binding!!.filterButton.setOnClickListener { view: View -> onActionClicked(view) }
        observeOrders(ViewModelProvider(this).get(OrderListViewModel::class.java))
        return binding!!.root
    }

    private fun onActionClicked(view: View?) {
        if (canLoadMore()) {
            openOrder()
            return
        }
        showTrialPeriodDialog()
    }

    private fun canLoadMore(): Boolean {
        // When getLimitNumberOfCreating is true, canCreateObject alone decides. Otherwise the
        // order count is checked: 5 orders against a limit of 10 opens a new order, while 10
        // against 10 shows the tariff dialog.
        val isTrial: Boolean = orderRepository.getLimitNumberOfCreating()
        if (isTrial) {
            return orderRepository.canCreateObject()
        }
        return lastOrderCount < orderRepository.getLimitOrders()
    }

    private fun openOrder() {
        // The new order's screen opens from the callback, after creation reports its ids; only the
        // order id is used.
        // createOrder's defaults (no customer, NewLead) are createOrderAndOpen from Kotlin
        OrderOperations.INSTANCE.createOrderAndOpen(coroutineHelper) { customerId: String, orderId: String ->
            OrderActivity.Companion(null).startForOrder(activity!!, orderId)
        }
    }

    private fun updateTitle(count: Int) {
        val actionBar: ActionBar = (activity as AppCompatActivity).supportActionBar!!
        // ModificationResources picks the title and the counted-title resources for the current
        // project.
        val title: String = if (count > 0) getString(ModificationResources.INSTANCE.getCountRes(ModificationResources.INSTANCE.project), count) else getString(ModificationResources.INSTANCE.getTitleRes(ModificationResources.INSTANCE.project))
        actionBar.title = title
    }

    override fun onDetach() {
        // Cleared so that row callbacks can't reach a host that has already detached.
        listener = null
        super.onDetach()
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Only the delete item shows a toast, but every item is reported as handled.
        if (item!!.itemId == ResourceIds.actionDelete) {
            showToast(context!!, "Удалить")
            return true
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Inflates the action menu into the mode's menu, and returning true lets the mode start.
        mode!!.menuInflater.inflate(MenuIds.orderListActions, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        TODO("not implemented")
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false reports that the menu was left unchanged.
        return false
    }

    private fun showTrialPeriodDialog() {
        val dialog: DialogFragment = TariffDialog.newInstance(TariffDialog.DialogType.LIMIT_TARIFF, false)
        dialog.show(
            activity?.supportFragmentManager!!,
            "TrialPeriodDialogFragment"
        )
    }

    /**
     * Observed from onCreateView with the view as owner, so each new view and adapter receive the
     * current list.
     */
    private fun observeOrders(viewModel: OrderListViewModel) {
        viewModel.liveData.observe(viewLifecycleOwner) { orders: List<OrderView>? ->
            if (orders != null) {
                // A non-null list hides the filter panel and enables it only when the list is
                // empty; a null list shows it disabled.
                binding!!.setFilterVisible(false)
                binding!!.setFilterEnabled(orders.size < 1)
                adapter!!.updateOrders(orders)
                // This count is what canLoadMore compares against the order limit.
                lastOrderCount = orders.size
                updateTitle(orders.size)
            } else {
                binding!!.setFilterVisible(true)
                binding!!.setFilterEnabled(false)
            }
            // Applies the visibility and enabled changes now instead of on the next frame.
            binding!!.executePendingBindings()
        }
    }

    companion object {
        /**
         * Returned by getTag and used for the log in onAttach.
         */
        private const val TAG = "OrderListViewModel"
        fun getTag(): String {
            return TAG
        }
    }
}
