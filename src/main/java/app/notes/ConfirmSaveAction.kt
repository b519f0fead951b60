package app.notes

import app.compose.base.PickerMode
import x4.z_2

/**
 * Обрабатывает возврат из выбора и закрывает экран.
 */
public class ConfirmSaveAction(private val picker: PickerMode, private val screen: z_2) : () -> Unit {

    /**
     * Returns from the picker first, then closes the screen; the order matches the save callback.
     */
    override fun invoke() {
        saveAndClose()
    }

    private fun saveAndClose() {
        // Picker handling has to run before screen.a0() in both save branches.
        handleBackFromPickerPublic(picker, screen)
        screen.a0()
    }
}
