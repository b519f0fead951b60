/*
 * Callbacks for estimate rows: long click, selection, edit and amount text changes.
 * EstimateAdapter calls onEstimateTextChanged only for edits to a focused amount input, passing
 * that row's estimate or null.
 */
package estimate;

import android.text.Editable;

import net.pelrelin.vp.model.Estimate;

public interface EstimateEditListener {
    boolean onEstimateLongClick(Estimate item);

    void afterTextChanged(Editable editable);

    void onEstimateTextChanged(Estimate estimate, CharSequence charSequence, int start, int before, int count);

    void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    void onEstimateSelected(Estimate item);

    void onEstimateEdited(Estimate item, String newName, String newValue);

}
