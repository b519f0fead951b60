package app.notes

/**
 * Пустое действие.
 */
public object EmptyAction : () -> Unit {

    private fun doNothing() {
        // Do nothing
    }

    /**
     * A shared object, so every use refers to the same no-op instance.
     */
    override fun invoke() {
        doNothing()
    }
}
