/*
 * Shared no-argument callback whose invoke runs an empty body.
 */
package objectedit

internal object EmptyAction : () -> Unit {
    override fun invoke() = run()

    fun run() {
    }
}
