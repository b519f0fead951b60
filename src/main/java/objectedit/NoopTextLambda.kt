/*
 * Shared (String) callback that ignores the text; the read-only area field uses it as its change
 * handler.
 */
package objectedit

internal object NoopTextLambda : (String) -> Unit {
    override fun invoke(text: String) = onText(text)

    fun onText(text: String) {
    }
}
