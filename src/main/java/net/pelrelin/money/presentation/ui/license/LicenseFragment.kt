/*
 * Shows the premium license screen: a list of features taken from the billing state, and one
 * purchase button whose label and target product depend on whether the license is acknowledged.
 * onCreateView inflates the binding and sets up the list. onActivityCreated then builds a
 * fragment-scoped LicenseViewModel, subscribes to its license LiveData and wires the button. Each
 * emitted BillingState refills the list, rewrites the price label, and shows the discount title
 * and subtitle only when the license is acknowledged. A click reads the current state again to
 * choose between premiumSku and premiumSkuV2 and passes that SkuDetails to the view model's
 * billing flow.
 */
package net.pelrelin.money.presentation.ui.license

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

import app.billing.BillingController
import app.billing.BillingState
import app.billing.ProductItem
import app.databinding.ExpandableListBinding3
import app.list.ItemAdapter
import app.list.ItemCallback
import app.ui4.showContactPicker
import data.prefs.AppPreferences
import res.R
import org.koin.android.ext.android.get

class LicenseFragment : Fragment() {

    /**
     * Both dependencies are resolved from Koin when the fragment is constructed and are then
     * handed to the view model factory.
     */
    private var billingManager: BillingController = get()
    private val appRepository: AppPreferences = get()
    private lateinit var binding: ExpandableListBinding3
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var featuresAdapter: ItemAdapter
    private lateinit var viewModel: LicenseViewModel

    /**
     * This runs after onCreateView, so binding is already inflated when the toggle button listener
     * is set. The observer is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = LicenseViewModel.LicenseViewModelFactory(requireActivity().application, billingManager, appRepository)
        viewModel = ViewModelProvider(this, factory).get(LicenseViewModel::class.java)
        viewModel.observeLicense().observe(viewLifecycleOwner) { onStateChanged(it) }
        binding.toggleButton.setOnClickListener { onPurchaseClick(it) }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.license_fragment, container, false)
        viewManager = LinearLayoutManager(context)
        featuresAdapter = ItemAdapter(requireContext(), FeatureListener())
        binding.list.apply {
            // use a linear layout manager
            layoutManager = viewManager
            // specify an viewAdapter
            adapter = featuresAdapter
        }
        return binding.root
    }

    /**
     * Only the contacts action is consumed, by returning true; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == R.id.action_contacts) {
                showContactPicker(requireActivity() as AppCompatActivity)
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    /**
     * The license LiveData must already hold a state. An unacknowledged license picks premiumSku
     * and an acknowledged one picks premiumSkuV2; if the chosen SKU is still null, the click does
     * nothing.
     */
    private fun onPurchaseClick(view: View) {
        when (viewModel.observeLicense().value!!.isAcknowledged) {
            false -> viewModel.premiumSku?.run {
                launchPurchase(this)
            }

            true -> viewModel.premiumSkuV2?.run {
                launchPurchase(this)
            }
        }
    }

    private fun launchPurchase(skuDetails: SkuDetails) {
        val purchaseParams =
                BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
        viewModel.launchBillingFlow(requireActivity(), purchaseParams).responseCode
    }

    /**
     * A non-null state collapses the layout, hides the count and loads state.items into the
     * adapter. The price label and discount title are recomputed on every emission, and
     * executePendingBindings applies the expanded flag right away.
     */
    private fun onStateChanged(state: BillingState?) {
        if (state != null) {
            binding.count.visibility = View.GONE
            binding.setExpanded(false)
            featuresAdapter.setItems(state.items)
        } else {
            binding.setExpanded(true)
        }
        updatePriceText(state!!)
        binding.title.text = getString(R.string.discount_percent, "${calculateDiscountPercent()}%")
        val visibility = if (state.isAcknowledged) View.VISIBLE else View.GONE
        binding.title.visibility = visibility
        binding.subtitle.visibility = visibility
        binding.executePendingBindings()
    }

    /**
     * Gives the percent saved by premiumSkuV2 against premiumSku, compared in micros and truncated
     * toward zero. For example, 2,990,000 and 4,990,000 give 59.92, truncated to 59, so the result
     * is 41. With neither SKU loaded, the fallbacks give 99/990*100, about 10, so the result is
     * 90.
     */
    private fun calculateDiscountPercent(): Long {
        val discounted = viewModel.premiumSkuV2?.priceAmountMicros?.toFloat() ?: 99F
        val base = viewModel.premiumSku?.priceAmountMicros?.toFloat() ?: 990F
        return 100L - (discounted.div(base) * 100F).toLong()
    }

    private fun updatePriceText(state: BillingState) {
        when (state.isAcknowledged) {
            false -> binding.toggleButton.text = getString(
                    R.string.price,
                    viewModel.premiumSku?.price
            )
            true -> {
                // The strike start comes from the unformatted template, which matches the
                // formatted text as long as nothing before %1$s changes length. For example, a
                // template that begins with %1$s gives index 0, and the strike covers exactly the
                // premiumSku price characters.
                val strikeStart = getString(R.string.price_with_discount).indexOf("%1\$s")
                val fullText = getString(
                        R.string.price_with_discount,
                        viewModel.premiumSku?.price, viewModel.premiumSkuV2?.price
                )
                val spannable: Spannable = SpannableString(fullText)
                // A missing premiumSku price gives a zero-length span, so nothing is struck
                // through.
                spannable.setSpan(
                        StrikethroughSpan(),
                        strikeStart,
                        strikeStart + (viewModel.premiumSku?.price?.length ?: 0),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // BufferType.SPANNABLE keeps the strikethrough span attached to the button text.
                binding.toggleButton.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    }

    companion object {

        /**
         * Creates the fragment without arguments; all of its data comes from the view model.
         */
        fun create() = LicenseFragment()
    }

    /**
     * Clicks on feature rows are ignored, and long clicks return true so they count as handled.
     */
    class FeatureListener : ItemCallback {
        override fun onItemClick(item: ProductItem) {
        }

        override fun onItemLongClick(item: ProductItem): Boolean {
            return true
        }
    }
}
