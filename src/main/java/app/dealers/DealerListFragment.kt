/*
 * Shows cached dealers in a list with a loading flag and routes phone-number clicks and the
 * screen's button to MainActivity. onCreate builds the view model from the application and the
 * injected database and hands it on with setViewModel. onCreateView runs super.onCreateView before
 * reading binding, then wires the list, the button and the title. showLoading and onDataLoaded
 * toggle the binding's loading flag, and onDataLoaded also fills the adapter.
 */
package app.dealers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CollapsibleListBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import app.ui.adapter.BaseListFragment
import app.viewmodel2.DealerListViewModel
import net.pelrelin.vp.db.CacheDatabase
import net.pelrelin.vp.db.entity.DealerModel
import net.pelrelin.vp.model.Dealer
import net.pelrelin.vp.presentations.ui.MainActivity
import org.koin.android.ext.android.get

// BaseListFragment takes the view model type too: DealerListViewModel, set in onCreate
class DealerListFragment : BaseListFragment<List<DealerModel>, DealerAdapter, DealerListViewModel, CollapsibleListBinding>() {

    /**
     * Resolved from Koin when the fragment is constructed; onCreate passes it into the view model
     * factory.
     */
    private var database: CacheDatabase = get()

    private val listener = object : DealerActionListener {
        // Throws ClassCastException if the host activity is not MainActivity.
        override fun onNumberClick(number: String) {
            (activity as MainActivity).callNumber(number)
        }

        override fun onItemClick(dealer: Dealer?) {
        }
    }

    override fun getLayoutId(): Int = LayoutIds.DEALERS_LIST_FRAGMENT

    override fun onDataLoaded(dealers: List<DealerModel>?) {
        binding!!.setLoading(false)
        // The list goes to the adapter unchanged, so null reaches setItems too.
        adapter!!.setItems(dealers)
    }

    override fun showLoading() {
        binding!!.setLoading(true)
    }

    override fun createAdapter(): DealerAdapter {
        return DealerAdapter(listener)
    }

    override fun refreshBinding() {
        binding!!.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model comes back after a configuration change
        // instead of being rebuilt.
        val viewModel = ViewModelProvider(this, DealerListViewModel.DealerListViewModelFactory(requireActivity().application, database))
            .get(DealerListViewModel::class.java)
        // Without this, menu items would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter as RecyclerView.Adapter<*>?
        binding!!.button.setOnClickListener { onActionClicked(this) }
        (activity as AppCompatActivity).supportActionBar!!.setTitle(StringRes.dealersTitle)
        return binding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This menu item is consumed here without further handling.
        if (item.itemId == ResourceIds.dealerListMenuItem) {
            // Returning true marks the item as handled, so it does not go on to the activity.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onActionClicked(fragment: DealerListFragment) {
        (fragment.activity as MainActivity).startInvitation()
    }
}
