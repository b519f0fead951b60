package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * A screen told of the purchases Play reports while it is open.
 */
public interface PurchaseUpdateListener extends PurchasesUpdatedListener {
}
