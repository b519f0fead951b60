/*
 * Accepts a search string and drops it; invoke has an empty body.
 */
package app.folders

internal object SearchRequestSink : (String) -> Unit {
    override fun invoke(it: String) {}
}
