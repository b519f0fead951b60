/*
 * Shows one order's detail screen: a header bound to an OrderDetailViewModel and a list of the
 * order's measurements. onCreateView must run first to inflate the binding and adapter, and
 * onActivityCreated then reads the order id, builds the view model and wires observers that push
 * order and measurement data into the header and the adapter. Edits to dates and the description
 * change the OrderView held in the model's live data and save it at once. Navigation requests go
 * to an OrderActionListener taken in onAttach from the parent fragment or host activity and
 * dropped in onDetach.
 */
package net.pelrelin.vp.presentations.ui.order

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.OrderDataSource
import app.core.OrderOperations
import app.databinding.ContentListBinding
import app.export.ExportDispatcher
import export.CeilingsProjectExportParams
import app.export.format.ExportFormat
import app.callbacks.MeasurementAdapter
import app.callbacks.MeasurementCallback
import app.modification.ModificationResources
import app.prefs.AppPreferences
import app.purchase.AddressFormatter
import app.ui4.dialNumber
import utils.showTrialPeriodDialog
import res.R
import app.viewmodel2.OrderDetailViewModel
import app.main.MainViewModel
import callbacks.OrderHandler
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.Profile
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.address.AddressActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerPickerActivity
import java.util.ArrayList
import java.util.Calendar

class OrderFragment : Fragment() {
    /**
     * Callbacks the parent fragment or host activity must implement; each receives the orderId
     * this fragment holds.
     */
    interface OrderActionListener {
        /**
         * isNew is true when the measurement was just created by createMeasurementInternal and
         * false when an existing row is tapped.
         */
        fun onMeasurementSelected(measurementId: String, orderId: String, isNew: Boolean?)

        /**
         * The only caller here passes an empty customerId.
         */
        fun onEstimateRequested(orderId: String, measurementId: String, customerId: String)

        fun onOrderOpen(orderId: String)
    }

    /**
     * Resolved from Koin when the fragment is constructed, before it is attached.
     */
    private var settings: AppPreferences = get()
    private var repository: OrderDataSource = get()

    /**
     * Set in onCreateView and never cleared, so every later use asserts it is non-null.
     */
    private var binding: ContentListBinding? = null
    private var adapter: MeasurementAdapter? = null
    /**
     * Stays empty until onActivityCreated, and stays empty if the arguments carry no id.
     */
    private var orderId: String = ""
    // the binding's viewState is a viewmodel.ListViewState; the order's live data and saves are read off this model
    private lateinit var model: OrderDetailViewModel

    /**
     * Both calendars are reused across picker openings; they are seeded from the order only when
     * it has that date, otherwise they keep the last chosen value or the current time.
     */
    private var measurementDate: Calendar = Calendar.getInstance() // дата замеров
    private var installationDate: Calendar = Calendar.getInstance() // дата монтажа
    /**
     * -1 until the first measurement list arrives; with limitMeasurements 3, canAddMeasurement is
     * then true because -1 < 3.
     */
    private var itemCount = -1

    /**
     * Filled by the shared view model's observer; it can still be null when sendProposal runs.
     */
    private var profile: Profile? = null

    private var listener: OrderActionListener? = null

    private val sharedViewModel: MainViewModel by viewModel()

    /**
     * Clicks are ignored unless the fragment is at least STARTED, so taps during a transition do
     * not navigate.
     */
    private val itemListener: MeasurementCallback = object : MeasurementCallback {
        override fun onItemClick(item: MeasurementItem?) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                listener?.onMeasurementSelected(item!!.gId, orderId, false)
            }
        }

        override fun onItemLongClick(item: MeasurementItem?): Boolean {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                listener?.onEstimateRequested(orderId, item!!.gId, "")
            }
            // The long click is reported as consumed even when it was ignored.
            return true
        }
    }
    private val eventListener: OrderHandler = object : OrderHandler {
        override fun onCustomerClick(customerId: String) {
            CustomerActivity.companion.start(activity!!, customerId, false)
        }

        override fun onPhoneClick(number: String) {
            dialNumber(activity!!, number)
        }

        // Flow: date picker, then the chosen date is written and saved, then a time picker opens
        // and saves again once a time is set.
        override fun onInstallationDateEdit() {
            val order = model.orderLiveData.value
            if (order?.installationDate != null) {
                installationDate.time = order.installationDate!!
            }
            DatePickerDialog(requireContext(),
                { view: DatePicker?, year: Int, month: Int, day: Int ->
                    installationDate[Calendar.YEAR] = year
                    installationDate[Calendar.MONTH] = month
                    installationDate[Calendar.DAY_OF_MONTH] = day
                    // showTimePicker only shows the dialog, so the next two lines run first and
                    // the order is saved with the new day and the previous time of day.
                    showTimePicker(installationDate, true)
                    model.orderLiveData.value?.installationDate = installationDate.time
                    // Throws if the order has not loaded yet.
                    model.saveOrder(model.orderLiveData.value!!)
                },
                installationDate[Calendar.YEAR],
                installationDate[Calendar.MONTH],
                installationDate[Calendar.DAY_OF_MONTH]).show()
        }

        override fun onMeasurementDateEdit() {
            val order = model.orderLiveData.value
            if (order?.measurementDate != null) {
                measurementDate.time = order.measurementDate!!
            }
            DatePickerDialog(requireContext(),
                { view: DatePicker?, year: Int, month: Int, day: Int ->
                    measurementDate[Calendar.YEAR] = year
                    measurementDate[Calendar.MONTH] = month
                    measurementDate[Calendar.DAY_OF_MONTH] = day
                    showTimePicker(measurementDate, false)
                    model.orderLiveData.value?.measurementDate = measurementDate.time
                    model.saveOrder(model.orderLiveData.value!!)
                },
                measurementDate[Calendar.YEAR],
                measurementDate[Calendar.MONTH],
                measurementDate[Calendar.DAY_OF_MONTH]).show()
        }

        override fun onOrderOpen() {
            onOrderOpenInternal()
        }

        override fun onAddressClick(customerId: String) {
            // Uses the fragment's orderId; the customerId argument is not read.
            AddressActivity.companion.start(activity!!, orderId, false)
        }

        override fun onAddMeasurement() {
            handleAddMeasurement()
        }

        override fun onDescriptionEdit() {
            // The input callback runs when the positive button is pressed; cancelling leaves the
            // description unchanged.
            MaterialDialog(activity!!).show {
                input(hint = getString(R.string.summary),
                    prefill = model.orderLiveData.value!!.description,
                    inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE) { _, text ->
                    model.orderLiveData.value?.description = text.toString()
                    model.saveOrder(model.orderLiveData.value!!)
                }
                positiveButton(R.string.save)
                negativeButton(R.string.cancel)
            }
        }

        override fun onManufacturerClick(order: OrderView) {
            // Like the list callbacks, ignored unless the fragment is at least STARTED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val intent = Intent(context, ManufacturerPickerActivity::class.java)
                startActivityForResult(intent, MANUFACTURER_REQUEST_CODE)
            }
        }
    }

    private fun onOrderOpenInternal() {
        listener?.onOrderOpen(orderId)
    }

    /**
     * Two modes: when limitNumberOfCreating is set, the decision is delegated to
     * settings.canCreateMeasurement(); otherwise the current count is compared, e.g.
     * limitMeasurements 5 and itemCount 5 gives false.
     */
    private fun canAddMeasurement(): Boolean {
        return if (settings.limitNumberOfCreating) { // the trial check (shouldUseLimit before), as the order list reads it
            settings.canCreateMeasurement()
        } else {
            itemCount < settings.limitMeasurements
        }
    }

    private fun createMeasurementInternal() {
        // OrderOperations is Java: its eight drawing options are passed as null (their defaults); it takes no showProgress
        OrderOperations.INSTANCE.saveMeasurement(repository, orderId, requireActivity(), { measurementId: String ->
            listener?.onMeasurementSelected(measurementId, orderId, true)
        }, null, null, null, null, null, null, null, null)
        // Counted here, right after the save request is made, not inside the callback that reports
        // the new id.
        settings.numberOfMeasurementsCreated++
    }

    private fun formatDate(millis: Long): String {
        // Abbreviated date plus time of day in the device locale, used for both header dates.
        return DateUtils.formatDateTime(context,
            millis,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_TIME)
    }

    private fun setupStatusSpinner() {
        ArrayAdapter.createFromResource(requireContext(),
            R.array.order_status,
            android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    /**
     * On refusal the trial-period dialog is shown and no measurement is created.
     */
    private fun handleAddMeasurement() {
        if (!canAddMeasurement()) {
            showTrialPeriodDialog(requireActivity() as AppCompatActivity)
            return
        }
        createMeasurementInternal()
    }

    private fun sendProposal() {
        // Returns silently while the model holds no order.
        val entity = model.orderObservable.get() ?: return
        // Measurements and estimates that have not loaded yet are sent as empty lists.
        ExportDispatcher.INSTANCE.exportOrder(requireActivity(),
            ExportFormat.Mail,
            ExportDispatcher.DocumentType.BUSINESS_PROPOSAL_GENERALE,
            entity,
            profile,
            model.measurements.value ?: emptyList(),
            model.estimatesLiveData.value ?: emptyList(),
            settings.currencyFormat,
            CeilingsProjectExportParams(), false) // default export params; the flag is totalBlockEnabled
    }

    /**
     * @param date  дата
     * @param planning  тип вызова TRUE при вызове из даты монтажа и FALSE - измерений
     */
    private fun showTimePicker(date: Calendar, planning: Boolean) {
        // 24-hour picker, opened at the hour and minute already in the calendar that the date
        // picker just set.
        TimePickerDialog(context, { view: TimePicker?, hourOfDay: Int, minute: Int ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                date[Calendar.HOUR_OF_DAY] = hourOfDay
                date[Calendar.MINUTE] = minute
            } else {
                date[Calendar.HOUR_OF_DAY] = hourOfDay
                date[Calendar.MINUTE] = minute
            }
            // planning picks which order field gets the combined date and time, matching the
            // calendar passed in.
            if (planning) {
                model.orderLiveData.value?.installationDate = date.time
            } else {
                model.orderLiveData.value?.measurementDate = date.time
            }
            // Throws if the order's live data is empty when the time is set.
            model.saveOrder(model.orderLiveData.value!!)
        }, date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE], true).show()
    }

    private fun observeModel(model: OrderDetailViewModel) {
        // The fragment's view is the lifecycle owner, so these observers last only until its
        // view is destroyed.
        model.orderLiveData.observe(viewLifecycleOwner, this::bindOrderView)
        model.measurements.observe(viewLifecycleOwner) { list: List<MeasurementItem>? ->
            bindMeasurements(model, list)
        }
        model.estimatesLiveData.observe(viewLifecycleOwner, this::onEstimatesLoaded)
    }

    /**
     * Each date label is written only when the date is non-null, so a label keeps its earlier text
     * when its date is absent.
     */
    private fun bindOrderView(view: OrderView) {
        if (view.installationDate != null) {
            binding!!.header.installationDateView.text = getString(R.string.install_format,
                formatDate(view.installationDate!!.time))
        }
        if (view.measurementDate != null) {
            binding!!.header.measurementDateView.text = getString(R.string.measure_format,
                formatDate(view.measurementDate!!.time))
        }
        binding!!.header.statusView.text =
            requireContext().resources.getStringArray(R.array.order_status)[view.status]
        setProfileLabel(view)
        // Setup address
        binding!!.header.addressView.text =
            AddressFormatter.format(requireContext(), view.city, view.street, view.entrance, view.house, view.apartment, view.storey, false)
        // Perimeter and area are divided by 100 for display, e.g. 1250 shows as 12.5.
        binding!!.header.perimeterView.text =
            getString(R.string.perimeter_format, view.perimeter / 100.0)
        binding!!.header.areaView.text = getString(R.string.area_format, view.area / 100.0)

        binding!!.header.amountView.text = settings.currencyFormat.format(view.amount)
        binding!!.header.profitView.text =
            getString(R.string.profit_format, settings.currencyFormat.format(view.profit))
        binding!!.header.descriptionView.text = view.description
    }

    /**
     * The subtitle resource comes from ModificationResources and is formatted with the order's id;
     * throws if the host has no support action bar.
     */
    private fun setProfileLabel(view: OrderView) {
        (activity as AppCompatActivity).supportActionBar!!
            .setSubtitle(getString(ModificationResources.INSTANCE.getSubtitleRes(ModificationResources.INSTANCE.project),
                view.id.toString()))
    }

    /**
     * A null list means loading; a non-null list ends loading, records the count, refreshes the
     * adapter and asks the model for estimates by the items' ids.
     */
    private fun bindMeasurements(model: OrderDetailViewModel, list: List<MeasurementItem>?) {
        if (list != null) {
            binding!!.setLoading(false)
            // An empty list sets itemCount to 0 and still requests estimates with an empty id
            // list.
            itemCount = list.size
            adapter!!.submitList(list)
            val ids = ArrayList<Int>(list.size)
            for (item in list) {
                ids.add(item.id)
            }
            model.loadEstimates(ids)
        } else {
            binding!!.setLoading(true)
        }
    }

    private fun onEstimatesLoaded(estimates: List<EstimateEntity>?) {
        // Estimates are observed but not displayed on this screen
    }

    /**
     * Runs after onCreateView, which is why binding is non-null here.
     */
    override fun onActivityCreated(saved: Bundle?) {
        super.onActivityCreated(saved)
        sharedViewModel.clearInstances()
        // Falls back to the current orderId, which is empty on a first run without arguments.
        orderId = arguments?.getString(ORDER_ID_KEY) ?: orderId
        val factory = OrderDetailViewModel.OrderDetailViewModelFactory(requireActivity().application,
            orderId,
            repository)
        // Scoped to this fragment: the factory is used only the first time, and later calls return
        // the existing model with the id it was built for.
        model = ViewModelProvider(this,
            factory).get(OrderDetailViewModel::class.java)
        binding!!.setViewState { model.orderObservable } // the binding's ListViewState is the model's order
        binding!!.setListener(eventListener)
        observeModel(model)
        // The profile is kept only for sendProposal.
        sharedViewModel.getProfile().observe(viewLifecycleOwner) { model: Profile? ->
            profile = model
        }
        setupStatusSpinner()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity; a host that does not implement
        // OrderActionListener makes the cast throw ClassCastException.
        listener = if (parentFragment != null) {
            parentFragment as OrderActionListener?
        } else {
            context as OrderActionListener?
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_order, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?
    ): View {
        // Inflate
        binding =
            DataBindingUtil.inflate(inflater, R.layout.order_fragment, container, false)
        adapter = MeasurementAdapter(
            requireContext(), itemListener, settings.currencyFormat)
        binding!!.recyclerView.adapter = adapter

        // Setup
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(
            true)
        (activity as AppCompatActivity).supportActionBar!!.elevation = 0.0f
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        return binding!!.root
    }

    override fun onDetach() {
        // Cleared so that no callback reaches a host the fragment has left.
        listener = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_add_measurement) {
            handleAddMeasurement()
            return true
        } else if (id == R.id.action_save) {
            // Saves the current OrderView as it is; throws if the order has not loaded.
            val view = model.orderLiveData?.value!!
            model.saveOrder(view)
            return true
        } else if (id == R.id.action_send_proposal) {
            sendProposal()
            return true
        } else if (id == R.id.action_sync) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ORDER_ID_KEY = "order_id"
        private const val TAG = "OrderFragment"
        private const val MANUFACTURER_REQUEST_CODE = 1

        /**
         * Stores the id under ORDER_ID_KEY, the key onActivityCreated reads.
         */
        fun newInstance(orderId: String): OrderFragment {
            val args = Bundle()
            args.putString(ORDER_ID_KEY, orderId)
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Exposes the private TAG constant.
         */
        val tagName: String
            get() = TAG
    }
}
