/*
 * Callback that receives the Estimate the user clicked.
 */
package estimate;

import net.pelrelin.vp.model.Estimate;

public interface EstimateClickListener {
    void onEstimateClick(Estimate item);
}
