/*
 * Shows the home menu as a list and routes taps either to the hosting MainActivity or to the
 * entity instances screen. onCreate builds a MenuViewModel through its factory from the injected
 * AppRepositories. Every emission of the main repository's entities rebuilds the menu items, and
 * each refresh event from AuthViewModel re-initializes the model. onCreateView wires the recycler
 * view and action bar after the base class has run. onDataLoaded clears the loading flag and hands
 * the list to the adapter.
 */
package app.menu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.ListWithTitleBinding
import app.auth.AuthViewModel
import app.menu3.MenuAdapter
import app.menu3.MenuListener
import app.navigation.AppRepositories
import app.ui.adapter.BaseListFragment
import app.ui4.openTelegramProfile
import app.ui4.sendFeedbackEmail
import app.viewmodel2.MenuViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity
import net.pelrelin.vp.model.base.MenuItemBase
import net.pelrelin.vp.presentations.ui.MainActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuListFragment :
    BaseListFragment<List<MenuItemBase>, MenuAdapter, MenuViewModel, ListWithTitleBinding>() {

    companion object {
        private val TAG = "MenuListViewModel"

        fun getTag(): String {
            return TAG
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * View Model for menu items
     */
    var menuViewModel: MenuViewModel? = null
        /**
         * Only this fragment assigns it, in onCreate. Until then it is null, which is why the
         * listener reaches it through safe calls.
         */
        private set

    /**
     * Repositories handed to the menu view model factory
     */
    private val menuRepository: AppRepositories = get()

    override fun refreshBinding() {
        binding!!.executePendingBindings()
    }

    override fun getLayoutId(): Int = R.layout.menu_list_fragment_copy

    override fun showLoading() {
        binding!!.setLoading(true)
    }

    /**
     * The adapter reports row and button taps through menuListener.
     */
    override fun createAdapter() = MenuAdapter(menuListener)

    private val featureViewModel: AuthViewModel by viewModel<AuthViewModel>()

    private val menuListener = object : MenuListener {
        override fun onItemClick(itemId: Int) {

            // Taps are ignored while the fragment is below STARTED, so no activity is launched and
            // MainActivity is not called while it is not on screen.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val selectedMenu = menuViewModel?.getItemTitles()?.get(itemId)

                // A null or blank title, which also covers a view model that is not yet set, hands
                // the id to MainActivity.handleMainAction.
                if (selectedMenu.isNullOrBlank()) {
                    (activity as MainActivity).handleMainAction(itemId)
                } else {
                    // Entries with a title open the entity instances screen
                    menuViewModel
                        ?.dataRepos
                        ?.appStateRepo
                        ?.selectedMenu?.value = selectedMenu
                    // The selected title is written to the shared app state before the launch. The
                    // route string itself is passed exactly as written.
                    startActivity(
                        EntitiesComposeActivity.createIntent(
                            context!!,
                            "entity_instances_screen/{id}"
                        )
                    )
                }
            }
        }

        // Settings and notes taps are accepted but do nothing here.
        override fun onSettings(itemId: Int) {
        }

        override fun onNotes(itemId: Int) {
        }

        // The add button forwards the same item id to MainActivity's quick action.
        override fun add(itemId: Int) {
            (activity as MainActivity).onQuickAction(itemId)
        }

        override fun onTelegram(itemId: Int) {
            // The Telegram handle and the phone number below both come from string resources, so
            // changing them needs no code change.
            openTelegramProfile(context!!, getString(R.string.support_telegram))
        }

        override fun onCall(itemId: Int) {
            (activity as MainActivity).callNumber(getString(R.string.support_phone))
        }

        override fun onEmail(itemId: Int) {
            sendFeedbackEmail(context!!)
        }

        // The contacts row's other buttons (ContactListener): the home menu's row has none of them.
        override fun onMessage(itemId: Int) {}
        override fun onVk(itemId: Int) {}
        override fun onWhatsapp(itemId: Int) {}
    }

    override fun onDataLoaded(list: List<MenuItemBase>) {
        binding!!.setLoading(false)
        adapter!!.setItems(list)
    }

    /**
     * The entities LiveData is observed with the fragment as owner, not its view. The observer
     * lives from onCreate until destroy and survives view recreation. Each emission rebuilds the
     * menu with a null first argument.
     */
    protected fun observeViewModel(viewModel: MenuViewModel) {
        super.setViewModel(viewModel)

        viewModel.dataRepos.mainRepo.entitiesLiveData.observe(this)    {
                entities -> viewModel.buildMenuItems(null, entities)
        }
    }

    /**
     * Creates the menu view model and starts observing it and the refresh events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = requireActivity().application
        val factory = MenuViewModel.MenuViewModelFactory(app, menuRepository)
        // The provider is scoped to this fragment, so the existing instance is reused across
        // configuration changes and the factory only builds a new one when none exists.
        this.menuViewModel = ViewModelProvider(this, factory).get(MenuViewModel::class.java)

        setHasOptionsMenu(true)

        // This must follow the assignment above, which is what makes the non-null assertion hold.
        observeViewModel(this.menuViewModel!!)

        // Reload the menu whenever a refresh event arrives
        featureViewModel.refreshEvent.observe(this) { menuViewModel?.initialize() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call must run first, because binding is read right after it and the non-null
        // assertion throws if it is still unset.
        super.onCreateView(inflater, container, savedInstanceState)

        binding!!.recyclerView.apply {
            layoutManager = this@MenuListFragment.layoutManager
            adapter = this@MenuListFragment.adapter

        }

        (activity as AppCompatActivity).supportActionBar!!.apply {
            // supportActionBar!! throws if the hosting activity has no action bar. As a top-level
            // screen, the menu shows no up arrow.
            setDisplayHomeAsUpEnabled(false)
        }
        (activity as AppCompatActivity).supportActionBar!!.apply {
            setTitle(R.string.menu_title)
        }

        return binding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu -> {
                (activity as MainActivity).openMenu()
                return true
            }

            R.id.action_measurement -> {
                (activity as MainActivity).openCurrentMeasurement()
                return true
            }
            R.id.action_order -> {
                (activity as MainActivity).openCurrentOrder()
                return true
            }
        }

        // Ids not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

}
