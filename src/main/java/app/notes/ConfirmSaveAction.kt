package app.notes

import app.compose.base.PickerMode
import androidx.navigation.NavHostController

/**
 * Обрабатывает возврат из выбора и закрывает экран.
 */
public class ConfirmSaveAction(private val picker: PickerMode, private val screen: NavHostController) : () -> Unit {

    /**
     * Returns from the picker first, then closes the screen; the order matches the save callback.
     */
    override fun invoke() {
        saveAndClose()
    }

    private fun saveAndClose() {
        // Picker handling has to run before screen.popBackStack() in both save branches.
        handleBackFromPickerPublic(picker, screen)
        screen.popBackStack()
    }
}
