package app.menu5

import androidx.navigation.NavArgumentBuilder

/**
 * Sets the default value of a navigation argument to `note`.
 */
internal object NoteNavArgument : (NavArgumentBuilder) -> Unit {
    /**
     * Gives the argument the default "note", used when navigation does not supply it.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        builder.defaultValue = "note"
    }
}
