package app.license

import com.android.billingclient.api.SkuDetails
import net.pelrelin.vp.model.view.OfferView

/**
 * What the billing client reported: owned SKUs, the product details of in-app and subscription SKUs,
 * the trial flag and the offers built from them.
 */
class OfferState {
    var ownedSkus: MutableList<String> = mutableListOf()
    var isTrialActive: Boolean = false
    var inAppDetails: List<SkuDetails>? = null
    var subsDetails: List<SkuDetails>? = null
    var offerView: OfferView = OfferView()
}
