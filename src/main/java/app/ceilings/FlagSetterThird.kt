/*
 * Adapts a boolean state into a setter that writes through `setDetailsVisible`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagSetterThird(private val flag: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setDetailsVisible(flag, value)
    }
}
