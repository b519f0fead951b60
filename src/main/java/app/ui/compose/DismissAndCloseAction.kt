package app.ui.compose

import x4.z_2

class DismissAndCloseAction(
    private val navController: z_2
) : () -> Unit {
    fun execute() {
        // Makes the same single call as CloseScreenAction.
        navController.a0()
    }

    override fun invoke() {
        execute()
    }
}
