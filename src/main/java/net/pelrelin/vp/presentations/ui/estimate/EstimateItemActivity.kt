/*
 * Shows one estimate for editing. onCreate binds the layout, builds an EstimateViewModel for the
 * id in the intent, and hands the binding a save callback. The view model's LiveData feeds the
 * stored estimate into the binding, and two spinners get their choices from array resources. When
 * the callback fires, it copies the amount, the notes and both spinner positions into the given
 * item, stores it through the view model and closes the screen.
 */
package net.pelrelin.vp.presentations.ui.estimate

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.core.DataRepository
import app.databinding.EstimateBinding
import estimate.EstimateClickListener
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.Estimate
import org.koin.android.ext.android.get
import app.res.ArrayRes
import app.res.LayoutIds
import app.viewmodel2.EstimateViewModel

class EstimateItemActivity : AppCompatActivity() {
    private lateinit var mBinding: EstimateBinding
    private lateinit var model: EstimateViewModel
    /**
     * Resolved from Koin when the activity is constructed, so Koin must already be started; it is
     * only passed on to the view model factory.
     */
    private var settings: DataRepository = get()
    private val saveCallback: EstimateClickListener = object : EstimateClickListener {
        override fun onEstimateClick(item: Estimate?) {
            // Text that doesn't parse as a Double, such as "" or "12,5", leaves the callback
            // before the item changes, so nothing is saved and the screen stays open; "12.5" gives
            // 12.5.
            val amount = mBinding.amountInput.text.toString().toDoubleOrNull() ?: return
            item?.name = mBinding.notesInput.text.toString()
            item?.value = amount
            // Spinner positions are zero-based indexes into the array resources set up below,
            // stored as plain ints.
            item?.unit = mBinding.typeSpinner.selectedItemPosition
            item?.calculation = mBinding.statusSpinner.selectedItemPosition
            // Only a non-null EstimateEntity is stored; otherwise the screen stays open unsaved,
            // just as the lines above skip null quietly.
            model.updateEstimate(item as? EstimateEntity ?: return)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, LayoutIds.activityEstimateItem)
        // Without the extra the id is 0, and the factory receives it unchanged.
        val estimateId = intent.getIntExtra(EXTRA_ITEM_ID, 0)
        // ViewModelProvider keeps one view model per activity across configuration changes, so the
        // factory, and with it this id, is used only when none exists yet.
        model = ViewModelProvider(this, EstimateViewModel.EstimateViewModelFactory(application, estimateId, settings))
            .get(EstimateViewModel::class.java)
        mBinding.setViewModel(saveCallback) // a setter-only Java member
        observeEstimates(model)
        setSupportActionBar(mBinding.toolbar)
        setupUnitSpinner()
        setupCalculationSpinner()
    }

    private fun observeEstimates(viewModel: EstimateViewModel) {
        // Each emission, null included, goes straight to the binding while the activity is at
        // least started.
        viewModel.getEstimate().observe(this) { estimate: EstimateEntity? -> bindEstimate(estimate) }
    }

    private fun bindEstimate(estimate: EstimateEntity?) {
        mBinding.setEstimate(estimate)
    }

    fun setupCalculationSpinner() {
        val calculationTypes = ArrayAdapter.createFromResource(
            this,
            ArrayRes.calculationTypes,
            android.R.layout.simple_spinner_item
        )
        // The closed spinner shows simple_spinner_item, and the open list uses the dropdown
        // layout.
        calculationTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The binding selects statusSpinner by the estimate's calculation, typeSpinner by its unit.
        mBinding.statusSpinner.adapter = calculationTypes
        mBinding.typeSpinner.onItemSelectedListener = CalculationSpinnerListener()
    }

    fun setupUnitSpinner() {
        val unitTypes = ArrayAdapter.createFromResource(
            this,
            ArrayRes.unitTypes,
            android.R.layout.simple_spinner_item
        )
        unitTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // typeSpinner lists the unit types, and its position is what the save callback stores as
        // unit.
        mBinding.typeSpinner.adapter = unitTypes
        mBinding.statusSpinner.onItemSelectedListener = UnitSpinnerListener()
    }

    /**
     * Selections are not tracked here; the save callback reads selectedItemPosition directly.
     */
    class CalculationSpinnerListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    class UnitSpinnerListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    companion object {
        /**
         * Key of the int extra read in onCreate.
         */
        private const val EXTRA_ITEM_ID = "estimate_item_id"
    }
}
