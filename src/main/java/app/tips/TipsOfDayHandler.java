/*
 * Callback that TipsOfDayAdapter sets on every row binding, receiving the tip that was selected.
 */
package app.tips;

import net.pelrelin.vp.model.TipsOfDay;

public interface TipsOfDayHandler {
    void onTipSelected(TipsOfDay tipSelected);
}
