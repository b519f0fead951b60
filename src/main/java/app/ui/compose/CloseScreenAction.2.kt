/*
 * Exposes a single a0 call on the held controller as a no-argument callback.
 */
package app.ui.compose

import x4.z_2

class CloseScreenAction(
    private val navController: z_2
) : () -> Unit {
    fun execute() {
        navController.a0()
    }

    override fun invoke() {
        execute()
    }
}
