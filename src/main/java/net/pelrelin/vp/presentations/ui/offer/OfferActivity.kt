/*
 * Builds the offer list in code and starts purchases from it. onCreate wraps a single vertical
 * LinearLayout in a ScrollView and observes AuthRepository.getOfferStates. Each OfferState clears
 * that layout and rebuilds it from offerView.data. Each button holds a product id, and tapping it
 * makes buy look that id up in the repository and pass the result to launchPurchaseFlow.
 */
package net.pelrelin.vp.presentations.ui.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.license.AuthRepository
import app.license.OfferState
import app.R
import com.android.billingclient.api.BillingFlowParams
import net.pelrelin.vp.model.DescriptionOfferModel
import net.pelrelin.vp.model.GroupOfferModel
import net.pelrelin.vp.model.OfferModel
import org.koin.android.ext.android.inject

/**
 * The tariffs of the ceilings app, as the billing client offers them: each offer with its
 * descriptions and one button per period; a button starts the purchase of its product.
 */
class OfferActivity : AppCompatActivity() {

    private val authRepository: AuthRepository by inject()
    /**
     * This is the single container that every showOffers pass empties and refills. It is lateinit,
     * so it must be assigned in onCreate before the observer below is registered.
     */
    private lateinit var offers: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        offers = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(offers) })
        setTitle(R.string.offer_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        authRepository.getOfferStates().observe(this) { showOffers(it) }
    }

    private fun showOffers(state: OfferState) {
        // Clearing first means a repeated state replaces the list instead of adding to it.
        offers.removeAllViews()
        // An empty list shows only the not-available text, and the loop below then adds nothing.
        if (state.offerView.data.isEmpty()) {
            addText(getString(R.string.not_available))
        }
        for (item in state.offerView.data) {
            when (item) {
                is OfferModel -> {
                    addText(item.title)
                    // Null or blank descriptions are dropped. For example, "Fast", null and "  "
                    // give one text line.
                    listOf(item.shortDescriptions_1, item.shortDescriptions_2, item.shortDescriptions_3)
                        .filter { !it.isNullOrBlank() }
                        .forEach { addText(it) }
                    // Each period goes through addButton, which skips it when its text or id is
                    // missing, so an offer shows between zero and four buttons.
                    addButton(item.buttonTextMonth, item.monthId)
                    addButton(item.buttonText3Month, item.threeMonthId)
                    addButton(item.buttonTextYear, item.yearId)
                    addButton(item.buttonTextForever, item.foreverId)
                }
                is GroupOfferModel -> addText(item.name)
                is DescriptionOfferModel -> addText(item.name)
            }
        }
    }

    private fun addText(text: String?) {
        offers.addView(TextView(this).apply { this.text = text })
    }

    private fun addButton(text: String?, productId: String?) {
        if (text.isNullOrBlank() || productId.isNullOrBlank()) return
        offers.addView(Button(this).apply {
            this.text = text
            // After the check above, productId is known to be non-null, so buy receives a plain
            // String.
            setOnClickListener { buy(productId) }
        })
    }

    /**
     * Starts the billing flow for productId; a product the billing client did not describe cannot
     * be bought.
     */
    private fun buy(productId: String) {
        // Subscription details are tried first, and the one-time purchase lookup is used only when
        // that returns null.
        val details = authRepository.getSubscriptionDetails(productId) ?: authRepository.getPurchaseDetails(productId)
        if (details == null) {
            Toast.makeText(this, R.string.not_available, Toast.LENGTH_LONG).show()
            return
        }
        authRepository.launchPurchaseFlow(this, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled in onCreate. Finishing returns to whatever started this
        // screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * No extras are needed, because the list comes from the repository and not from the
         * intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OfferActivity::class.java))
        }
    }
}
