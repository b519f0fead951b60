package app.notes

// Content type of a list item; always null
class ListItemAccessor(private val list: List<*>) : ((Int) -> Any?) {
    override fun invoke(p1: Int): Any? {
        // The lookup throws for an out-of-range index even though the result is discarded.
        list[p1]
        return null
    }
}
