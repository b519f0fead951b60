/*
 * Shared do-nothing click handler; invoke forwards to run, which is empty.
 */
package objectedit

internal object EmptyClickAction : () -> Unit {
    override fun invoke() = run()

    fun run() {
    }
}
