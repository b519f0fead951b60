/*
 * A toggle that writes the negation of `isBodyEnabled(flag)` back into `flag` through
 * `setDetailsVisible`.
 */
package app.ceilings

import androidx.compose.runtime.MutableState

internal class FlagToggleFourth(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setDetailsVisible(flag, !isBodyEnabled(flag))
    }
}
