/*
 * Spinner selection listener with empty callbacks and a package-private constructor;
 * PriceItemActivity attaches it to the currency spinner.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.view.View;
import android.widget.AdapterView;

public final class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    UnitSelectionListener() {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
