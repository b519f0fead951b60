/*
 * Runs the home screen: one content frame whose fragment is swapped by the bottom navigation, the
 * options menu and the main-menu callbacks, while most other features open as separate activities.
 * Most feature entries first pass a gate that shows a tariff dialog when hasFeatureAccess() is
 * false. Creation paths also check canAccessFeatures(), which compares the order count observed
 * from OrderListViewModel, or a preference-based creation limit. onCreate must run before any
 * handler, because it sets the binding, the view models, userSession.activity and
 * permissionLauncher. The sheet and fragment listener overrides send deletions and status changes
 * to OrderOperations with the injected DataRepository.
 */
package net.pelrelin.vp.presentations.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.core.ActionBottomSheet
import app.core.BottomNavigationHelper
import app.core.DataRepository
import app.core.ItemCountSheet
import app.core.OrderOperations
import app.core.OrderOptionSheet
import app.core.PriceOptionSheet

import app.auth.AuthViewModel
import app.auth3.AuthConfig
import app.ui.compose.authorize
import app.databinding.HomeBinding
import app.dealers.DealerListFragment
import app.main.MainViewModel
import app.drawing.events.MeasurementFragment
import app.menu2.MenuListFragment
import app.navigation2.Navigator
import orders.ManufacturerOrdersFragment
import permissions.Permissions
import policy.PolicyFragment
import app.prefs.AppPreferences
import app.ui4.dialNumber
import app.purchase.maybeShowRatingDialog
import app.ui4.openStoreListing
import app.ui4.shareApp
import app.purchase.showContactDialog
import res.R
import app.filenames.FileSharer
import app.tariff.TariffDialog
import app.tips.TipsOfDayListFragment
import app.viewmodel2.MenuViewModel
import app.viewmodel2.OrderListViewModel
import app.viewmodel2.ProfileFirestoreViewModel

import com.google.android.gms.appinvite.AppInviteInvitation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

import net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.profile.ProfileComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.templates.TemplatesComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.space.notes.NoteEditActivity
import net.pelrelin.vp.notes.NotesActivity
import net.pelrelin.vp.preferences.SettingsActivity
import net.pelrelin.vp.presentations.ui.catalogs.CatalogsActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerListActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerListFragment
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturersActivity
import net.pelrelin.vp.presentations.ui.measurement.NewMeasurementActivity
import net.pelrelin.vp.presentations.ui.offer.OfferActivity
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.order.OrderFragment
import net.pelrelin.vp.presentations.ui.order.OrderListFragment
import net.pelrelin.vp.presentations.ui.order.OrdersActivity
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity
import net.pelrelin.vp.presentations.ui.price.PriceListActivity
import net.pelrelin.vp.presentations.ui.price.PriceListFragment
import net.pelrelin.vp.presentations.ui.profile.ProfileActivity

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each listener interface is answered by an override near the end of the class, so the sheets and
 * fragments shown from here report their choices back to this activity.
 */
class MainActivity : AppCompatActivity(),
    ItemCountSheet.Listener,
    OrderOptionSheet.Listener,
    ActionBottomSheet.OnActionSelectedListener,
    PolicyFragment.Listener,
    OrderListFragment.OrderActionListener,
    PriceListFragment.PriceListCallbacks,
    PriceOptionSheet.Listener {

    private val logTag = "MainActivity"
    /**
     * Starts at -1 until the orders LiveData first emits. Before that, in the non-limited branch
     * of canAccessFeatures, -1 < limitOrders holds for any limit of 0 or more, so creation is
     * allowed.
     */
    private var orderCount = -1
    private lateinit var binding: HomeBinding
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    private val mainViewModel: AuthViewModel by viewModel()
    /**
     * Resolved from Koin at construction. It supplies acceptPolicy, the creation counters and the
     * limits read by the gating methods.
     */
    private var sessionStats: AppPreferences = get()
    private var dataSource: DataRepository = get()
    private val auth: Auth = get()
    /**
     * Empty until openOrder or openMeasurement stores an id. Until then openCurrentOrder and
     * openCurrentMeasurement pass empty ids.
     */
    private var currentOrderId = ""
    private var currentMeasurementId = ""
    /**
     * Public so the shared view model can be reached. onCreate hands it this activity and the
     * permission launcher before any data loading.
     */
    val userSession: MainViewModel by viewModel()
    /**
     * defaultRequestCode and permissionRequestCode are both 1. onActivityResult ignores any result
     * carrying 1, and the invitation flow uses 2.
     */
    private val defaultRequestCode = 1
    private val permissionRequestCode = 1
    private val invitationRequestCode = 2
    /**
     * Maps bottom-navigation ids to screens. Returning true lets the view mark the item selected;
     * the final false leaves the selection unchanged for any other id.
     */
    private val bottomNavigationViewItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            val i = item.itemId
            if (i == R.id.action_main) {
                openCurrentOrder()
                return@OnNavigationItemSelectedListener true
            } else if (i == R.id.action_appointments) {
                openOrderList()
                return@OnNavigationItemSelectedListener true
            } else if (i == R.id.action_prices) {
                openPriceFragment()
                return@OnNavigationItemSelectedListener true
            } else if (i == R.id.action_notes) {
                // The notes tab reopens the last measurement (with its order id), not a notes
                // list.
                openCurrentMeasurement()
                return@OnNavigationItemSelectedListener true
            } else if (i == R.id.action_customers) {
                openCustomerFragment()
                return@OnNavigationItemSelectedListener true
            } else if (i == R.id.action_menu) {
                openMenu()
                return@OnNavigationItemSelectedListener true
            } else if (i == R.id.action_provider) {
                // Uses openProfile's default of false, so the tab opens ProfileActivity rather
                // than the compose profile.
                openProfile()
                return@OnNavigationItemSelectedListener true
            }
            false
        }

    private lateinit var mainViewModel2: ProfileFirestoreViewModel
    private lateinit var ordersViewModel: OrderListViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics.apply {
            setAnalyticsCollectionEnabled(true)
        }

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Prepares the view model whose hasAccess() backs hasFeatureAccess(), which every feature
        // gate below consults.
        mainViewModel.initialize()

        // The !! throws at startup if the inflated layout has no bottom_navigation view.
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        bottomNavigationView.setOnNavigationItemSelectedListener(bottomNavigationViewItemSelectedListener)

        // Add the ListFragment
        if (savedInstanceState == null) {
            val menuListFragment: Fragment
            val tag: String
            // Until the policy is accepted, PolicyFragment is shown with both action buttons
            // hidden. onAuthorize later swaps in MenuListFragment and shows the buttons.
            if (sessionStats.acceptPolicy) {
                menuListFragment = MenuListFragment()
                tag = MenuListFragment.getTag()
            } else {
                menuListFragment = PolicyFragment()
                tag = PolicyFragment.TAG
                binding.secondaryButton.hide()
                binding.primaryButton.hide()
            }
            supportFragmentManager.beginTransaction().add(R.id.content_frame, menuListFragment, tag).commit()

            // Anonymous users who have already accepted the policy are prompted to sign in once,
            // on first creation; onStart handles the anonymous case on every start.
            if (sessionStats.acceptPolicy && isAnonymousUser()) {
                authorizeUser()
            }
        }

        // Repeated outside the first-creation branch so that a recreated activity with a restored
        // fragment still gets button visibility matching the stored acceptPolicy.
        if (sessionStats.acceptPolicy) {
            binding.secondaryButton.show()
            binding.primaryButton.show()
        } else {
            binding.secondaryButton.hide()
            binding.primaryButton.hide()
        }

        BottomNavigationHelper.disableShiftMode(bottomNavigationView)
        initMainViewModel()
        // The factory supplies the application and repository. ViewModelProvider scopes the
        // instance to this activity, so it survives configuration changes.
        val factory = OrderListViewModel.OrderListViewModelFactory(application, dataSource)
        ordersViewModel = ViewModelProvider(this, factory).get(OrderListViewModel::class.java)
        // The observer is tied to the activity lifecycle and keeps orderCount in step with the
        // list size. For example, with 5 orders and limitOrders 5, canAccessFeatures turns false.
        ordersViewModel.liveData.observe(
            this,
            Observer { orders ->
                orderCount = orders.size
            },
        )
        binding.secondaryButton.setOnClickListener { openNewActions() }
        binding.primaryButton.setOnClickListener {
            FileSharer.openUrl(
                this,
                getString(R.string.help_url),
            )
        }
        // Reassigned on each onCreate, so after recreation the view model holds the current
        // activity instance.
        userSession.activity = this

        // permissionLauncher is registered during construction, as registerForActivityResult
        // requires. Here it is only handed to the view model, which starts the request.
        userSession.permissionLauncher = permissionLauncher
        // Only authorized users get the permission check, the full data load and the possible
        // rating prompt at creation; others are handled by onStart.
        if (userSession.auth.pelreLinUser.isAuthorized()) {
            checkLicense()
            userSession.loadAllData()
            maybeShowRatingDialog(sessionStats, this)
        }
    }

    /**
     * Defaults to the limit dialog type, which is what the creation-limit branches show.
     */
    private fun showTrialPeriodDialog(dialogType: TariffDialog.DialogType = TariffDialog.DialogType.LIMIT_TARIFF) {
        TariffDialog.newInstance(dialogType, true)
            .show(supportFragmentManager, "TrialPeriodDialogFragment")
    }

    // The hosts are Java: their intents come from the launcher each holds, default arguments written out
    private fun openManufacturers(pack: Boolean) {
        // The compose host is opened on its manufacturers route; otherwise the older
        // ManufacturersActivity is started.
        if (pack) {
            startActivity(
                CeilingsComposeActivity.companion.createIntent(
                    this,
                    "ceilings_manufacturers_screen",
                    false,
                ),
            )
        } else {
            startActivity(Intent(this, ManufacturersActivity::class.java))
        }
    }

    /**
     * Access is checked before the creation limit, so a user failing both sees the trial dialog.
     * openNoteEdit checks in the opposite order and shows the limit dialog instead.
     */
    private fun openNewMeasurement() {
        when {
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            !canAccessFeatures() -> showTrialPeriodDialog()
            else -> NewMeasurementActivity.launcher.start(this)
        }
    }

    /**
     * The limit check comes first here, unlike openNewMeasurement, so a user failing both checks
     * gets the LIMIT_TARIFF dialog.
     */
    private fun openNoteEdit(noteId: Int) {
        when {
            !canAccessFeatures() -> {
                showTrialPeriodDialog()
            }
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            else -> startActivity(NoteEditActivity.newIntent(this, noteId))
        }
    }

    /**
     * No creation-limit check is made; only the access gate applies. useCompose picks the compose
     * notes screen by default.
     */
    private fun openNotes(useCompose: Boolean = true) {
        when {
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            useCompose -> startActivity(NotesComposeActivity.Companion(null).newIntent(this))
            else -> startActivity(Intent(this, NotesActivity::class.java))
        }
    }

    /**
     * With limitNumberOfCreating set, the decision is delegated to canCreateObject(). Otherwise it
     * compares the observed order count: with limitOrders 5, 4 orders allow creation and 5 block
     * it.
     */
    private fun canAccessFeatures(): Boolean {
        return if (sessionStats.limitNumberOfCreating) {
            sessionStats.canCreateObject()
        } else {
            orderCount < sessionStats.limitOrders
        }
    }

    private fun openOffers() {
        OfferActivity.start(this)
    }

    /**
     * With pack set, the compose host is opened with no route; otherwise OrdersActivity is
     * started.
     */
    private fun openOrders(pack: Boolean) {
        when {
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            pack -> startActivity(CeilingsComposeActivity.companion.createIntent(this, null, false))
            else -> startActivity(Intent(this, OrdersActivity::class.java))
        }
    }

    private fun openOrderList() {
        // Returns early so that no fragment transaction is made when the trial dialog is shown.
        if (!hasFeatureAccess() && hasSubscription()) {
            showTrialDialog()
            return
        }
        val menuListFragment: Fragment = OrderListFragment()
        val tag = "orders"
        // Like the other fragment openers, this replaces content_frame and pushes a back-stack
        // entry named by tag, so Back returns to the previous screen. The fragment itself is added
        // with a null tag, so it cannot be found by tag.
        supportFragmentManager.beginTransaction().addToBackStack(tag).replace(R.id.content_frame, menuListFragment, null).commit()
    }

    private fun openManufacturerOrders() {
        val menuListFragment: Fragment = ManufacturerOrdersFragment()
        val tag = "orders_manufacturer"
        supportFragmentManager.beginTransaction().addToBackStack(tag).replace(R.id.content_frame, menuListFragment, null).commit()
    }

    private fun openPriceList(pack: Boolean) {
        if (pack) {
            startActivity(CeilingsComposeActivity.companion.createIntent(this, "ceilings_prices_screen", false))
        } else {
            startActivity(Intent(this, PriceListActivity::class.java))
        }
    }

    private fun openPriceFragment() {
        val menuListFragment: Fragment = PriceListFragment()
        val tag = "price"
        supportFragmentManager.beginTransaction().addToBackStack(tag).replace(R.id.content_frame, menuListFragment, null).commit()
    }

    /**
     * Defaults to the classic ProfileActivity. The main menu passes true to open the compose
     * profile.
     */
    private fun openProfile(pack: Boolean = false) {
        if (pack) {
            startActivity(ProfileComposeActivity.Companion(null).createIntent(this, false, true))
        } else {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
    }

    private fun openProviders() {
        startActivity(CeilingsComposeActivity.companion.createIntent(this, "ceilings_providers_screen", false))
    }

    private fun openTemplates() {
        if (!hasFeatureAccess() && hasSubscription()) {
            showTrialDialog()
        } else {
            startActivity(TemplatesComposeActivity.Companion(null).createIntent(this, false))
        }
    }

    /**
     * Results carrying defaultRequestCode skip all handling. The sign-in code is delegated to
     * Auth.activityResultV2. A successful invitation result has its sent invitation ids logged,
     * with data assumed non-null. super is always called, so fragments still receive their
     * results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != defaultRequestCode) {
            if (requestCode == AuthConfig.getSignInRequestCode()) {
                Auth.activityResultV2(this, resultCode, data)
            } else if (requestCode == invitationRequestCode && resultCode == RESULT_OK) {
                // Get the invitation IDs of all sent invitations from the result intent
                val invitationIds = AppInviteInvitation.getInvitationIds(resultCode, data!!)
                invitationIds.forEach { invitionId ->
                    Log.d(logTag, "onActivityResult: sent invitation " + invitionId)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openSettings() {
        val intent = Intent(applicationContext, SettingsActivity::class.java)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when {
            requestCode == permissionRequestCode -> {
                if (grantResults.isNotEmpty()) {
                    val grantResult = grantResults[0]
                }
            }
        }
    }

    // Register the launcher and result handler
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.size > 0) {
                // Logs every requested permission with its granted flag.
                isGranted.entries.forEach {
                    Log.d(logTag, "${it.key} = ${it.value}")
                }
                // Collects only the denied permissions.
                val errorMessage = mutableMapOf<String, Boolean>()
                isGranted.entries.forEach {
                    if (!it.value) {
                        errorMessage.put(it.key, it.value)
                    }
                }
                // Loads data only when every requested permission was granted. For example,
                // {A=true, B=false} loads nothing, and an empty result map skips the whole block.
                if (errorMessage.isEmpty()) {
                    userSession.loadAllData()
                }
            }
        }

    private fun openTasks() {
        when {
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            else -> { startActivity(TasksComposeActivity.Companion(null).newIntent(this)) }
        }
    }

    /**
     * Creates ProfileFirestoreViewModel through a factory given the application, -1 and the
     * repository. It is activity-scoped like ordersViewModel.
     */
    private fun initMainViewModel() {
        // Define a ViewModelFactory for ProfileFirestoreViewModel
        val factory = ProfileFirestoreViewModel.ProfileFirestoreViewModelFactory(
            application,
            -1,
            dataSource,
        )

        // Use the factory with ViewModelProvider
        mainViewModel2 = ViewModelProvider(this, factory)
            .get(ProfileFirestoreViewModel::class.java)
    }

    private fun openTipsOfDay() {
        val menuListFragment: Fragment = TipsOfDayListFragment()
        val tag = "tips_of_day"
        supportFragmentManager.beginTransaction().addToBackStack(tag).replace(R.id.content_frame, menuListFragment, null).commit()
    }

    /**
     * Creates an order through OrderOperations and, in its callback, opens the new order id either
     * in the compose object-edit route or in OrderActivity.
     */
    private fun trackLaunch(pack: Boolean) {
        OrderOperations.INSTANCE.createOrderAndOpen(dataSource) { customerId, orderId ->
            if (pack) {
                startActivity(
                    CeilingsComposeActivity.companion.createIntent(
                        this@MainActivity,
                        Navigator.Routes.INSTANCE.objectEditRoute(orderId),
                        null,
                    ),
                )
            } else {
                OrderActivity.Companion(null).startForOrder(this, orderId)
            }
        }
        // Incremented after createOrderAndOpen returns, outside the callback, so the count rises
        // even before the order is opened.
        sessionStats.numberOfObjectsCreated = sessionStats.numberOfObjectsCreated + 1
    }

    fun callNumber(number: String) {
        dialNumber(this, number)
    }

    /**
     * Reopens whichever order was last shown; before any, the id is empty.
     */
    fun openCurrentOrder() {
        openOrder(currentOrderId)
    }

    fun openCurrentMeasurement() {
        openMeasurement(currentMeasurementId, currentOrderId)
    }

    /**
     * Records the id first so the main tab and openCurrentMeasurement can return to this order
     * later.
     */
    fun openOrder(orderId: String) {
        currentOrderId = orderId
        val orderFragment = OrderFragment.newInstance(orderId)
        val tag = "order"
        supportFragmentManager.beginTransaction()
            .addToBackStack(tag)
            .replace(R.id.content_frame, orderFragment, null)
            .commit()
    }

    /**
     * Stores both ids, so the notes tab reopens this measurement and the main tab reopens its
     * order.
     */
    fun openMeasurement(
        measurementId: String,
        orderId: String,
    ) {
        currentMeasurementId = measurementId
        currentOrderId = orderId
        val menuListFragment: Fragment =
            MeasurementFragment.newInstance(measurementId, orderId, null)
        val tag = "measurement"
        supportFragmentManager.beginTransaction().addToBackStack(tag).replace(R.id.content_frame, menuListFragment, null).commit()
    }

    fun openMenu() {
        val menuListFragment: Fragment = MenuListFragment()
        val tag = "menu"
        supportFragmentManager.beginTransaction().addToBackStack(tag).replace(R.id.content_frame, menuListFragment, null).commit()
    }

    /**
     * Dispatches main-menu selections by constant value. The constant names do not describe their
     * targets; for example, itemIdAbout starts a new order and itemIdSettings opens manufacturers.
     * Ids not listed are ignored, and itemIdUpgrade and itemIdTheme both open offers.
     */
    fun handleMainAction(itemId: Int) {
        when (itemId) {
            MenuViewModel.itemIdAbout -> openNewMeasurementOrQuick()
            MenuViewModel.itemIdSubsection -> openNewMeasurement()
            MenuViewModel.itemIdRegion -> openOrders(true)
            MenuViewModel.itemIdUpgrade -> openOffers()
            MenuViewModel.itemIdCallLog -> openNotes()
            MenuViewModel.itemIdAddEntity -> openTasks()
            MenuViewModel.itemIdReports -> openTemplates()
            MenuViewModel.itemIdSettings -> openManufacturers(true)
            MenuViewModel.itemIdNotifications -> openProviders()
            MenuViewModel.itemIdRate -> openHelp()
            MenuViewModel.itemIdLicenses -> openAbout()
            MenuViewModel.itemIdShare -> openFeedback()
            MenuViewModel.itemIdPrivacy -> openTerms()
            // Opens a fixed external web page through FileSharer.
            MenuViewModel.itemIdLegal -> FileSharer.openUrl(
                this,
                "https://catalog-partner.example/chudokeys?utm_source=app.example&utm_medium=potolok_app&utm_campaign=main_screen",
            )
            MenuViewModel.itemIdExport -> openCatalogs()
            MenuViewModel.itemIdHelp -> openDealers(true)
            MenuViewModel.itemIdHeader -> openManufacturerOrders()
            MenuViewModel.itemIdFeedback -> openCustomers(false)
            MenuViewModel.itemIdSupport -> openPriceList(true)
            MenuViewModel.itemIdAccount -> openProfile(true)
            MenuViewModel.itemIdTheme -> openOffers()
            MenuViewModel.itemIdDataSource -> openSettings()
            // Calls the private no-argument shareApp below, which shares a link to this package.
            // The options menu uses the imported shareApp(this) instead.
            MenuViewModel.itemIdVersion -> shareApp()
            MenuViewModel.itemIdWorkspace -> {
                FileSharer.showMessage(
                    this,
                    getString(
                        R.string.not_available,
                    ),
                )
            }
            // Shows the tips list as a back-stacked fragment, unlike the neighbouring entries,
            // which start activities.
            MenuViewModel.itemIdSection -> openTipsOfDay()
            MenuViewModel.itemIdImport -> openTrainingPrograms()
            MenuViewModel.itemIdSync -> openForum()
            MenuViewModel.itemIdBackup -> openSigmaSite()
            MenuViewModel.itemIdTipsOfDay -> openOnboarding()
            MenuViewModel.itemIdMeasurements -> openMainCompose()
            MenuViewModel.itemIdCustomers -> startActivity(
                EntitiesComposeActivity.companion.createIntent(
                    this,
                    null,
                    true,
                ),
            )
        }
    }

    /**
     * Handles the three quick actions. It reuses the same MenuViewModel constants with different
     * meanings from handleMainAction and passes -1 as the id for the customer and price screens.
     */
    fun onQuickAction(itemId: Int) {
        when (itemId) {
            MenuViewModel.itemIdRegion -> openNewMeasurementOrQuick()
            MenuViewModel.itemIdFeedback -> openCustomer("-1")
            MenuViewModel.itemIdSupport -> openPriceItem(-1)
        }
    }

    /**
     * Same gate order as openNewMeasurement. When both checks pass, a new order is created and
     * opened in the compose host through trackLaunch(true).
     */
    private fun openNewMeasurementOrQuick() {
        when {
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            !canAccessFeatures() -> showTrialPeriodDialog()
            else ->
            {
                trackLaunch(true)
            }
        }
    }

    private fun openCatalogs() {
        CatalogsActivity.companion.start(this, "")
    }

    fun openCustomer(customerId: String) {
        CustomerActivity.companion.start(this, customerId, false)
    }

    /**
     * Shares the access gate with the other list screens. With useCompose false, it shows the
     * customer list fragment in place.
     */
    private fun openCustomers(useCompose: Boolean) {
        when {
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            useCompose -> startActivity(CeilingsComposeActivity.companion.createIntent(this, "ceilings_customers_screen", false))
            else -> openCustomerFragment() // the customers tab's list: CustomerListFragment's + asks for MainActivity
        }
    }

    private fun openCustomerFragment() {
        val menuListFragment: Fragment = CustomerListFragment()
        val tag = "customers"
        supportFragmentManager.beginTransaction()
            .addToBackStack(tag)
            .replace(R.id.content_frame, menuListFragment, null)
            .commit()
    }

    /**
     * No access gate applies to dealers. The compose route is used when requested; otherwise
     * DealerListFragment is back-stacked.
     */
    private fun openDealers(useCompose: Boolean) {
        when {
            useCompose -> startActivity(CeilingsComposeActivity.companion.createIntent(this, "ceilings_dealers_screen", false))
            else -> {
                val menuListFragment: Fragment = DealerListFragment()
                val tag = "dealers"
                supportFragmentManager.beginTransaction()
                    .addToBackStack(tag)
                    .replace(R.id.content_frame, menuListFragment, null)
                    .commit()
            }
        }
    }

    fun openPriceItem(priceId: Int) {
        PriceItemActivity.start(this, priceId)
    }

    fun openHelp() {
        FileSharer.openHelpCenter(this)
    }

    /**
     * Despite its name, this asks userSession.checkPermissions about the notification permission
     * set. Every caller here ignores the returned value.
     */
    fun checkLicense(): Boolean {
        return userSession.checkPermissions(this, Permissions.INSTANCE.getNotificationPermissions())
    }

    /**
     * Always returns true, so each `!hasFeatureAccess() && hasSubscription()` gate depends on
     * hasFeatureAccess() alone.
     */
    private fun hasSubscription(): Boolean {
        return true
    }

    private fun isAnonymousUser(): Boolean {
        return auth.pelreLinUser.isAnonymous()
    }

    /**
     * Starts the sign-in flow with two false flags, callbacks that only log the error message or
     * the username, and the needed_auth_message text.
     */
    fun authorizeUser() {
        auth.authorize(
            this,
            false,
            false,
            {
                Log.d("showRegistration", it.message)
            },
            {
                Log.d("showRegistration", it.username)
            },
            null,
            getString(R.string.needed_auth_message),
        )
    }

    fun openAbout() {
        FileSharer.openAboutPage(this)
    }

    /**
     * Reads the access state from the AuthViewModel prepared in onCreate.
     */
    private fun hasFeatureAccess(): Boolean {
        return mainViewModel.hasAccess()
    }

    /**
     * Builds an app invite. Its result returns to onActivityResult under invitationRequestCode,
     * where the sent ids are logged.
     */
    fun startInvitation() {
        val intent: Intent =
            AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title))
                .setMessage(getString(R.string.invitation_message))
                .setDeepLink(Uri.parse(getString(R.string.invitation_deep_link)))
                .setCustomImage(Uri.parse(getString(R.string.invitation_custom_image)))
                .build()
        startActivityForResult(intent, invitationRequestCode)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The superclass result is kept and returned after home_actions is inflated into the menu.
        val result = super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.home_actions, menu)
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up button behaves like Back, which pops the fragment back stack pushed by the open*
        // methods.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        } else if (id == R.id.action_menu) {
            openMenu()
            return true
        } else if (id == R.id.action_notes) {
            openCurrentMeasurement()
            return true
        } else if (id == R.id.action_main) {
            openCurrentOrder()
            return true
        } else if (id == R.id.action_feedback) {
            showContactDialog()
            return true
        } else if (id == R.id.action_rate) {
            openStoreListing(this, packageName)
            return true
        } else if (id == R.id.action_share) {
            shareApp(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every start. Anonymous users go through the compose authorize flow, which checks
     * permissions when it completes. Others get the permission check and a non-forced refresh. At
     * launch an authorized user is therefore checked in both onCreate and onStart.
     */
    override fun onStart() {
        super.onStart()
        if (isAnonymousUser()) {
            authorize(
                userSession,
                this,
                null,
                true,
            ) { checkLicense() }
        } else {
            checkLicense()
            userSession.refreshAuthorized(false)
        }
    }

    private fun openNewActions() {
        ActionBottomSheet.Companion(null).newInstance()
            .show(supportFragmentManager, "new_actions")
    }

    private fun shareApp() {
        FileSharer.shareLink(this, packageName)
    }

    /**
     * Shows the option sheet for a price. Its choice comes back through onPriceSelected.
     */
    override fun onPriceClicked(priceId: String) {
        PriceOptionSheet.FACTORY.create(
            priceId,
            R.array.actions_list,
        ).show(supportFragmentManager, "PriceDialogFragment")
    }

    /**
     * Deletes the price for any action value; the action argument is not read.
     */
    override fun onPriceSelected(priceId: String, action: Int) {
        OrderOperations.INSTANCE.deletePrice(dataSource, priceId)
    }

    override fun onPositionSelected(position: Int) {
    }

    /**
     * Called after the policy screen. It starts sign-in and replaces the content with
     * MenuListFragment without a back-stack entry, so Back cannot return to the policy screen.
     */
    override fun onAuthorize() {
        authorizeUser()
        val transaction = supportFragmentManager.beginTransaction()
        val mainFragment: Fragment = MenuListFragment()
        transaction
            .replace(R.id.content_frame, mainFragment, null)
            .commit()
        binding.secondaryButton.show()
        binding.primaryButton.show()
    }

    /**
     * Only the position matters: 0 creates an order, 1 starts a measurement, 2 opens the note
     * editor with -1. Other positions and itemId are ignored.
     */
    override fun onActionSelected(itemId: String, position: Int) {
        when (position) {
            0 -> openNewMeasurementOrQuick()
            1 -> openNewMeasurement()
            2 -> openNoteEdit(-1)
        }
    }

    override fun onCountSelected(orderId: String, count: Int) {
        // The chosen count is passed to updateOrderStatus as the new status value.
        OrderOperations.INSTANCE.updateOrderStatus(dataSource, orderId, count)
    }

    override fun onOrderAction(
        orderId: String?,
        measurementId: String?,
        estimateId: String?,
    ) {
        // Shows the option sheet for an order row; the user's choice returns through onSelected.
        OrderOptionSheet.FACTORY.create(
            orderId,
            measurementId,
            estimateId,
            R.array.actions_list,
        ).show(supportFragmentManager, "simple")
    }

    /**
     * Deletes only the most specific non-empty id: estimate first, then measurement, then order.
     * With all three set, only the estimate is deleted; with all empty, nothing happens. actionId
     * is not read.
     */
    override fun onSelected(
        orderId: String,
        measurementId: String,
        estimateId: String,
        actionId: Int,
    ) {
        when {
            estimateId.isNotEmpty() -> OrderOperations.INSTANCE.deleteEstimate(dataSource, estimateId)
            measurementId.isNotEmpty() -> OrderOperations.INSTANCE.deleteMeasurement(
                dataSource,
                measurementId,
            )
            orderId.isNotEmpty() -> OrderOperations.INSTANCE.deleteOrder(dataSource, orderId)
        }
    }

    /**
     * Opens a fixed external page with a plain ACTION_VIEW intent, as openForum and openSigmaSite
     * also do.
     */
    private fun openTrainingPrograms() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://training-partner.example/obuchayuschie-programmy")))
    }

    private fun openForum() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://training-partner.example/13forum")))
    }

    fun openTerms() {
        FileSharer.openTermsPage(this)
    }

    fun openFeedback() {
        FileSharer.sendFeedback(this)
    }

    private fun openMainCompose() {
        startActivity(MainComposeActivity.Companion(null).createIntent(this, false))
    }

    /**
     * Onboarding sits behind the same access gate as the other feature screens.
     */
    private fun openOnboarding() {
        when {
            !hasFeatureAccess() && hasSubscription() -> {
                showTrialDialog()
            }
            else ->
                startActivity(
                    Intent(
                        this,
                        OnboardingActivity::class.java,
                    ),
                )
        }
    }

    private fun openSigmaSite() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://banner-partner.example/?utm_source=potolokapp&utm_medium=banner")))
    }

    /**
     * Uses the no-argument TariffDialog, unlike showTrialPeriodDialog's newInstance. It shows
     * under the same fragment tag.
     */
    private fun showTrialDialog() {
        TariffDialog().show(supportFragmentManager, "TrialPeriodDialogFragment")
    }
}
