package app.license

import com.android.billingclient.api.SkuDetails

object SkuLookup {
    /**
     * The details whose SKU is productId, or null when the list is null or holds none.
     */
    fun find(details: List<SkuDetails>?, productId: String): SkuDetails? =
        details?.firstOrNull { it.sku == productId }
}
