/*
 * Shows the customer list in a RecyclerView with an add button and keeps the action bar title in
 * step with the list size. onCreate builds CustomerListViewModel through its factory, using the
 * repository resolved when the fragment is constructed. onCreateView then inflates the binding,
 * wires the adapter and observes that view model's customers. Each list goes to the adapter and
 * the title, while a null value switches the binding to its loading state. Tapping a row opens
 * CustomerActivity for that customer, and the add button opens customer "-1".
 */
package net.pelrelin.vp.presentations.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.DataRepository
import app.databinding.RecyclerFabBinding
import app.res.LayoutIds
import app.res.StringRes
import app.viewmodel2.CustomerListViewModel
import app.viewmodel2.CustomerListViewModel.CustomerListViewModelFactory
import net.pelrelin.vp.model.Customer
import net.pelrelin.vp.presentations.ui.MainActivity
import di.KoinScopes as ScopeProvider
import adapter.CustomerAdapter
import adapter.CustomerClickListener

class CustomerListFragment : Fragment() {

    /**
     * Resolved from the fragment's scope as soon as the fragment is constructed, and handed to the
     * view model factory in onCreate.
     */
    private var customerViewModel: DataRepository = ScopeProvider.scopeOf(this).get(DataRepository::class, null, null)

    private var adapter: CustomerAdapter? = null
    private lateinit var viewManager: RecyclerView.LayoutManager

    /**
     * Created in onCreateView, so the !! uses in the observer rely on the view existing when it
     * fires.
     */
    private var binding: RecyclerFabBinding? = null

    /**
     * Нажатие на клиента
     */
    private val customerClickListener =
        CustomerClickListener { customerId ->
            onCustomerClicked(customerId)
        }

    /**
     * Открыть клиента
     */
    private fun onCustomerClicked(customer: Customer) {
        // Ignores clicks unless the fragment is at least STARTED, so no activity is launched while
        // it is in the background.
        if (!this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            return /* App не на переднем плане*/
        CustomerActivity.start(
            activity!!,
            customer.id.toString(),
            false
        )
    }

    /**
     * Активация кнопки добавления
     */
    private fun onAddClicked(view: View){
        // Both branches open customer "-1": a MainActivity host handles it itself, and any other
        // host gets CustomerActivity started directly.
        val host = activity
        if (host is MainActivity) host.openCustomer("-1")
        else CustomerActivity.start(requireActivity(), "-1", false)
    }

    /**
     * Обновление данных в заголовке
     */
    private fun updateTitle(count: Int){
        (activity as AppCompatActivity).supportActionBar!!.title =
            if (count > 0) getString(
                StringRes.customers_count_title,
                count
            ) else getString(StringRes.customers_title)
    }

    /**
     * Подписка на изменение данных
     */
    private fun observeViewModel(viewModel: CustomerListViewModel) {
        // Bound to the view's lifecycle from onCreateView, so each new view and adapter receive the
        // current list.
        viewModel.customers.observe(viewLifecycleOwner) { customerList ->
            if (customerList != null) {
                binding!!.setLoading(false); // loading has no getter in RecyclerFabBinding
                // The adapter gets the list and the title shows its size; 12 customers select the
                // count string with 12.
                adapter!!.submitList(customerList)
                updateTitle(customerList.size)
            } else {
                // A null list means the data is not ready yet; the adapter keeps whatever it
                // showed before.
                binding!!.setLoading(true);
            }
            // Applies the loading flag now instead of on the next frame.
            binding!!.executePendingBindings()

        }
    }

    /**
     * Создание вюмодели
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application

        val viewModelFactory =
            CustomerListViewModelFactory(
                application,
                customerViewModel
            )
        // Creating the instance here with the factory stores it in this fragment's ViewModelStore.
        // The lookup without a factory in onCreateView then gets this same instance, so this step
        // must come first, which the fragment lifecycle ensures.
        val customerViewModel: CustomerListViewModel = ViewModelProvider(
            this, viewModelFactory
        )[CustomerListViewModel::class.java]
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.CUSTOMER_LIST_FRAGMENT,
            container, false)
        viewManager = LinearLayoutManager(this.context)
        adapter = CustomerAdapter(
            customerClickListener
        )

        val back_button = activity as AppCompatActivity
        // Shows the up arrow; the cast requires an AppCompatActivity host.
        back_button.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.recyclerView.layoutManager = viewManager
        binding!!.recyclerView.adapter = adapter
        binding!!.fab.setOnClickListener(this::onAddClicked)
        // Returns the view model cached in onCreate, and observing with viewLifecycleOwner ties
        // the subscription to this view.
        observeViewModel(ViewModelProvider(this)[CustomerListViewModel::class.java])
        // Shows the plain title until the first non-null list arrives.
        updateTitle(0)
        return binding!!.root
    }

    companion object {
        val tag = "CustomerListViewModel"
    }
}
