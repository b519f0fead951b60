/*
 * Two-argument search callback that ignores both the request text and the enabled flag.
 */
package app.folders

internal object SearchRequestNullCheck : (String, Boolean) -> Unit {
    override fun invoke(searchRequest: String, searchEnabled: Boolean) {}
}
