/*
 * Lists manufacturers on top of BaseListFragment, which supplies the binding, adapter, layout
 * manager and the loading and loaded callbacks. This class provides the layout id and adapter and
 * decides how loading and loaded data are shown. An optional ExportData arrives through the
 * arguments written by newInstance. Tapping a manufacturer sets that data's receiver mail and
 * shares it via WhatsApp, and tapping a number dials it. The action button and the add menu item
 * both open the feedback form, and the action bar title shows the list size once data has loaded.
 */
package net.pelrelin.vp.presentations.ui.manufacturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecyclerListBinding
import app.export.WhatsAppSharer
import adapter.ManufacturerAdapter
import manufacturer.ManufacturerHandler
import net.pelrelin.vp.db.entity.ManufacturerModel
import net.pelrelin.vp.model.Manufacturer
import app.ui4.dialNumber
import purchase.openFeedbackForm
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import export.ExportData
import app.ui.adapter.BaseListFragment
import app.viewmodel2.ManufacturerListViewModel

class ManufacturerListFragment : BaseListFragment<List<ManufacturerModel>, ManufacturerAdapter, ManufacturerListViewModel, androidx.databinding.ViewDataBinding>() {
    /**
     * Null when the arguments carried none, and then manufacturer taps do nothing.
     */
    private var manufacturer: ExportData? = null
    private val listener = object : ManufacturerHandler {
        override fun onNumberClick(number: String) {
            dialNumber(activity!!, number)
        }

        override fun onManufacturerClick(manufacturer: Manufacturer?) {
            // Taps that arrive before the fragment is started, or after it has stopped, are
            // ignored, so no share is launched then.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val number = manufacturer?.number
                manufacturer?.let {
                    // The qualified reference reaches the field, because the parameter is also
                    // named manufacturer. The ExportData is changed in place, so it keeps the last
                    // tapped mail.
                    this@ManufacturerListFragment.manufacturer?.apply {
                        receiverMail = it.mail
                        WhatsAppSharer(requireContext())
                            .shareViaWhatsApp(this)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val manufacturerArg =
                getParcelable<ExportData>(ManufacturersActivity.Companion.sendDataKey)
            manufacturerArg?.let {

                manufacturer = it
            }
        }

        val viewModel: ManufacturerListViewModel =
            ViewModelProvider(this).get(ManufacturerListViewModel::class.java)
        setHasOptionsMenu(true)
        // Hands the view model to the base class, which drives onDataLoaded and showLoading.
        setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's onCreateView, called just above, must have inflated the layout; if the
        // binding is not a RecyclerListBinding, the cast throws.
        val recyclerBinding: RecyclerListBinding = binding!! as RecyclerListBinding
        recyclerBinding.recycler.layoutManager = layoutManager
        recyclerBinding.recycler.adapter = adapter
        recyclerBinding.actionButton.setOnClickListener { view: View -> onAddClicked(view) }
        updateTitle(0)
        return recyclerBinding.root
    }

    private fun onAddClicked(view: View) {
        openFeedbackForm(activity!!, 1)
    }

    private fun updateTitle(count: Int) {
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        // For example, 3 manufacturers give the counted title with 3, while an empty or null list
        // gives the plain title.
        actionBar.title =
            if (count > 0) getString(StringRes.manufacturersTitleWithCount, count) else getString(StringRes.manufacturersTitle)
    }

    override fun refreshBinding() {
        val recyclerBinding: RecyclerListBinding = binding!! as RecyclerListBinding
        recyclerBinding.executePendingBindings()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.MANUFACTURER_LIST_FRAGMENT
    }

    override fun onDataLoaded(manufacturers: List<ManufacturerModel>?) {
        val recyclerBinding: RecyclerListBinding = binding!! as RecyclerListBinding
        // setExpanded is true while loading (see showLoading) and false once data has arrived.
        recyclerBinding.setExpanded(false)
        adapter!!.setManufacturers(manufacturers)
        // A null list counts as 0 and shows the plain title.
        updateTitle(if (manufacturers == null) 0 else manufacturers.size)
    }

    override fun showLoading() {
        (binding!! as RecyclerListBinding).setExpanded(true)
    }

    override fun createAdapter(): ManufacturerAdapter {
        return ManufacturerAdapter(listener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ResourceIds.addManufacturer) {
            openFeedbackForm(activity!!, 1)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun getTag(): String {
            return TAG
        }

        private val TAG = ManufacturerListFragment::class.java.simpleName

        /**
         * A null manufacturer is stored as null, so onCreate leaves the field null.
         */
        fun newInstance(manufacturer: ExportData?): ManufacturerListFragment {
            val fragment = ManufacturerListFragment()
            val args = Bundle()
            args.putParcelable(ManufacturersActivity.Companion.sendDataKey, manufacturer)
            fragment.arguments = args
            return fragment
        }
    }
}
