package skus

import app.billing.SkuFinder
import com.android.billingclient.api.SkuDetails

/** Finds a product's details among those Play answered (app.billing.SkuFinder's search); null when missing. */
object SkuDetailsFinder {

    fun find(list: List<SkuDetails>?, sku: String): SkuDetails? = SkuFinder.findSkuDetails(list, sku)
}
