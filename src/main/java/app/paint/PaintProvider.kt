package app.paint

/** Hands the drawer the Paint of one stroke kind (BaseDrawer reads and restyles it through get()). */
fun interface PaintProvider<T> {
    fun get(): T
}
