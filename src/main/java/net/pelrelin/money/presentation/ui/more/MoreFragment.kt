/*
 * Builds the More tab: a menu list supplied by a fragment-scoped MoreViewModel and rendered
 * through the generic binding base fragment, plus a settings action in the toolbar. The overridden
 * hooks onDataLoaded, onDataEmpty and onAfterUpdate switch the empty view and push items into
 * MenuAdapter. The menu is rebuilt whenever the activity-scoped LicenseViewModel emits a license
 * state, so any license change refreshes the list. Row clicks arrive as positions, which
 * menuListener matches against item ids from MoreViewModel to open activities, the contact picker,
 * openLicense or sign-in.
 */
package net.pelrelin.money.presentation.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.auth.FirebaseAuth

import app.auth.SignInHelper
import app.fragment.BaseBindingFragment
import app.billing.BillingState
import app.databinding.EmptyStateListBinding as FragmentMoreBinding
import app.menu3.MenuAdapter
import app.menu3.MenuListener
import extensions.openLicense
import extensions.showContactPicker
import data.prefs.AppPreferences
import res.R
import net.pelrelin.money.presentation.ui.license.LicenseViewModel
import net.pelrelin.money.presentation.ui.preferences.SettingsActivity
import net.pelrelin.money.presentation.ui.products.ProductsActivity
import net.pelrelin.money.presentation.ui.whastnew.WhatsNewActivity
import net.pelrelin.vp.model.base.MenuItemBase
import org.koin.android.ext.android.get

class MoreFragment : BaseBindingFragment<List<MenuItemBase>, MenuAdapter, MoreViewModel, FragmentMoreBinding>() {

    override fun getLayoutId() = R.layout.menu_list_fragment

    lateinit var viewModel: MoreViewModel
    private val appRepository: AppPreferences = get()
    /**
     * This view model is obtained from the activity's ViewModelStore, so it is shared with other
     * fragments of the same activity instead of being owned by this one.
     */
    private val licenseViewModel: LicenseViewModel by activityViewModels()

    override fun onStop() {
        super.onStop()
    }


    /**
     * observeViewModel receives the view model created just above, so it has to run after that
     * assignment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val factory = MoreViewModel.MoreViewModelFactory(requireActivity().application, appRepository)
        viewModel = ViewModelProvider(this, factory).get(MoreViewModel::class.java)
        setHasOptionsMenu(true)
        observeViewModel(viewModel)
        licenseViewModel.observeLicense().observe(viewLifecycleOwner) { onLicenseStateChanged(it) }
    }

    /**
     * Hides the empty state before replacing the adapter items. binding and adapter must already
     * exist, or the !! throws.
     */
    override fun onDataLoaded(data: List<MenuItemBase>) {
        binding!!.setShowEmpty(false)
        adapter!!.setItems(data)
    }

    /**
     * Forces pending data-binding changes, such as the empty flag, to apply immediately.
     */
    override fun onAfterUpdate() {
        binding!!.executePendingBindings()
    }

    override fun onDataEmpty() {
        binding!!.setShowEmpty(true)
    }

    override fun createAdapter() = MenuAdapter(menuListener)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.more, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The super call comes first because the list setup below reads binding through !! and
        // also reads layoutManager and adapter.
        super.onCreateView(inflater, container, savedInstanceState)
        binding!!.list.apply {
            setLayoutManager(this@MoreFragment.layoutManager)
            adapter = this@MoreFragment.adapter
        }
        return binding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == R.id.action_settings) {
                openSettings()
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    private val menuListener: MenuListener = object : MenuListener {
        override fun onSettings(position: Int) {}
        override fun onNotes(position: Int) {}
        override fun onTelegram(position: Int) {}
        override fun add(position: Int) {}
        override fun onCall(position: Int) {}
        override fun onEmail(position: Int) {}
        override fun onMessage(position: Int) {}; override fun onVk(position: Int) {}; override fun onWhatsapp(position: Int) {}
        // Clicks are dropped unless the fragment is at least STARTED, so no activity is launched
        // from a stopped fragment.
        override fun onItemClick(position: Int) {
            if (lifecycle.currentState
                            .isAtLeast(Lifecycle.State.STARTED)
            ) {
                // MoreViewModel holds the item ids behind getItemIdN, matched in its getters' order (7, 5, 6, 8, 12, 11, 4, 9)
                when (position) {
                    // The menu is rebuilt only if a Firebase user is present right after
                    // startSignIn returns; this check does not receive a later sign-in result.
                    MoreViewModel.getItemId7() -> {
                        SignInHelper.Companion(null).startSignIn(requireActivity()) // the Java class's Companion, made as SettingsActivity does
                        if (FirebaseAuth.getInstance().currentUser != null) {
                            viewModel.buildMenu(null)
                        }
                    }
                    MoreViewModel.getItemId5() -> openWhatsNew()
                    MoreViewModel.getItemId6() -> openSettings()
                    MoreViewModel.getItemId8() -> (requireActivity() as AppCompatActivity).showContactPicker()
                    // Item ids 12, 11 and 9 all lead to the same openLicense call.
                    MoreViewModel.getItemId12() -> showAppInfo()
                    MoreViewModel.getItemId11() -> showAppInfo()
                    MoreViewModel.getItemId4() -> openProducts()
                    MoreViewModel.getItemId9() -> showAppInfo()
                }
            }
        }
    }

    private fun showAppInfo() = requireContext().openLicense()
    private fun openProducts() = startActivity(Intent(requireContext(), ProductsActivity::class.java))
    private fun openSettings() = startActivity(Intent(requireContext(), SettingsActivity::class.java))
    private fun openWhatsNew() = startActivity(Intent(requireContext(), WhatsNewActivity::class.java))

    /**
     * The emitted state is ignored: any emission, including null, rebuilds the menu and flushes
     * the bindings.
     */
    private fun onLicenseStateChanged(state: BillingState?) {
        viewModel.buildMenu(null)
        onAfterUpdate()
    }

    companion object {
        private const val TAG = "MenuListViewModel"
    }
}
