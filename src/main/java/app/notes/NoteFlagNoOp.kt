/*
 * Accepts a note with a boolean flag and ignores both, serving as a do-nothing two-argument
 * callback.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteFlagNoOp : (Note, Boolean) -> Unit {
    fun acceptLegacy(note: Note, flag: Boolean): Unit {
    }

    override fun invoke(p1: Note, p2: Boolean): Unit = this.acceptLegacy(p1, p2)

}
