package app.notes

/**
 * Пустой обработчик ввода текста.
 */
public object StringNoOpListener : (String) -> Unit {

    private fun ignoreTextInput(text: String) {
        // Do nothing
    }

    /**
     * Text input is accepted and ignored.
     */
    override fun invoke(text: String) {
        ignoreTextInput(text)
    }
}
