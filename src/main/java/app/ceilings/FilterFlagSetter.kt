/*
 * Adapts a boolean state into a `(Boolean) -> Unit` setter that writes through `setFooterEnabled`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FilterFlagSetter(private val flag: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setFooterEnabled(flag, value)
    }
}
