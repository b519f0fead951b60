/*
 * Shows the estimate entries of one measurement, either as a Compose navigation host or as a
 * data-bound list with a footer. newInstance packs the arguments, d1 reads them back into
 * measurementId, orderId and enabledDarkTheme, and onCreateView then picks the UI by the
 * useCompose flag. In the Compose path, MainViewModel drives the measurement edit graph and the
 * actions-menu graph inside a bottom-sheet layout. In the data-binding path, an
 * EstimateListViewModel feeds the adapter and footer through observers, and adapter edits are
 * written back through it. Adding a price opens PricePickerActivity, or a trial dialog once
 * itemCount reaches the preference limit.
 */
package estimate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import ceilings.buildGraphCeilingsEstimateActionsMenu
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import core.EstimateRepository
import app.databinding.ButtonListBinding
import dialogs.showProTariffCeilingsEstimates
import kotlin.math.roundToInt
import app.main.MainViewModel
import measurement.buildMeasurementEditScreen
import app.navigation2.Navigator
import navigation.enterTransition
import navigation.exitTransition
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.Estimate
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.presentations.ui.price.PricePickerActivity
import org.koin.android.ext.android.get
import app.prefs.AppPreferences
import purchase.showTrialPeriodDialog
import app.res.ArrayRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import theme.AppDefaultTheme
import app.filenames.UiUtils
import app.viewmodel2.EstimateListViewModel

class EstimateListFragment : Fragment() {
    /**
     * Read from the arguments in d1 and passed to AppDefaultTheme; it stays false when the
     * argument is absent.
     */
    private var enabledDarkTheme: Boolean = false
    /**
     * Set in onAttach and cleared in l1; it receives the long-press callback from the list, which
     * is skipped while it is null.
     */
    private var saveListener: SaveListener? = null

    private var binding: ButtonListBinding? = null

    private var adapter: EstimateAdapter? = null

    /**
     * Resolved from Koin when the fragment instance is constructed; it supplies the estimate limit
     * and the currency formatter used by the adapter and the footer.
     */
    private var settings: AppPreferences = get()
    private var repository: EstimateRepository = get()

    private var measurementId: String = ""
    private var orderId: String = ""

    /**
     * Stays -1 until the first non-null list arrives, so canAddPrice allows adding before data
     * loads whenever the limit is zero or more.
     */
    private var itemCount = -1

    /**
     * Shared by both Compose graphs and the pro-tariff dialog, and refreshed each time the Compose
     * view is created.
     */
    private val analytics: MainViewModel = get()

    private val useCompose = true

    /**
     * Adapter callbacks that write each edit straight through binding.item, so they rely on the
     * view model being bound before the user can edit.
     */
    private val itemListener = object : EstimateEditListener {
        override fun onEstimateEdited(estimate: Estimate?, title: String?, count: String?) {
            estimate!!.count = count.toString().toDouble()
            estimate.value = title.toString().toDouble()
            // The cast requires the Estimate to be an EstimateEntity, the type saveEstimate takes.
            binding?.item!!.saveEstimate(estimate as EstimateEntity)
        }

        override fun onEstimateLongClick(item: Estimate?): Boolean {
            // Reports the pressed estimate's id as the price id, together with the fragment's
            // order and measurement ids; returning true marks the long press as handled.
            saveListener?.onSave(orderId, measurementId, item!!.id.toString())
            return true
        }

        override fun onEstimateSelected(estimate: Estimate) {
        }

        override fun onEstimateTextChanged(
            item: Estimate,
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Parses the whole current text, not the changed span, so typing 1, 2, 5 saves 1.0,
            // 12.0, then 125.0; empty or unparsable text is saved as 0.0, and a save runs on every
            // change.
            val c = charSequence.toString()
            item.count = c.toDoubleOrNull() ?: 0.0
            binding?.item!!.saveEstimate(item as EstimateEntity)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }


    /**
     * Passes both ids to the picker; its result comes back to onActivityResult under
     * REQUEST_PRICE_PICKER.
     */
    private fun openPricePicker() {
        val intent = Intent(context, PricePickerActivity::class.java)
        intent.putExtra("order_id", orderId)
        intent.putExtra("measurement_id", measurementId)
        startActivityForResult(intent, REQUEST_PRICE_PICKER)
    }

    private fun canAddPrice(): Boolean {
        // With limitEstimate 5, four loaded items allow adding, and five send onAddClick to the
        // trial dialog.
        return itemCount < settings.limitEstimate
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    private fun createComposeView(inflater: LayoutInflater, container: ViewGroup?): View {
        analytics.refreshData()
        // measurementId must already hold the argument value here, because it fixes the graph's
        // start destination.
        val route = Navigator.Routes.estimateListRoute(measurementId)
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the lifecycle of the view tree's owner is
                // destroyed, rather than when the view detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                AppDefaultTheme(enabledDarkTheme, false) {
                    val context = LocalContext.current
                    val scope = rememberCoroutineScope()
                    val navController = rememberScaffoldState()
                    val sheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden
                    )
                    // The same bottom-sheet navigator backs navHostController, so destinations
                    // registered as sheets open inside the ModalBottomSheetLayout below.
                    val dialogQueue = rememberBottomSheetNavigator()
                    val navHostController = rememberNavController(dialogQueue)
                    ModalBottomSheetLayout(
                        bottomSheetNavigator = dialogQueue,
                        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        sheetElevation = 5.dp,
                    ) {
                        NavHost(
                            navController = navHostController,
                            startDestination = route,
                            enterTransition = enterTransition(),
                            exitTransition = exitTransition()) {
                            // Receives the scaffold state as navHostController and the
                            // NavHostController as dialogHostController; the route argument is the
                            // segment taken from the full start route.
                            buildMeasurementEditScreen(
                                mainViewModel = analytics,
                                scope = scope,
                                navHostController = navController,
                                dialogHostController = navHostController,
                                route = Navigator.Routes.getRouteSegment(route),
                                false,
                                false,
                                true,
                                false,
                                false
                            )
                            buildGraphCeilingsEstimateActionsMenu(
                                mainViewModel = analytics,
                                scope = scope,
                                navHostController = navController,
                                dialogHostController = navHostController,
                                sheetState = sheetState,
                                context = context,
                            )
                        }
                    }

                    // When this flag is set, the pro-tariff dialog is shown over the graph;
                    // getActivity must resolve the Compose context to an activity, or the !!
                    // throws.
                    if(analytics.hasCallRecording.value) {
                        showProTariffCeilingsEstimates(
                            activity = UiUtils.getActivity(context)!!,
                            mainViewModel = analytics,
                            navHostController = navHostController
                        )
                    }
                }
            }
        }
    }

    private fun createViewBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.estimateList,
            container,
            false
        )

        // Setup recycler view.
        val context = requireContext()
        // The same formatter renders item prices in the adapter and the total in the footer.
        val currency = settings.currencyFormatter
        adapter = EstimateAdapter(context, itemListener, currency)
        binding!!.recyclerView.adapter = adapter

        // Setup input adapter.
        val stringArray = resources.getStringArray(ArrayRes.typeNames)
        // Suggestions for the measurement type field, whose text saveMeasurementName later stores
        // as the measurement name.
        val inputAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, stringArray)
        binding!!.footer.typeInput.setAdapter(inputAdapter)


        // Set up action button
        binding!!.actionButton.setOnClickListener { view -> onAddClick(view) }
        (activity as AppCompatActivity).supportActionBar!!.setTitle(StringRes.estimateTitle)
        o2(true)


        // Setup view model.
        val application = requireActivity().application
        // The factory injects measurementId and repository, and ViewModelProviders keeps one
        // instance per fragment across configuration changes.
        val viewModel =
            ViewModelProviders.of(
                this,
                EstimateListViewModel.Factory(application, measurementId, repository)
            ).get(
                EstimateListViewModel::class.java
            )
        // Must be assigned before any edit or click arrives, because onAreaClick,
        // saveMeasurementName and the item listener all go through binding.item.
        binding!!.item = viewModel
        binding!!.footer.nameView.setOnClickListener { onAreaClick(it) }

        observeViewModel(viewModel)


        return binding!!.root
    }

    /**
     * Sends the user to the trial dialog instead of the picker once canAddPrice reports the limit
     * is reached.
     */
    private fun onAddClick(view: View?) {
        if (!canAddPrice()) {
            showTrialPeriodDialog(requireActivity() as AppCompatActivity)
        } else {
            openPricePicker()
        }
    }

    private fun onAreaClick(view: View?) {
        val builder = MaterialDialog(requireActivity())
        builder.message(StringRes.areaDialogMessage)
        // Area is stored in hundredths.
        builder.input(
            hint = getString(StringRes.areaHint),
            prefill = binding!!.item!!.observableMeasurement.g()!!.area.let {
                // A stored area of 1250 prefills 12.5; a zero or negative area leaves the field
                // empty.
                val area = it.toDouble() / 100
                if (area > 0.0) area.toString() else ""
            },
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        ) { _, text ->
            val area = text.toString().toDouble()

            val item = binding!!.item!!.observableMeasurement.g()
            // roundToInt rounds to the nearest stored unit instead of truncating, so entering 7.5
            // stores 750.
            item!!.area = (area * 100).roundToInt()
            binding!!.item!!.updateMeasurement(item)
        }
        builder.positiveButton(StringRes.ok)
        builder.negativeButton(StringRes.cancel)
        builder.show()
    }

    /**
     * Connects the view model's measurement and estimate list to the footer and adapter handlers
     * below.
     */
    private fun observeViewModel(viewModel: EstimateListViewModel) {
        // Update the list when the data changes.
        viewModel.measurement.i(viewLifecycleOwner) { onMeasurementChanged(viewModel, it) }
        viewModel.estimates.i(viewLifecycleOwner) { onItemsChanged(it) }
        ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
    }

    private fun onMeasurementChanged(viewModel: EstimateListViewModel, it: MeasurementItem?) {
        // The view model receives the item before the footer is filled; it!! throws if a null
        // measurement is delivered.
        viewModel.setObservableMeasurement(it)
        binding!!.footer.valueView.text = getString(StringRes.perimeterFormat, it!!.perimeter / 100)
        binding!!.footer.hintView.text = settings.currencyFormatter.format(it.total)
        binding!!.footer.wallTypeView.text = it.wallType.toString()
        // Zero and negative areas both count as unset and show the placeholder; otherwise a stored
        // 1250 shows as 12.5.
        if (it.area <= 0) {
            binding!!.footer.nameView.text = getString(StringRes.areaNotSet)
        } else {
            binding!!.footer.nameView.text = getString(StringRes.areaFormat, it.area / 100.0)
        }
    }

    private fun onItemsChanged(it: List<Estimate>?) {
        // A null list means still loading; any real list, even an empty one, ends loading and sets
        // itemCount, so an empty list gives 0.
        if (it != null) {
            binding!!.setLoading(false)
            itemCount = it.size
            adapter!!.submitEstimates(it)

        } else {
            binding!!.setLoading(true)
        }
    }

    /**
     * Copies the type field's text into the current measurement's name and writes it back through
     * the view model; it needs the data-binding layout, because binding is only set there.
     */
    private fun saveMeasurementName() {
        val item = binding!!.item!!.observableMeasurement.g()!!
        val view = binding!!.footer.typeInput
        item.name = view.text.toString()
        binding!!.item!!.updateMeasurement(item)
    }

    override fun B1() {
        super.B1()
        // Saves the name here only in the data-binding layout, because the Compose layout has no
        // typeInput to read.
        if (!useCompose) saveMeasurementName()
    }

    override fun X0(savedInstanceState: Bundle?) {
        super.X0(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == REQUEST_PRICE_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                // priceId is -1 when the extra is missing and null when no Intent came back; it is
                // only logged.
                val priceId = data?.getIntExtra("price_id", -1)
                Log.d("PriceId", priceId.toString())
            }
        }

        // Runs for every request code and result code, including cancelled results.
        saveMeasurementName()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers f0()'s result when it implements SaveListener, otherwise falls back to the
        // context; if neither does, the hard cast throws ClassCastException.
        saveListener = f0() as? SaveListener ?: context as SaveListener
    }

    override fun d1(savedInstanceState: Bundle?) {
        super.d1(savedInstanceState)
        val args = arguments
        // Missing arguments keep the field defaults: false for the theme, and the current value
        // for each id.
        enabledDarkTheme = args?.getBoolean("enabledDarkTheme") ?: false
        measurementId = arguments?.getString(MEASUREMENT_ID_KEY) ?: measurementId
        orderId = arguments?.getString(ORDER_ID_KEY) ?: orderId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both builders read measurementId, so it must be set from the arguments before this runs.
        return if (useCompose) createComposeView(inflater, container) else createViewBindingView(inflater, container)
    }


    override fun l1() {
        // Dropping the reference releases the host that onAttach stored.
        saveListener = null
        super.l1()
    }

    override fun r1(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Opens the picker directly, without the canAddPrice check that onAddClick applies;
            // returning true consumes the selection.
            ResourceIds.addPrice -> {
                openPricePicker()
                return true
            }
        }
        return super.r1(item)
    }

    interface SaveListener {
        /**
         * Called on a long press with the fragment's order id, its measurement id and the pressed
         * estimate's id as a string.
         */
        fun onSave(orderId: String?, measurementId: String?, priceId: String?)
    }



    companion object {
        private const val TAG = "MeasurementFragment"
        /**
         * Request code matched in onActivityResult for results from PricePickerActivity.
         */
        private const val REQUEST_PRICE_PICKER = 1
        private const val MEASUREMENT_ID_KEY = "measurement_id"
        private const val ORDER_ID_KEY = "order_id"
        /**
         * Stores the ids and the theme flag under the same keys d1 reads, so a fragment recreated
         * from its arguments gets them back.
         */
        fun newInstance(measurementId: String,
                        orderId: String,
                        enabledDarkTheme: Boolean = false,
        ): EstimateListFragment {

            val fragment = EstimateListFragment()
            val args = Bundle()
            args.putString(ORDER_ID_KEY, orderId)
            args.putString(MEASUREMENT_ID_KEY, measurementId)
            args.putBoolean("enabledDarkTheme", enabledDarkTheme)
            fragment.arguments = args
            return fragment
        }
    }
}
