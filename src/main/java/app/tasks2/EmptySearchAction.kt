/*
 * Supplies a search callback that ignores its request and visibility arguments.
 */
package app.tasks2

object EmptySearchAction {
    fun onSearch(searchRequest: String, isVisible: Boolean) : Unit = Unit
}
