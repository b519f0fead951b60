package billing

import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * A service told of the purchases Play reports while it runs.
 */
interface PurchasesListener : PurchasesUpdatedListener
