package purchase

import android.app.Activity
import net.pelrelin.vp.presentations.ui.offer.OfferActivity

/** The plan drawing's premium modes send a non-premium user here: the tariff offers, where premium is bought. */
fun showPurchaseScreen(activity: Activity) {
    OfferActivity.start(activity)
}
