/*
 * Shared (String) change callback that ignores the text it receives.
 */
package objectedit

internal object NoopPerimeterText : (String) -> Unit {
    override fun invoke(text: String) = onText(text)

    fun onText(text: String) {
    }
}
