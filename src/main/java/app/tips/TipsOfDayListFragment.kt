/*
 * Shows the tips of the day list on the shared list fragment base. After the activity is created,
 * it gets a TipsOfDayViewModel and hands it to the base; onCreateView wires the binding's
 * RecyclerView and sets the action bar's up button and title. The binding's selected flag marks
 * loading: showLoading sets it, and onDataLoaded clears it before filling the adapter.
 */
package app.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListBinding
import app.res.LayoutIds
import app.res.StringRes
import app.ui.adapter.BaseListFragment
import app.viewmodel2.TipsOfDayViewModel
import net.pelrelin.vp.model.TipsOfDay

class TipsOfDayListFragment : BaseListFragment<List<TipsOfDay>, TipsOfDayAdapter, TipsOfDayViewModel, ListBinding>() {

    override fun getLayoutId(): Int = LayoutIds.tipsOfDayList

    private val tipListener = object : TipsOfDayHandler {
        override fun onTipSelected(tipsOfDay: TipsOfDay) {
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }
    }

    override fun createAdapter(): TipsOfDayAdapter = TipsOfDayAdapter(tipListener)

    override fun onDataLoaded(data: List<TipsOfDay>) {
        getBinding()!!.setSelected(false)
        getAdapter()!!.setTips(data)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this)
            .get(TipsOfDayViewModel::class.java)

        setHasOptionsMenu(true)
        setViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Needs super.onCreateView to have created the binding, and the host activity must be an
        // AppCompatActivity with an action bar; otherwise the !! or the cast throws.
        val binding = getBinding()!!
        val listView = binding.recyclerView
        listView.layoutManager = getLayoutManager()
        listView.adapter = getAdapter()

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(StringRes.tipsOfDay)

        return getBinding()!!.root
    }

    override fun showLoading() {
        getBinding()!!.setSelected(true)
    }

    /**
     * Applies pending data-binding changes at once instead of on the next frame.
     */
    override fun refreshBinding() {
        getBinding()!!.executePendingBindings()
    }

    companion object {
        private val TAG: String = "TipsOfDayListViewModel"
    }
}
