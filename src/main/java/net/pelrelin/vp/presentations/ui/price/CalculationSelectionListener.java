/*
 * Spinner selection listener whose callbacks do nothing; the package-private constructor lets only
 * this package create it, and PriceItemActivity attaches it to the type spinner.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.view.View;
import android.widget.AdapterView;

public final class CalculationSelectionListener implements AdapterView.OnItemSelectedListener {
    CalculationSelectionListener() {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
