/*
 * Shows price entries in a RecyclerView whose layout is bound through data binding, fed by the
 * LiveData of a PriceListViewModel. onCreateView inflates the binding, builds the adapter with the
 * click handler and currency format, and wires the floating button. onActivityCreated then creates
 * the view model and starts observing, and that order matters because onItemsChanged dereferences
 * binding and adapter with !!. Each list update refreshes the empty and loading flags, the adapter
 * contents and the title count, then reports the count to the host. The host callbacks are looked
 * up in onAttach and dropped in onDetach.
 */
package net.pelrelin.vp.presentations.ui.price

import app.price.PriceAdapter
import prices.PriceFilter
import android.content.Context
import android.os.Bundle
import android.util.Log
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
import app.core.EstimateRepository
import app.databinding.FabListBinding
import net.pelrelin.vp.model.view.PriceView
import net.pelrelin.vp.presentations.ui.MainActivity
import org.koin.android.ext.android.get
import app.prefs.AppPreferences
import app.res.LayoutIds
import app.res.StringRes
import app.viewmodel2.PriceListViewModel

class PriceListFragment : Fragment() {

    private var binding: FabListBinding? = null
    private var adapter: PriceAdapter? = null
    private lateinit var viewManager: RecyclerView.LayoutManager

    private var listener: PriceListCallbacks? = null
    /**
     * Both dependencies are resolved from Koin with get() when the fragment is constructed, before
     * any lifecycle callback runs.
     */
    private var priceSettings: AppPreferences = get()
    private var priceUseCase: EstimateRepository = get()

    private val priceClickListener = object : PriceFilter {
        override fun onClick(item: PriceView?) {
            // Clicks that arrive while the fragment is below STARTED are ignored, so no activity
            // is launched from a stopped screen.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                PriceItemActivity.start(activity!!, item!!.id)
            }
        }

        override fun onLongClick(item: PriceView?): Boolean {
            // A null item gives the string "null" here, because toString() is called on the
            // nullable id.
            listener?.onPriceClicked((item?.id).toString())
            return true
        }

        override fun onTextChanged(item: PriceView?, text: String?) {
        }

    }

    /**
     * If the host is not a MainActivity, the safe cast yields null and the click does nothing.
     */
    private fun onResetClicked(view: View) {
        (activity as? MainActivity)?.openPriceItem(-1)
    }

    /**
     * For example, count 0 gives the plain title, while count 3 gives the count-format title
     * filled with 3.
     */
    private fun updateTitle(count: Int) {
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setTitle(if (count > 0) getString(
                    StringRes.priceListTitleCount, count
            )
            else getString(StringRes.priceListTitle))
        }
    }

    private fun observeItems(viewModel: PriceListViewModel) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after the view is gone.
        viewModel.getItems().observe(viewLifecycleOwner) { items ->
            onItemsChanged(items)
        }
    }

    /**
     * A non-null list clears isLoading and sets isEmpty when it has no items. Null data sets
     * isEmpty, and it also clears isLoading.
     */
    private fun onItemsChanged(data: List<PriceView>?) {
        if (data != null) {
            binding!!.isEmpty = data.isEmpty()
            binding!!.isLoading = false
            adapter!!.submitList(data)
            updateTitle(data.size)
            // The host receives the item count on each non-null update, including 0 for an empty
            // list.
            listener?.onPositionSelected(data.size)
        } else {
            binding!!.isEmpty = true
            binding!!.isLoading = false
        }
        // Applies isEmpty and isLoading at once instead of on the next frame.
        binding!!.executePendingBindings()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val viewModelFactory = PriceListViewModel.PriceListViewModelFactory(
            requireActivity().application,
            priceUseCase
        )
        // Scoping the provider to this fragment returns the same view model for as long as the
        // fragment lives.
        observeItems(ViewModelProvider(this, viewModelFactory)[PriceListViewModel::class.java])
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment is preferred over the host context. If neither implements the
            // callbacks, the cast failure is logged and listener stays null, so the callback calls
            // become no-ops.
            listener = (getParentFragment() ?: context) as PriceListCallbacks
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.PRICE_LIST_FRAGMENT, container, false)
        viewManager = LinearLayoutManager(context)
        adapter = PriceAdapter(
            requireContext(),
            priceClickListener,
            priceSettings.currencyFormat
        )
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val list = binding!!.list
        list.layoutManager = viewManager
        list.adapter = adapter

        // Shows the plain title until the first list arrives.
        updateTitle(0)
        setHasOptionsMenu(true)
        binding!!.fab.setOnClickListener { view ->
            onResetClicked(
                    view
            )
        }
        return binding!!.root
    }

    override fun onDetach() {
        // Clearing the reference stops callbacks from reaching a host this fragment has left.
        listener = null
        super.onDetach()
    }

    interface PriceListCallbacks {
        fun onPositionSelected(count: Int)
        fun onPriceClicked(id: String)
    }

    companion object {
        /**
         * The tag is the simple name of PriceListViewModel, and tagName returns the same value.
         */
        val TAG: String = PriceListViewModel::class.java.simpleName
        val tagName: String get() = TAG

    }
}
