/*
 * A toggle that writes the negation of `isFooterEnabled(flag)` back into `flag` through
 * `setSummaryVisible`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagToggleSecond(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setSummaryVisible(flag, !isFooterEnabled(flag))
    }
}
