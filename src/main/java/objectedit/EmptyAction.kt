/*
 * A callback that does nothing, for buttons that need an onClick.
 */
package objectedit

object EmptyAction {
    fun execute() {
    }
}
