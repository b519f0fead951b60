/*
 * A second string callback that discards its argument and does nothing.
 */
package app.notes

internal object StringNoOpB : (String) -> Unit {
    fun acceptLegacy(value: String): Unit {
    }

    override fun invoke(p1: String): Unit = this.acceptLegacy(p1)

}
