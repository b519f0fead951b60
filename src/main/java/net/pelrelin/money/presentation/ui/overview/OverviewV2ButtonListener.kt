/*
 * Receives checked-state changes from a MaterialButton and does nothing for either state.
 */
package net.pelrelin.money.presentation.ui.overview

import com.google.android.material.button.MaterialButton

class OverviewV2ButtonListener : MaterialButton.OnCheckedChangeListener {
    override fun onCheckedChanged(materialButton: MaterialButton?, isChecked: Boolean) {

    }
}
