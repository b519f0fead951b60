/*
 * Runs a measurement drawing screen: it inflates a data-bound layout, builds a MeasurementDrawer,
 * a CanvasDomainRepository and a use case over both, and connects the canvas to two channels.
 * CanvasEventListener takes draw and touch events in, and SelectedLineProvider hands out the
 * selected line and paints. A measurement loaded by MeasurementViewModel reaches observeModel,
 * which pushes its shapes, diagonals and schematic elements into the use case and applies its
 * options to the drawer. Edits from the toolbar menu, the on-screen buttons (the Controller) and
 * the use case callbacks flow back through triggerRecalculate and applyMeasurementState. Those
 * copy the use case's lines, area and perimeter into the measurement and hand it to the view
 * state. onCreateView must run before onActivityCreated, since the binding, drawer, use case and
 * channels it creates are dereferenced with !! everywhere else.
 */
package app.drawing.events

import app.auth.AuthViewModel
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.drawing2.LineCalculator
import app.drawing2.LineDrawer
import app.drawing2.TriangleAdjuster
import app.drawing.LineShape
import app.drawing.ToolListener
import com.afollestad.materialdialogs.MaterialDialog
import app.purchase.showContactDialog
import app.core.DataRepository
import app.databinding.BaseCanvasScreenBinding
import app.domain.schematic.SchematicEditor as DomainRepository
import drawing.MeasurementDrawer
import time.toDegreeString
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.resources2.StateListener
import kotlin.math.abs
import kotlin.math.roundToInt
import net.pelrelin.vp.drawing_engine.canvas.Canvas
import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.MeasurementItemKt.areaToCentimeter
import net.pelrelin.vp.model.MeasurementItemKt.perimeterToCentimeter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.MenuBottomSheet as SchematicElementPickerBottomDialogFragment
import app.prefs.AppPreferences
import purchase.showPurchaseScreen
import repository.CanvasDomainRepository
import res.R
import store.CallbackHelper
import app.drawing3.LineListStore
import app.drawing3.MyPointStore
import ui.showToast
import app.drawing.schematic.SchematicEditor as MeasurementUseCase
import app.viewmodel2.MeasurementViewModel
import app.controller.Controller

class MeasurementFragment : Fragment() {
    /**
     * The data binding for the screen; it is null until onCreateView inflates it, and most members
     * dereference it with !!, so calling them before that throws.
     */
    private var canvasView: BaseCanvasScreenBinding? = null

    //Preferences
    private val settings: DataRepository = get()
    /**
     * Holds the default option values that applyItemSettings falls back to when no measurement
     * item is given, and receives each toggle from the options menu.
     */
    private val preferences: AppPreferences = get()

    /**
     * Both ids start empty and are replaced in onActivityCreated only when the arguments carry the
     * key.
     */
    private var measurementId = ""
    private var orderId = ""
    /**
     * Keypad state: inputText is the raw typed buffer with a comma as decimal separator, and
     * enteredValue is its whole-number part as parsed by parseInput.
     */
    private var enteredValue = 0
    private var inputText = ""
    /**
     * Upper bound and decimal limit that parseInput enforces; for example "9999,99" is accepted
     * while "10000" or "1,234" is ignored.
     */
    private val MAX_INPUT_VALUE = 9999.99
    private val MAX_DECIMAL_PLACES = 2
    private var toolbarHeight = 0f

    lateinit var drawer: MeasurementDrawer // SchematicTypeSelectionListener sets its element mode
    /**
     * Only its isPremium check is used here; it gates the premium menu options and the adding of a
     * second schematic element.
     */
    private val viewModel: AuthViewModel by viewModel()
    /**
     * One callback object shared by every use case call that can report back (attachTo, startDrag,
     * moveDrag, tryCommit).
     */
    private val schematicCallbacks = SchematicCallbackImpl()

    /**
     * The use case, repository and both channels are created together in initializeUseCases, which
     * onCreateView runs before anything reads them.
     */
    private lateinit var useCase: MeasurementUseCase
    private lateinit var domainRepository: DomainRepository
    private lateinit var inChannel: ToolListener
    private lateinit var outChannel: LineShape

    /**
     * Set true only for the span of triggerRecalculate.
     */
    private var isUpdating = false
    /**
     * Kept from onCreateOptionsMenu so later changes can refresh check states; until then it is
     * null and updateMenuItems returns at once.
     */
    private var menu: Menu? = null

    /**
     * When true, the next key press replaces the length shown in the tool panel instead of
     * appending to it. Selecting, deleting or applying a line sets it; typing or backspace clears
     * it.
     */
    private var isDirectInputAllowed = true
    /**
     * Chooses, in observeModel, between a warning hint and an empty title when a measurement has
     * neither shapes nor simple dimensions.
     */
    private var showCustomError = false

    /**
     * Binds the view model to the binding and starts observing. It relies on onCreateView having
     * already set canvasView, which the fragment lifecycle runs first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getString yields null for a missing key, and the elvis keeps the current value in that
        // case.
        measurementId = arguments?.getString(MEASUREMENT_ID_KEY) ?: measurementId
        orderId = arguments?.getString(ORDER_ID_KEY) ?: orderId

        // The factory gets the application, the measurement id and the data repository, so the
        // view model is built for this measurement.
        val factory = MeasurementViewModel.MeasurementViewModelFactory(requireActivity().application, measurementId, settings)
        // This local MeasurementViewModel shadows the AuthViewModel field inside this method, and
        // ViewModelProvider scopes it to this fragment.
        val viewModel = ViewModelProvider(this, factory).get(MeasurementViewModel::class.java)
        // The binding's viewState. The view model's LiveData is measurement and its bindable copy observableMeasurement;
        // saveMeasurement/onMeasurementLoaded are its updateMeasurement/setMeasurement.
        canvasView!!.viewState = viewModel

        setMinX(0f)
        setMinY(0f)
        setMaxScale(100f)
        // The presenter receives the button and keypad callbacks implemented by canvasListener.
        canvasView!!.setPresenter(canvasListener)

        // Observation starts only after viewState is set, because the observer reads
        // canvasView.viewState for every emission.
        observeModel(viewModel)
    }

    /**
     * Throws if called before onActivityCreated has bound the view state.
     */
    fun saveMeasurement(measurement: MeasurementItem) {
        canvasView!!.viewState!!.updateMeasurement(measurement)
    }

    /**
     * Keeps the menu for later refreshes, inflates it and syncs check states with the drawer.
     */
    override fun onCreateOptionsMenu(rootMenu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(rootMenu, inflater)
        menu = rootMenu
        inflater.inflate(R.menu.menu_measurement, rootMenu)

        // Counts as unsupported only when the side panel has an item whose support flag is false;
        // with no item it counts as supported.
        val isModeUnsupported = canvasView?.sidePanel?.measurementItem?.let { !it.autoAdjustmentOfDrawingBySizeModeSupported } ?: false
        updateMenuItems(menu, isModeUnsupported)
    }

    /**
     * Initializes the UI and binds the buttons to specific events.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come before the inflate: connectChannels needs inChannel and outChannel, and the
        // icon tint calls below read the drawer.
        initializeUseCases()
        canvasView = DataBindingUtil.inflate(
            inflater, R.layout.drawing_fragment2, container, false
        )
        // From here on the canvas forwards draw and touch events to CanvasEventListener and asks
        // SelectedLineProvider for the selected line and the painting.
        canvasView?.canvas?.connectChannels(inChannel, outChannel)
        // Feeds the room type names from resources as suggestions to the side panel's type field.
        val defaultTypes = resources.getStringArray(R.array.room_types)
        val roomTypesAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, defaultTypes)
        canvasView!!.sidePanel.typeInput.setAdapter(roomTypesAdapter)

        // The cast and the !! throw if the host is not an AppCompatActivity or has no support
        // action bar.
        val supportActionBar: ActionBar = (activity as AppCompatActivity).supportActionBar!!
        supportActionBar.setTitle(R.string.measurement_title)

        toolbarHeight = resources.getDimension(R.dimen.toolbar_height)
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)

        // Initial tints come from the drawer flags that restoreState(null) set during
        // initializeUseCases.
        refreshScaleIcon()
        updateToolIconTint()
        return canvasView!!.root
    }

    /**
     * Dispatches on the item id. Handled items return true, premium-gated or unavailable ones
     * return false, the summary toggle and unknown ids return super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "onOptionsItemSelected ${item.itemId}")

        // Premium only: flips the check, applies it to the drawer, refreshes the menu, and when
        // turned on reshapes a closed figure by triangles via startCalculation(0).
        if (item.itemId == R.id.menu_auto_building_by_triangles) {
            if (viewModel.isPremium()) {
                item.isChecked = !item.isChecked
                drawer.setAutoBuildingByTriangles(item.isChecked)

                val isModeUnsupported = canvasView?.sidePanel?.measurementItem?.let { !it.autoAdjustmentOfDrawingBySizeModeSupported } ?: false
                updateMenuItems(menu, isModeUnsupported)

                if (drawer.isAutoBuildingByTriangles()) {
                    startCalculation(0)
                }

                // Throws when the side panel has no measurement item; the new flag is stored on
                // the item and handed to the view state.
                val currentMeasurement = getCurrentMeasurement()!!
                currentMeasurement.setAutoBuildingByTriangles(drawer.isAutoBuildingByTriangles())
                saveMeasurement(currentMeasurement)
                canvasView!!.canvas.invalidate()
            } else {
                // Non-premium users get the purchase screen, and the check state is left
                // unchanged.
                showPurchaseScreen(requireActivity())
                return false
            }
        } else if (item.itemId == R.id.menu_auto_adjustment_by_size) {
            // Read before the premium check, so the !! throws even for a non-premium user when no
            // item is bound.
            val currentMeasurement = getCurrentMeasurement()!!
            if (viewModel.isPremium()) {
                // The supported flag is cleared by onDraw once the first line is drawn with this
                // mode off, and set again when all lines are gone.
                if (currentMeasurement.autoAdjustmentOfDrawingBySizeModeSupported) {
                    item.isChecked = !item.isChecked
                    // Saved both in preferences, which is the default for later measurements via
                    // isAutoAdjustEnabled, and on this measurement.
                    preferences.setAutoAdjustmentOfDrawingBySize(item.isChecked)
                    drawer.setAutoAdjustmentBySize(item.isChecked)
                    currentMeasurement.setAutoAdjustmentOfDrawingBySize(item.isChecked)
                    saveMeasurement(currentMeasurement)
                    updateMenuItems(menu)
                    canvasView!!.canvas.invalidate()
                    // When useCase.isDrawn() reports false, the selected line's length is
                    // re-applied through applyLength, which now follows the new mode; the summary
                    // is refreshed and a reset is offered.
                    if (!useCase.isDrawn()) {
                        val selectedLine = outChannel.getLine()
                        if (selectedLine != null) {
                            applyLength(selectedLine.length)
                        }
                        showSummaryText(canvasView!!.sidePanel?.measurementItem)
                        showResetDialog()
                    }
                } else {
                    // Shown when the mode is unsupported for this measurement; the menu check
                    // stays as it was.
                    val confirmDialog = MaterialDialog(requireActivity())
                    confirmDialog.message(R.string.auto_adjustment_unavailable_message)
                    confirmDialog.positiveButton(R.string.action_ok) { }

                    confirmDialog.show()
                    return false
                }
            } else {
                showPurchaseScreen(requireActivity())
                return false
            }
        } else if (item.itemId == R.id.menu_calc_area_by_polygon) {
            // Toggles area calculation by polygon on the use case; updateMenuItems reads the state
            // back through useCase.isEnabled().
            item.isChecked = !item.isChecked
            preferences.setCalcAreaByPolygon(item.isChecked)
            useCase.setEnabled(item.isChecked)

            val currentMeasurement = getCurrentMeasurement()!!
            currentMeasurement.setCalcAreaByPolygon(item.isChecked)
            saveMeasurement(currentMeasurement)

            canvasView!!.canvas.invalidate()

            if (!useCase.isDrawn()) {
                showResetDialog()
            }
        } else if (item.itemId == R.id.menu_auto_calc_line_length) {
            // The line length and diagonal options are stored in three places: preferences, the
            // drawer and the measurement item.
            item.isChecked = !item.isChecked
            preferences.setAutoCalcLineLength(item.isChecked)
            drawer.setAutoCalcLineLength(item.isChecked)

            val currentMeasurement = getCurrentMeasurement()!!
            currentMeasurement.setAutoCalcLineLength(item.isChecked)
            saveMeasurement(currentMeasurement)

            canvasView!!.canvas.invalidate()
        } else if (item.itemId == R.id.menu_find_diagonals) {
            item.isChecked = !item.isChecked
            preferences.setAutoFindDiagonals(item.isChecked)
            drawer.setFindDiagonalsAutomatically(item.isChecked)

            val currentMeasurement = getCurrentMeasurement()!!
            currentMeasurement.setFindDiagonalsAutomatically(item.isChecked)
            saveMeasurement(currentMeasurement)

            canvasView!!.canvas.invalidate()
        } else if (item.itemId == R.id.menu_round_angle) {
            item.isChecked = !item.isChecked
            // Unlike the other toggles, the rounding options are not written to the measurement
            // item, so applyItemSettings restores them from preferences only.
            preferences.setAutoCalcAngleValue(item.isChecked) // round angle/length: AppPreferences' angle value and diagonal length keys, which nothing else reads

            // Reads back the preference value just written.
            drawer.setRoundAngleToInt(preferences.getAutoCalcAngleValue())
            canvasView!!.canvas.invalidate()
        } else if (item.itemId == R.id.menu_round_length) {
            item.isChecked = !item.isChecked
            preferences.setAutoCalcDiagonalLength(item.isChecked)
            drawer.setRoundLengthToInt(preferences.getAutoCalcDiagonalLength())
            canvasView!!.canvas.invalidate()
        } else if (item.itemId == R.id.menu_show_caption) {
            item.isChecked = !item.isChecked
            // Caption and extra hints live only in the drawer; they are not written to preferences
            // or the measurement.
            drawer.setShowCaption(item.isChecked)
            canvasView!!.canvas.invalidate()
            showSummaryText(canvasView!!.sidePanel?.measurementItem)
        } else if (item.itemId == R.id.menu_extra_hints) {
            item.isChecked = !item.isChecked
            drawer.setExtraHintsEnabled(item.isChecked)
            canvasView!!.canvas.invalidate()
        } else if (item.itemId == R.id.menu_save_image) {
            // Snapshot of the whole screen, buttons included, as getDrawingBitmap(true) is used.
            saveBitmapToFile()
        } else if (item.itemId == R.id.menu_snap) {
            // The icon is chosen from isCalibrated() as read after setDrawing, so it shows
            // whatever state the use case reports after the toggle.
            useCase.setDrawing(!useCase.isCalibrated())
            if (useCase.isCalibrated()) {
                item.setIcon(R.drawable.ic_snap_on)
            } else {
                item.setIcon(R.drawable.ic_snap_off)
            }
        } else if (item.itemId == R.id.menu_toggle_summary) {
            toggleHintVisibility()
            // Returns super's result rather than true, unlike the other handled items.
            return super.onOptionsItemSelected(item)
        } else if (item.itemId == R.id.menu_contact) {
            (requireActivity() as AppCompatActivity).showContactDialog()
        } else if (item.itemId == R.id.menu_recalculate) {
            // Recalculate only opens the confirmation dialog; the work happens in
            // triggerRecalculate once it is confirmed.
            showResetDialog()
        } else if (item.itemId == R.id.menu_clear) {
            // Clearing runs only after confirmation and restores a fresh drawing state: drawing
            // on, manual movement on, placement off, scale ratio 2.5.
            val confirmDialog = MaterialDialog(requireActivity())
            confirmDialog.title(R.string.clear_drawing_title)
            confirmDialog.message(R.string.clear_drawing_message)
            confirmDialog.positiveButton(R.string.action_clear) {
                useCase.reset()
                useCase.setDrawing(true)
                drawer.setManualMovementEnabled(true)
                drawer.setElementPlacementActive(false)
                drawer.setScaleRatio(2.5f)
                canvasView?.sidePanel?.measurementItem?.setScaleRatio(drawer.getScaleRatio())
                // With this flag cleared, the next length applied through applyScale derives a new
                // scale ratio again instead of just setting a length.
                canvasView?.sidePanel?.measurementItem?.setAdjustingScaleAlongFirstLength(false)
                // Re-enables the auto adjustment option, which onDraw disables after the first
                // line is drawn.
                canvasView?.sidePanel?.measurementItem?.setAutoAdjustmentOfDrawingBySizeModeSupported(true)
                val measurement = canvasView!!.viewState!!.observableMeasurement.get()
                // Zeroed so observeModel will not rebuild the simple rectangle from old
                // dimensions.
                measurement?.setSimpleLength(0)
                measurement?.setSimpleWidth(0)

                refreshButtonTint()
                refreshScaleIcon()
                updateToolIconTint()
                // Writes the now empty use case state into the measurement and pushes it to the
                // view state.
                triggerRecalculate()
                // Resets the tool panel display to the length of a newly constructed line.
                showLineLength(MyLine())

                it.dismiss()
            }
            confirmDialog.negativeButton(R.string.action_cancel) {
            }
            confirmDialog.show()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Saves the current drawing as a JPEG file
     */
    fun saveBitmapToFile() {
        // Captured before the measurement check below, so the drawing cache is built even when
        // nothing gets written.
        val bitmap: Bitmap? = getDrawingBitmap(true)

        // The image is named after the measurement id in the app files directory. Nothing is
        // saved before a measurement is loaded.
        val measurement = canvasView?.viewState?.observableMeasurement?.get() ?: return
        // One image per measurement id in the app's files directory; each save overwrites the
        // previous one.
        val path = context?.filesDir?.absolutePath + "/" + measurement.id + ".jpg"
        val file = File(path)

        try {
            // use closes the stream even when compress or flush throws; an IOException is only
            // printed, so a failed save is silent.
            FileOutputStream(file).use { fileOutputStream ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // Saves a snapshot on every pause, before the superclass call.
        saveBitmapToFile()
        super.onPause()
    }

    // The binding's buttons and keypad call app.controller.Controller; each handler below is named as they call it
    // (its own name after it).
    private val canvasListener: Controller = object : Controller {

        // Each zoom step adds 0.1 to the scale with no upper bound here. The pivot becomes half
        // the canvas size in drawing units minus the old pivot: width 1080, scale 1.0 to 1.1 and
        // pivot 0 give 1080 / 1.1 / 2 ≈ 490.9.
        override fun onPrimaryClick() /* onZoomIn */ {
            drawer.setScale(drawer.getScale() + 0.1f)

            drawer.setPivotX((canvasView!!.canvas.width.toFloat() / drawer.getScale()) / 2 - drawer.getPivotX())
            drawer.setPivotY((canvasView!!.canvas.height.toFloat() / drawer.getScale()) / 2 - drawer.getPivotY())
            // The drawer reset comes after the new scale and pivot are set, followed by a repaint.
            drawer.reset()

            canvasView!!.canvas.invalidate()
        }

        override fun onSecondaryClick() /* onZoomOut */ {
            // Zoom out stops once another step would bring the scale below one step.
            if (drawer.getScale() - 0.1f < 0.1f) return
            // Same pivot rule as zoom in; going from 0.3 down to 0.2 passes the guard above.
            drawer.setScale(drawer.getScale() - 0.1f)
            drawer.setPivotX(canvasView!!.canvas.width.toFloat() / drawer.getScale() / 2 - drawer.getPivotX())
            drawer.setPivotY(canvasView!!.canvas.height.toFloat() / drawer.getScale() / 2 - drawer.getPivotY())
            drawer.reset()

            canvasView!!.canvas.invalidate()
        }

        // Centers the drawing in the drawer and repaints.
        override fun onClearClick() /* onCenter */ {
            drawer.centerDrawing()
            drawer.reset()
            canvasView!!.canvas.invalidate()
        }

        // Works on the tool panel's text, not the keypad buffer inputText. It drops the last
        // character, and the index is clamped so one character or an empty text ends up empty;
        // "125" becomes "12".
        override fun onButton12Click() /* onBackspace */ {
            isDirectInputAllowed = false

            var index = canvasView!!.toolPanel.inputText.text.toString().length - 1
            if (index <= 0) index = 0
            canvasView!!.toolPanel.inputText.setText(canvasView!!.toolPanel.inputText.text.toString().substring(0, index))
        }

        // The visibility is mirrored into the drawer because applyPerimeterState reads it to
        // decide whether to hide the panel.
        override fun onZoomClick() /* onToggleToolPanel */ {
            if (canvasView?.toolPanel?.root?.visibility == View.GONE) {
                canvasView?.toolPanel?.root?.visibility = View.VISIBLE
                drawer.setToolPanelVisible(true)
            } else {
                canvasView?.toolPanel?.root?.visibility = View.GONE
                drawer.setToolPanelVisible(false)
            }
        }

        // A lone "0" is always replaced. While isDirectInputAllowed is set, the first key also
        // replaces the shown length: with "250" shown after a selection, pressing 3 then 0 gives
        // "3", then "30".
        override fun onKeyClick(number: String) /* onInput */ {
            if (canvasView!!.toolPanel.inputText.text.toString() == "0")
                canvasView!!.toolPanel.inputText.text?.clear()

            if (isDirectInputAllowed)
                canvasView!!.toolPanel.inputText.text?.clear()

            isDirectInputAllowed = false
            canvasView!!.toolPanel.inputText.setText(canvasView!!.toolPanel.inputText.text.toString() + number)
        }

        // Shows the line that useCase.getFirstDiagonal() returns; getLineFromUseCase also
        // repaints.
        override fun onButton13Click() /* onPreviousLine */ {
            isDirectInputAllowed = true

            val selectedLine = getLineFromUseCase()
            if (selectedLine != null) {
                showLineLength(selectedLine)
            }
        }

        // Shows the line from useCase.getSecondDiagonal() after a repaint; nothing changes on
        // screen when it returns null.
        override fun onButton14Click() /* onNextLine */ {
            isDirectInputAllowed = true

            val selectedShape = useCase.getSecondDiagonal()
            canvasView!!.canvas.invalidate()
            if (selectedShape != null) {
                showLineLength(selectedShape)
            }
        }

        // Deletes only when a line is selected, then shows the line getFirstDiagonal returns,
        // empties the keypad buffer and writes the shape back into the measurement.
        override fun onBackClick() /* onDeleteLine */ {
            isDirectInputAllowed = true

            val selectedLine: MyLine? = outChannel.getLine()
            if (selectedLine != null) {
                useCase.deleteMeasurement(selectedLine)
                val selectedShape: MyLine? = getLineFromUseCase()
                if (selectedShape != null) {
                    showLineLength(selectedShape)
                }
                inputText = ""
                triggerRecalculate()
            }
        }

        // Toggles snapping on the use case and reports the state read back from isCalibrated().
        override fun onShareClick() /* onToggleSnap */ {
            useCase.setDrawing(!useCase.isCalibrated())
            if (useCase.isCalibrated()) {
                showToast(this@MeasurementFragment, getString(R.string.snap_enabled))
            } else {
                showToast(this@MeasurementFragment, getString(R.string.snap_disabled))
            }
            refreshButtonTint()
        }

        // A null or non-numeric entry becomes 0. applyScale(0) then skips the scale step, but once
        // the scale is set it passes 0 to applyLength.
        override fun onInputSubmit(stop: String?) /* onApplyScale */ {
            isDirectInputAllowed = true
            applyScale(stop?.toIntOrNull() ?: 0)

            val selectedLine = getLineFromUseCase()
            if (selectedLine != null) {
                showLineLength(selectedLine)
            }
            inputText = ""
            // Throws when the view state holds no measurement yet; the simple dimensions are set
            // before the state is pushed to the view state.
            val measurement = canvasView!!.viewState!!.observableMeasurement.get()!!

            applySimpleDimensions(measurement)
            applyMeasurementState(measurement)
        }

        // The save button toggles manual movement; refreshScaleIcon tints that same button.
        override fun onSaveClick() /* onToggleManualMovement */ {
            drawer.setManualMovementEnabled(!drawer.isManualMovementEnabled())
            if (drawer.isManualMovementEnabled()) {
                showToast(this@MeasurementFragment, getString(R.string.manual_movement_enabled))
            } else {
                showToast(this@MeasurementFragment, getString(R.string.manual_movement_disabled))
            }
            refreshScaleIcon()
            canvasView!!.canvas.invalidate()
        }

        fun onToggleSummary() { // no button calls it; the menu's summary item does the same
            toggleHintVisibility()
        }

        // If placement is off, opens the element picker with a SchematicTypeSelectionListener; if
        // on, switches placement off with a toast. showDrawerHint(false) then refreshes the tint
        // and repaints without a second toast.
        override fun onUndoClick() /* onSchematicElementClick */ {
            if (!drawer.isElementPlacementActive()) {
                val selectElementsDialog = SchematicElementPickerBottomDialogFragment.Companion.create()
                selectElementsDialog.setListener(SchematicTypeSelectionListener(this@MeasurementFragment))
                selectElementsDialog.show(requireActivity().supportFragmentManager, "SchematicElementPickerBottomDialogFragment")
            } else {
                drawer.setElementPlacementActive(false)
                val hintMessage = getString(R.string.schematic_element_mode_off)
                showToast(this@MeasurementFragment, hintMessage)
            }
            showDrawerHint(false)
        }
    }

    /**
     * Wired as the canvas's inChannel; it forwards each frame and each touch to the use case and
     * the drawer.
     */
    inner class CanvasEventListener : ToolListener {
        override fun onDraw(canvas: Canvas) {
            // Re-attached on every frame with the shared callbacks.
            useCase.attachTo(canvas, schematicCallbacks)

            // Change the state off auto adjust of drawing by size mode at the first line is drawn
            // Режим авторасчета отключается после первой отрисовки линиии
            if (domainRepository.getLineCount() == 1 && !drawer.isAutoAdjustmentBySize()) {
                val measurement = canvasView!!.viewState!!.observableMeasurement.get()
                measurement?.setAutoAdjustmentOfDrawingBySizeModeSupported(false)
                updateMenuItems(menu, true)
            } else if (domainRepository.getLineCount() <= 0) {
                // Режим авторасчета включается при удалении всех линий
                val measurement = canvasView!!.viewState!!.observableMeasurement.get()
                measurement?.setAutoAdjustmentOfDrawingBySizeModeSupported(true)
                updateMenuItems(menu, false)
            }

            // While the use case reports not drawn and any option is active, every frame writes
            // the shape back into the measurement.
            if (!useCase.isDrawn() && hasActiveOptions()) {
                triggerRecalculate()
            }
        }

        override fun onMove(x: Float, y: Float) {
            // The deltas are measured from the drawer's last touch and compared with the slop
            // divided by scale. Slop 16 at scale 2 gives 8, so smaller moves count only once a
            // drag is in progress.
            drawer.setDeltaX(x - drawer.getLastTouchX())
            drawer.setDeltaY(y - drawer.getLastTouchY())

            if (abs(drawer.getDeltaX()) >= scaledTouchSlop || abs(drawer.getDeltaY()) >= scaledTouchSlop || drawer.isDragging()) {
                // Screen to drawing coordinates: divide by scale, then subtract the pivot. x 300,
                // scale 2 and pivot 50 give 100.
                drawer.getTouchPoint().x = x / drawer.getScale() - drawer.getPivotX()
                drawer.getTouchPoint().y = y / drawer.getScale() - drawer.getPivotY()

                // The use case receives the raw screen coordinates, not the converted touch point.
                useCase.moveDrag(x, y, schematicCallbacks)
            }
        }

        /**
         * Records the converted touch point before the use case starts the drag with raw
         * coordinates.
         */
        override fun onStart(x: Float, y: Float) /* onTouch */ {
            drawer.getTouchPoint().x = x / drawer.getScale() - drawer.getPivotX()
            drawer.getTouchPoint().y = y / drawer.getScale() - drawer.getPivotY()
            useCase.startDrag(x, y, schematicCallbacks)
        }
    }

    /**
     * Wired as the canvas's outChannel; the rest of the fragment reads the selected line through
     * it.
     */
    inner class SelectedLineProvider : LineShape {
        override fun getLine(): MyLine? {
            // The perimeter line at the selected line index comes first, then the diagonal at the
            // selected diagonal index. getOrNull yields null for an out-of-range index, so the
            // result is null when neither is selected.
            return useCase.getStoredLines().getOrNull(drawer.getSelectedLineIndex())
                ?: useCase.getLines().getOrNull(drawer.getSelectedDiagonalIndex())
        }

        override fun drawOn(canvas: android.graphics.Canvas, myCanvas3: Canvas) /* draw */ {
            // During a pinch the detector's factor replaces the drawer scale before painting.
            if (myCanvas3.useScaleDetector && myCanvas3.scaleFactor != null) {
                myCanvas3.scaleFactor?.let { drawer.setScale(it) }
                drawer.reset()
            }

            useCase.draw(canvas, myCanvas3, getLine())

            // The center button is tinted inactive only while the view is at pivot 0,0 with scale
            // 1, and active otherwise.
            if (drawer.getPivotX() == 0f && drawer.getPivotY() == 0f && drawer.getScale() == 1f) {
                canvasView!!.clearButton.setIconTintResource(R.color.color_inactive)
            } else {
                canvasView!!.clearButton.setIconTintResource(R.color.color_active)
            }
        }
    }

    /**
     * Contract by which the use case reports drawing progress and asks permission before adding a
     * schematic element.
     */
    interface SchematicCallbacks {
        fun canAddElement(addSchematicElementType: SchematicElementType): Boolean

        fun onAddDiagonal2()

        fun onSelectDiagonal2()

        fun onFinishDrawing()

        fun onResetTool()
    }

    /** Callbacks from the use case  */
    inner class SchematicCallbackImpl : SchematicCallbacks {
        /**
         * Updates the placement tint, then writes the shape back only when no option is active;
         * this is the reverse of the condition in onDraw.
         */
        override fun onResetTool() {
            updateToolIconTint()
            if (!hasActiveOptions()) {
                triggerRecalculate()
            }
        }

        override fun onFinishDrawing() {
            // Manual movement is switched off before the hasActiveOptions check, so that flag no
            // longer counts toward it.
            drawer.setManualMovementEnabled(false)
            refreshScaleIcon()
            if (!hasActiveOptions()) {
                triggerRecalculate()
            }
        }

        /**
         * Shows the selected line's length and, with no active option, writes the shape into the
         * measurement.
         */
        override fun onAddDiagonal2() {
            Log.d(TAG, "onAddDiagonal()")

            val selectedLine: MyLine? = outChannel.getLine()
            if (selectedLine != null) {
                showLineLength(selectedLine)
            }

            if (!hasActiveOptions()) {
                triggerRecalculate()
            }
        }

        override fun onSelectDiagonal2() {
            val selectedLine: MyLine? = outChannel.getLine()
            if (selectedLine != null) {
                showLineLength(selectedLine)
            }

            Log.d(TAG, "onSelectDiagonal()")

            if (!hasActiveOptions()) {
                triggerRecalculate()
            }
        }

        /**
         * Not part of the interface; it copies the shape into the measurement without pushing it
         * to the view state.
         */
        fun onChangePoints() {
            Log.d(TAG, "changePoints()")
            triggerRecalculate(false)
        }

        /**
         * Point types and the default case count stored points, while line types count line
         * elements. A free user may add only while that group is empty: with one point stored,
         * adding a light point opens the purchase screen and returns false.
         */
        override fun canAddElement(addSchematicElementType: SchematicElementType): Boolean {
            var elementCount = 0
            when (addSchematicElementType) {
                SchematicElementType.POINT -> {
                    elementCount = domainRepository.getPoints().size
                }

                SchematicElementType.LIGHT_POINT -> {
                    elementCount = domainRepository.getPoints().size
                }

                SchematicElementType.LINE -> {
                    elementCount = domainRepository.getElements().size
                }

                SchematicElementType.LIGHT_LINE -> {
                    elementCount = domainRepository.getElements().size
                }

                SchematicElementType.CEILING_CORNICE -> {
                    elementCount = domainRepository.getElements().size
                }

                else -> {
                    elementCount = domainRepository.getPoints().size
                }
            }
            if (!viewModel.isPremium() && elementCount > 0) {
                showPurchaseScreen(requireActivity())
                return false
            }
            return true
        }
    }

    /** Check is autobuilding mode enabled by purchase  */
    private val isAutoBuildingEnabled: Boolean
        get() = if (viewModel.isPremium()) {
            // Premium-gated default used by applyItemSettings when no measurement item is given.
            preferences.getAutoBuildingByTriangles()
        } else {
            false
        }

    /** Check is auto adjust drawing by size mode enabled by purchase  */
    private val isAutoAdjustEnabled: Boolean
        get() = if (viewModel.isPremium()) {
            // Premium-gated default for auto adjustment, also read by applyItemSettings without an
            // item.
            preferences.getAutoAdjustmentOfDrawingBySize()
        } else {
            false
        }

    /** Touch slop in drawing coordinates */
    private val scaledTouchSlop: Float
        get() = drawer.getTouchSlop() / drawer.getScale()

    private fun getDrawingBitmap(isPrintButtons: Boolean): Bitmap? {
        // true captures the whole root view with its buttons, false only the canvas.
        return if (isPrintButtons) viewBitmap else canvasBitmap
    }

    private val viewBitmap: Bitmap?
        get() {
            // Uses the view drawing cache and returns null when the binding is gone.
            canvasView?.root?.isDrawingCacheEnabled = true
            canvasView?.root?.buildDrawingCache()
            canvasView?.root?.setBackgroundColor(resources.getColor(R.color.color_background))
            return canvasView?.root?.getDrawingCache(true)
        }

    private val canvasBitmap: Bitmap?
        get() {
            // Same capture as the root view, restricted to the canvas view.
            canvasView?.canvas?.isDrawingCacheEnabled = true
            canvasView?.canvas?.buildDrawingCache()
            canvasView?.canvas?.setBackgroundColor(resources.getColor(R.color.color_background))
            return canvasView?.canvas?.getDrawingCache(true)
        }

    /**
     * With auto adjustment by size on, LineDrawer redraws the selected line to the entered length
     * using the recalc flags and scale ratio. Otherwise the length is set on the line and locked,
     * and with auto building on, the closed shape is adjusted by triangles.
     */
    fun applyLength(stop: Int) {
        if (drawer.isAutoAdjustmentBySize()) {
            LineDrawer.instance.drawLine(outChannel, domainRepository, stop, drawer.isRecalcPerimeterLengths(), drawer.isRecalcDiagonalLengths(), drawer.getScaleRatio())
        } else {
            outChannel.getLine()?.length = stop
            outChannel.getLine()?.lockLength = true
            if (drawer.isAutoBuildingByTriangles()) {
                startCalculation(stop)
            }
        }
    }

    /** Adjusts the shape by triangles  */
    private fun startCalculation(stop: Int) {
        // Adjusts nothing unless the drawer allows auto building and the shape is closed; a new
        // TriangleAdjuster is built per call.
        if (drawer.canAutoBuild()) {
            if (useCase.isShapeClosed()) {
                TriangleAdjuster(outChannel, domainRepository, stop, drawer.isRecalcPerimeterLengths(), drawer.isRecalcDiagonalLengths(), drawer.getScaleRatio()).adjustTriangles()
            }
        }
    }

    /** Update tint color of buttons */
    private fun updateToolIconTint() {
        // The undo button opens the element picker, so its tint mirrors whether element placement
        // is active.
        if (drawer.isElementPlacementActive()) {
            canvasView!!.undoButton.iconTint = ColorStateList.valueOf(requireContext().resources.getColor(R.color.color_active))
        } else {
            canvasView!!.undoButton.iconTint = ColorStateList.valueOf(requireContext().resources.getColor(R.color.color_inactive))
        }
    }

    /** Apply options to drawer and useCase  */
    private fun applyItemSettings(item: MeasurementItem?) {
        // Each option comes from the item when one is given, else from preferences or the
        // premium-gated getters. The two rounding options are always taken from preferences.
        drawer.setAutoBuildingByTriangles(item?.autoBuildingByTriangles ?: isAutoBuildingEnabled) //Автоуправление треугольниками
        drawer.setAutoAdjustmentBySize(item?.autoAdjustmentOfDrawingBySize ?: isAutoAdjustEnabled) //Автоуправление длиной
        useCase.setEnabled(item?.calcAreaByPolygon ?: preferences.getCalcAreaByPolygon()) //Расчет площади по полигону
        drawer.setFindDiagonalsAutomatically(item?.findDiagonalsAutomatically ?: preferences.getAutoFindDiagonals()) //Поиск диагоналей
        drawer.setAutoCalcLineLength(item?.autoCalcLineLength ?: preferences.getAutoCalcLineLength()) //Автоматический расчет длины линии
        drawer.setRoundAngleToInt(preferences.getAutoCalcAngleValue())
        drawer.setRoundLengthToInt(preferences.getAutoCalcDiagonalLength())
    }

    private fun observeModel(viewModel: MeasurementViewModel) {
        // Runs for each emitted measurement and rebuilds the drawing state from it in a fixed
        // order: scale ratio, shapes, diagonals, points, line elements, commit, then labels and
        // menu.
        viewModel.measurement.observe(viewLifecycleOwner) { measurement ->
            Log.d(TAG, "Start observableMeasurement.observe")
            viewModel.setMeasurement(measurement)
            val backButton = canvasView?.backButton
            backButton?.visibility = View.VISIBLE

            // The scale ratio is set before any lines are built, because buildRectangle is given
            // the drawer's ratio.
            drawer.setScaleRatio(measurement.scaleRatio)

            measurement.shapes?.let { shapes ->
                if (shapes.isNotEmpty()) {
                    Log.d(TAG, "Start useCase.setDataPerimeter")

                    // The cast throws if the stored list is not an ArrayList at runtime.
                    useCase.connectLines(shapes as ArrayList<MyLine>)
                    Log.d(TAG, "End useCase.setDataPerimeter")
                    applyPerimeterState(measurement)
                    outChannel.getLine()?.let { selectedLine -> showLineLength(selectedLine) }
                }
                // Draw simple rectangularPerimeter
                else {
                    // Without stored shapes, positive length and width rebuild a plain rectangle
                    // and mark it complete; if either is zero, the panels are hidden.
                    if (measurement.simpleLength > 0 && measurement.simpleWidth > 0) {
                        useCase.reset()
                        useCase.buildRectangle(measurement.simpleLength, measurement.simpleWidth, drawer.getScaleRatio(), true)
                        Log.d(TAG, "subscribeToModel updateCalculation()")

                        triggerRecalculate()
                        // Mode simple rectangle
                        canvasView?.titleText?.text = getString(R.string.hint_shape_complete)
                        canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.hint_success_background))
                        canvasView?.toolPanel?.root?.visibility = View.GONE
                    } else {
                        if (showCustomError) {
                            canvasView?.titleText?.text = getString(R.string.hint_draw_shape)
                            canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.hint_warning_background))
                        } else {
                            canvasView?.titleText?.text = ""
                            canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.color_background))
                        }

                        canvasView?.toolPanel?.root?.visibility = View.GONE
                        canvasView?.backButton?.visibility = View.GONE
                    }
                }
            }
            measurement.diagonals?.let { diagonals ->
                if (diagonals.isNotEmpty())
                    useCase.addLines(diagonals as ArrayList<MyLine>)
            }
            measurement.schematicElements?.let { points ->
                if (points.isNotEmpty())
                    useCase.savePoints(points)
            }
            measurement.schematicElementsAsLine?.let { elements ->
                if (elements.isNotEmpty())
                    useCase.saveElements(elements)
            }
            canvasView!!.canvas.invalidate()

            // Commits the loaded state through the use case with the shared callbacks, then
            // repaints again.
            useCase.tryCommit(schematicCallbacks)
            canvasView!!.canvas.invalidate()

            showAreaAndPerimeter(measurement)
            showSummaryText(measurement)

            (activity as AppCompatActivity).supportActionBar!!.setTitle(measurement.name)

            if (useCase.isDrawn()) {
                canvasView!!.shareButton.visibility = View.VISIBLE
            } else {
                canvasView!!.shareButton.visibility = View.VISIBLE
            }

            if (!measurement.autoAdjustmentOfDrawingBySizeModeSupported) {
                drawer.setAutoAdjustmentBySize(false)
            }
            // The measurement's own option values override the drawer flags set above, and the
            // menu is then synced with them.
            applyItemSettings(measurement)
            updateMenuItems(menu, !measurement.autoAdjustmentOfDrawingBySizeModeSupported)
            // A snapshot is written after every emission.
            saveBitmapToFile()

            Log.d(TAG, "End observableMeasurement.observe")
        }
    }

    /** Update indication of selected shape's size  */
    private fun showLineLength(line: MyLine) {
        // Shows the whole-number length in the tool panel input.
        canvasView!!.toolPanel.inputText.setText(line.length.toString())
    }

    /** Update menu items*/
    fun updateMenuItems(menu: Menu?, isEnableAutoAdjustment: Boolean = false) {
        if (menu == null)
            return

        val autoBuildingByTrianglesItem: MenuItem? = menu.findItem(R.id.menu_auto_building_by_triangles)
        if (autoBuildingByTrianglesItem != null)
            autoBuildingByTrianglesItem.isChecked = drawer.isAutoBuildingByTriangles()

        val autoAdjustmentOfDrawingBySizeItem: MenuItem? = menu.findItem(R.id.menu_auto_adjustment_by_size)
        if (autoAdjustmentOfDrawingBySizeItem != null)
            autoAdjustmentOfDrawingBySizeItem.isChecked = drawer.isAutoAdjustmentBySize()

        val isCalculatingAreaFromPolygonItem: MenuItem? = menu.findItem(R.id.menu_calc_area_by_polygon)
        if (isCalculatingAreaFromPolygonItem != null) {
            isCalculatingAreaFromPolygonItem.isChecked = useCase.isEnabled()
            isCalculatingAreaFromPolygonItem.isEnabled = drawer.isAutoAdjustmentBySize()
        }

        val findDiagonalsItem: MenuItem? = menu.findItem(R.id.menu_find_diagonals)
        if (findDiagonalsItem != null) {
            findDiagonalsItem.isChecked = drawer.isFindDiagonalsAutomatically()
            findDiagonalsItem.isEnabled = drawer.isAutoAdjustmentBySize()
        }

        val automaticLineLength: MenuItem? = menu.findItem(R.id.menu_auto_calc_line_length)
        if (automaticLineLength != null) {
            automaticLineLength.isChecked = drawer.isAutoCalcLineLength()
            automaticLineLength.isEnabled = drawer.isAutoAdjustmentBySize()
        }

        val roundAngleToInt: MenuItem? = menu.findItem(R.id.menu_round_angle)
        if (roundAngleToInt != null) {
            roundAngleToInt.isChecked = drawer.isRoundAngleToInt()
            roundAngleToInt.isEnabled = drawer.isAutoAdjustmentBySize()
        }

        val roundLengthToInt: MenuItem? = menu.findItem(R.id.menu_round_length)
        if (roundLengthToInt != null) {
            roundLengthToInt.isChecked = drawer.isRoundLengthToInt()
            roundLengthToInt.isEnabled = drawer.isAutoAdjustmentBySize()
        }

        val showCaption: MenuItem? = menu.findItem(R.id.menu_show_caption)
        if (showCaption != null) {
            showCaption.isChecked = drawer.isShowCaption()
            val enable: Boolean = drawer.isAutoAdjustmentBySize() || drawer.isAutoBuildingByTriangles()
            showCaption.isEnabled = enable
        }

        val extraHints: MenuItem? = menu.findItem(R.id.menu_extra_hints)
        if (extraHints != null) {
            extraHints.isChecked = drawer.isExtraHintsEnabled()
        }
    }

    private fun refreshScaleIcon() {
        // Tints the save button, which toggles manual movement, active while manual movement is
        // on.
        if (drawer.isManualMovementEnabled()) {
            canvasView!!.saveButton.iconTint = ColorStateList.valueOf(requireContext().resources.getColor(R.color.color_active))
        } else {
            canvasView!!.saveButton.iconTint = ColorStateList.valueOf(requireContext().resources.getColor(R.color.color_inactive))
        }
    }

    private fun refreshButtonTint() {
        // Tints the share button's icon and text by the snap state, since that button toggles
        // snapping.
        if (useCase.isCalibrated()) {
            canvasView!!.shareButton.iconTint = ColorStateList.valueOf(requireContext().resources.getColor(R.color.color_active))
            canvasView!!.shareButton.setTextColor(requireContext().resources.getColor(R.color.color_active))
        } else {
            canvasView!!.shareButton.iconTint = ColorStateList.valueOf(requireContext().resources.getColor(R.color.color_inactive))
            canvasView!!.shareButton.setTextColor(requireContext().resources.getColor(R.color.color_inactive))
        }
    }

    /** Update label of total area and perimeter  */
    private fun showAreaAndPerimeter(sheet: MeasurementItem) {
        // Area and perimeter are converted by the MeasurementItemKt helpers and joined by three
        // spaces on one line.
        canvasView!!.summaryText.text = getString(R.string.area_format, areaToCentimeter(sheet)) + "   " + getString(R.string.perimeter_format, perimeterToCentimeter(sheet))
    }

    /** Update detail information  */
    private fun showSummaryText(item: MeasurementItem?) {
        // Builds the status text from the use case: the name, then "AB=250, BC=300" style
        // perimeter lines, diagonals and angles. Angle values appear only when the drawer shows
        // them, otherwise just their count.
        val perimeterLines: List<MyLine> = useCase.getStoredLines()
        val diagonals: List<MyLine> = useCase.getLines()
        val points: List<MyPoint> = useCase.getPoints()
        var summaryText = ""

        val name = item?.name
        if (item != null && name != null && name.isNotEmpty()) {
            summaryText += name
        }

        // Show perimeter lines
        if (perimeterLines.isNotEmpty()) {
            // Only the perimeter block checks for earlier text; the diagonal and angle blocks
            // always begin with a newline.
            summaryText = summaryText + (if (summaryText.isNotEmpty()) "\n" else "") + getString(R.string.perimeter_lines_label) + ' '
            for ((i, shape) in perimeterLines.withIndex()) {
                if (i > 0) {
                    summaryText = "$summaryText, "
                }
                summaryText = summaryText + shape.start.label + shape.stop.label + "=" + shape.length
            }
        }

        // Show diagonals
        if (diagonals.isNotEmpty()) {
            summaryText = summaryText + "\n" + getString(R.string.diagonals_label) + " "
            for ((i, diagonal) in diagonals.withIndex()) {
                if (i > 0) {
                    summaryText = "$summaryText, "
                }
                summaryText = summaryText + diagonal.start.label + diagonal.stop.label + "=" + diagonal.length
            }
        }

        // Show angles
        if (points.isNotEmpty()) {
            if (drawer.isShowAngleValues()) {
                summaryText = summaryText + "\n" + getString(R.string.angles_label_format, points.size.toString()) + " "
                for ((i, point) in points.withIndex()) {
                    if (i > 0) {
                        summaryText = summaryText + ", "
                    }
                    summaryText = summaryText + point.label + "=" + point.angleValue.toDegreeString()
                }
            } else {
                summaryText = summaryText + "\n" + getString(R.string.angles_count_format, points.size.toString()) + " "
            }
        }
        canvasView!!.statusText.text = summaryText
    }

    /** Toggles the summary about the perimeter lines and the diagonals  */
    fun toggleHintVisibility() {
        // Switches the status text between visible and gone; any state other than gone counts as
        // visible.
        if (canvasView?.statusText?.visibility == View.GONE) {
            canvasView?.statusText?.visibility = View.VISIBLE
        } else {
            canvasView?.statusText?.visibility = View.GONE
        }
    }

    private fun getLineFromUseCase(): MyLine? {
        // The repaint lets a changed selection show at once.
        val selectedLine: MyLine? = useCase.getFirstDiagonal()
        canvasView!!.canvas.invalidate()
        return selectedLine
    }

    /** Sets the scale from the length entered for the selected line  */
    private fun applyScale(stop: Int) {
        // The scale is taken from the entered length only once, later lengths are applied as they are
        val measurementItem = canvasView?.sidePanel?.measurementItem
        if (measurementItem != null && !measurementItem.adjustingScaleAlongFirstLength) {
            val selectedLine: MyLine? = outChannel.getLine()
            if (selectedLine != null && stop > 0) {
                // Calculate new scale ratio
                val currentFirstLength: Float = LineCalculator.instance.getScaledLength(selectedLine.start, selectedLine.stop, 1f).toFloat()
                // The entered value is positive here, so the division gives a finite ratio.
                drawer.applyScaleRatio(currentFirstLength / stop.toFloat())
                canvasView?.sidePanel?.measurementItem?.setScaleRatio(drawer.getScaleRatio())
                Log.d(TAG, "new scaleRatio: ${canvasView?.sidePanel?.measurementItem?.scaleRatio}")

                // The entered length is stored and locked on the line the ratio was taken from.
                selectedLine.length = stop
                selectedLine.lockLength = true

                // Update lengths of depends shapes
                if (drawer.isRecalcPerimeterLengths()) {
                    for (shape in useCase.getStoredLines()) {
                        shape.calcLengthFromCoordinate(drawer.getScaleRatio())
                    }
                }
                if (drawer.isRecalcDiagonalLengths()) {
                    for (shape in useCase.getLines()) {
                        shape.calcLengthFromCoordinate(drawer.getScaleRatio())
                    }
                }
                canvasView!!.canvas.invalidate()
                // Once this is set, later entries go through applyLength instead.
                canvasView?.sidePanel?.measurementItem?.adjustingScaleAlongFirstLength = true
            }
        } else {
            applyLength(stop)
        }
    }

    /** Shows a hint about the element placement mode  */
    fun showDrawerHint(isChecked: Boolean = true) {
        // The toast appears only when isChecked is true; the tint refresh and repaint happen in
        // every case.
        if (isChecked) {
            if (drawer.isElementPlacementActive()) {
                showToast(this, getString(R.string.schematic_element_mode_on))
            } else {
                showToast(this, getString(R.string.schematic_element_mode_off))
            }
        }

        updateToolIconTint()
        canvasView!!.canvas.invalidate()
    }

    private fun setMinX(minX: Float) {
    }

    private fun setMinY(minY: Float) {
    }

    private fun setMaxScale(maxScale: Float) {
    }

    /**
     * Copies perimeter lines, diagonals, the points map and line elements from the use case into
     * the view state's measurement. The !! throws if no measurement is held, even though the
     * setters above tolerate null.
     */
    private fun triggerRecalculate(showResultDialog: Boolean = true) {
        isUpdating = true
        val viewState = canvasView!!.viewState
        val measurement = viewState!!.observableMeasurement.get()
        measurement?.setShapes(useCase.getStoredLines())
        measurement?.setDiagonals(useCase.getLines())
        measurement?.setSchematicElements(useCase.getPointsMap())
        measurement?.setSchematicElementsAsLine(useCase.getSchematicElements())
        applyMeasurementState(measurement!!, showResultDialog)
        isUpdating = false
    }

    /** Asks the user for permission to reset shape  */
    private fun showResetDialog() {
        // "Reset" here means recalculating and saving the current shape once confirmed; cancel
        // does nothing.
        val confirmDialog = MaterialDialog(requireActivity())
        confirmDialog.message(R.string.reset_shape_message)
        confirmDialog.positiveButton(R.string.action_reset) {
            triggerRecalculate()
            it.dismiss()
        }
        confirmDialog.negativeButton(R.string.action_cancel) { }
        confirmDialog.show()
    }

    private fun setInputDisplay(input: String) {
        // An empty buffer shows "0"; anything else gets its integer part grouped with dots.
        canvasView!!.toolPanel.inputText.setText(if (input.isEmpty()) "0" else formatWithThousands(input))
    }

    private fun parseInput(input: String) {
        // The comma is swapped for a dot only for parsing, and the stored buffer keeps the comma.
        val value = if (input.isEmpty()) 0.0 else input.replace(",", ".").toDouble()

        // Out-of-range or overly precise input is ignored and the previous buffer kept. Accepted
        // input truncates into enteredValue, so "12,75" gives 12.
        if (value >= 0 && value <= MAX_INPUT_VALUE && countDecimalDigits(input) <= MAX_DECIMAL_PLACES) {
            inputText = input
            enteredValue = value.toInt()
            setInputDisplay(input)
        }
    }

    /** Inserts a dot between the thousands groups of the integer part  */
    private fun formatWithThousands(value: String): String {
        // Splits at the first comma and groups only the integer part from the right: "1234567,5"
        // becomes "1.234.567,5".
        var value = value
        var decimalPart = ""
        if (value.indexOf(',') >= 0) {
            val integerPart = value.substring(0, value.indexOf(','))
            decimalPart = value.substring(value.indexOf(','), value.length)
            value = integerPart
        }
        if (value.length > 3) {
            val buffer = StringBuilder(value)
            var i: Int = value.length - 3
            while (i > 0) {
                buffer.insert(i, ".")
                i -= 3
            }
            value = buffer.toString()
        }
        return value + decimalPart
    }

    private fun containsComma(value: String): Boolean {
        for (c in value.toCharArray()) {
            if (c == ',') return true
        }
        return false
    }

    /**
     * Counts the characters after the first comma: "12,5" gives 1, "12," and "12" give 0.
     */
    private fun countDecimalDigits(input: String): Int {
        if (!containsComma(input)) return 0
        return input.substring(input.indexOf(',') + 1, input.length).length
    }

    private val keypadListener: StateListener = object : StateListener {
        override fun onOpen() { // onDelete: StateListener's members are called under the keypad's names, in its order
            // Removes the last character, then also a comma left at the end, and treats a lone "0"
            // as empty. So "12,5" becomes "12," which becomes "12", and a single character becomes
            // empty.
            if (inputText.isEmpty()) return

            // Remove last symbol from inputText
            var newInput = ""
            if (inputText.length > 1) {
                newInput = inputText.substring(0, inputText.length - 1)
                if (newInput[newInput.length - 1] == ',') {
                    newInput = newInput.substring(0, newInput.length - 1)
                }
                if ("0" == newInput) newInput = ""
            }
            parseInput(newInput)
        }

        override fun onSelect(number: Int) { // onDigit
            // A leading zero is ignored, and every other digit is appended and checked by
            // parseInput.
            if (inputText.isEmpty() && number == 0) return

            parseInput(inputText + number)
        }

        override fun onClose() { // onComma
            // Check for decimal point
            if (!containsComma(inputText)) {
                inputText = if (inputText.isEmpty()) "0," else inputText + ","
                setInputDisplay(inputText)
            }
        }
    }

    private fun hasActiveOptions(): Boolean {
        // True if the use case reports changes or any recalc, manual movement or placement flag in
        // the drawer is set.
        return useCase.hasChanges() || drawer.isRecalcPerimeterLengths() || drawer.isRecalcDiagonalLengths() ||
            drawer.isManualMovementEnabled() || drawer.isElementPlacementActive()
    }

    private fun getCurrentMeasurement(): MeasurementItem? {
        // The side panel's bound item, which may be null; callers in the menu handler dereference
        // it with !!.
        return canvasView?.sidePanel?.measurementItem
    }

    private fun applyMeasurementState(item: MeasurementItem, showResultDialog: Boolean = true) {
        // The scale ratio saved is the drawer's stored ratio, not necessarily the current one.
        item.setScaleRatio(drawer.getStoredScaleRatio())

        val areaInArbitraryUnit = getAreaValue()
        // Integer arithmetic after rounding: 123456.78 becomes 12345678, then 123456, and the
        // setter receives 123456 / 100 = 1234.
        val area = (areaInArbitraryUnit * 100).roundToInt() / 100
        item.setArea(area / 100)
        item.setPerimeter(useCase.totalLength())

        // With false, the item is updated in place but not pushed to the view state.
        if (showResultDialog) {
            val viewState = canvasView!!.viewState
            viewState!!.updateMeasurement(item)
        }
    }

    private fun getAreaValue(): Float {
        return useCase.calculateArea()
    }

    private fun applyPerimeterState(measurement: MeasurementItem) {
        // For a closed shape that the use case reports as not drawn, the title shows completion or
        // zero area. Otherwise it prompts for the selected line's length, and the tool panel is
        // shown.
        if (!useCase.isDrawn() && useCase.isShapeClosed()) {
            if (!drawer.isToolPanelVisible()) {
                canvasView?.toolPanel?.root?.visibility = View.GONE
            }
            canvasView?.titleText?.text = ""
            // Zero or negative area counts as a warning, and only positive area counts as
            // complete.
            if (measurement.area <= 0) {
                if (!useCase.isShapeClosed()) {
                    canvasView?.toolPanel?.root?.visibility = View.VISIBLE
                    canvasView?.titleText?.text = getString(R.string.hint_shape_not_closed)
                    canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.hint_warning_background))
                } else {
                    canvasView?.titleText?.text = getString(R.string.hint_zero_area)
                    canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.hint_warning_background))
                }
            } else {
                canvasView?.titleText?.text = getString(R.string.hint_shape_complete)
                canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.hint_success_background))
            }
        } else {
            val startLabel = outChannel.getLine()?.start?.label
            val stopLabel = outChannel.getLine()?.stop?.label
            // A missing selected line counts as length 0, so it falls to the prompt with null
            // labels.
            if ((outChannel.getLine()?.length ?: 0) > 0) {
                canvasView?.titleText?.text = getString(R.string.hint_line_length_format, startLabel, stopLabel)
                canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.hint_success_background))
            } else {
                canvasView?.titleText?.text = getString(R.string.hint_enter_line_length_format, startLabel, stopLabel)
                canvasView?.titleText?.setBackgroundColor(requireContext().resources.getColor(R.color.hint_warning_background))
            }
            canvasView?.toolPanel?.root?.visibility = View.VISIBLE
        }
    }

    private fun applySimpleDimensions(measurement: MeasurementItem) {
        val lines = measurement.shapes
        if (lines != null) {
            // Simple dimensions are zeroed only when the lines are neither a closed polygon nor
            // convex. Otherwise the first two line lengths are used, which needs at least two
            // lines: AB=400 and BC=300 give length 400 and width 300.
            if (!useCase.isClosedPolygon(lines) && !useCase.isConvexShape(lines)) {
                measurement.setSimpleLength(0)
                measurement.setSimpleWidth(0)
            } else {
                measurement.setSimpleLength(lines[0].length)
                measurement.setSimpleWidth(lines[1].length)
            }
        }
    }

    private fun restoreState(measurementItem: MeasurementItem?) {
        // With null, the options come from the preference defaults. A missing argument key makes
        // getBoolean return false, so manual movement starts off.
        applyItemSettings(measurementItem)

        val arguments = arguments
        if (arguments != null) {
            val restoredManualMovement = arguments.getBoolean(MANUAL_MOVEMENT_ENABLE_KEY)
            drawer.setManualMovementEnabled(restoredManualMovement)
        }
    }

    /** Set up custom classes for editing and saving the image */
    private fun initializeUseCases() {
        // Order matters: the use case takes the drawer and repository, and both channels call into
        // the use case. Each view creation replaces all of them with empty stores.
        drawer = MeasurementDrawer(requireContext())

        val callbackHelper = CallbackHelper()

        domainRepository = CanvasDomainRepository(callbackHelper, LinkedHashMap<Int, List<MyPoint>>(), LinkedHashMap<Int, List<LineSchematicElement>>(), MyPointStore(), LineListStore())
        useCase = MeasurementUseCase(domainRepository, drawer)
        inChannel = CanvasEventListener()
        outChannel = SelectedLineProvider()

        restoreState(null)
    }

    companion object {
        val MANUAL_MOVEMENT_ENABLE_KEY: String = "manual_movement_enable"
        private val MEASUREMENT_ID_KEY: String = "measurement_id"
        private val ORDER_ID_KEY: String = "order_id"
        val TAG: String = "MeasurementFragment"

        /**
         * Builds the fragment with its ids as arguments; the manual movement flag is stored only
         * when non-null, and restoreState otherwise reads false.
         */
        fun newInstance(measurementId: String, orderId: String, isManualMovementEnable: Boolean?): MeasurementFragment {
            val fragment = MeasurementFragment()
            val args = Bundle()
            args.putString(ORDER_ID_KEY, orderId)
            args.putString(MEASUREMENT_ID_KEY, measurementId)
            isManualMovementEnable?.let { args.putBoolean(MANUAL_MOVEMENT_ENABLE_KEY, it) }

            fragment.arguments = args
            return fragment
        }
    }
}
