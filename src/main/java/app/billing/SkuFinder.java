/*
 * Linear lookup of the first SkuDetails whose getSku equals the requested sku, compared with
 * Intrinsics.areEqual.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SkuFinder {

    public static final SkuDetails findSkuDetails(List<? extends SkuDetails> list, String sku) {
        Object found;
        Intrinsics.checkNotNullParameter(sku, "sku");
        // A null list gives null, as does a list with no match; a null sku is rejected before the
        // search starts.
        if (list != null) {
            Iterator it = list.iterator();
            // found holds the match when the loop breaks, or null once the iterator runs out; for
            // example, skus [a, b, b] searched for b return the first b.
            while (true) {
                if (it.hasNext()) {
                    found = it.next();
                    SkuDetails details = (SkuDetails) found;
                    if (Intrinsics.areEqual(details.getSku(), sku)) {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            return (SkuDetails) found;
        }
        return null;
    }
}
