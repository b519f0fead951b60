/*
 * Shared (Int) callback that accepts an index and ignores it.
 */
package objectedit

internal object IndexNoop : (Int) -> Unit {
    override fun invoke(index: Int) = onIndex(index)

    fun onIndex(index: Int) {
    }
}
