package app.notes

/**
 * Пустой обработчик строки.
 */
public object StringNoOpCallback : (String) -> Unit {

    private fun ignoreString(text: String) {
        // Do nothing
    }

    /**
     * Accepts any string, including an empty one, and does nothing.
     */
    override fun invoke(text: String) {
        ignoreString(text)
    }
}
