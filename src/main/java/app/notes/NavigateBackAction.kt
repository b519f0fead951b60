package app.notes

import x4.z_2

// Navigates back
class NavigateBackAction(private val screen: z_2) : (() -> Unit) {
    override fun invoke() {
        // Delegates back navigation to the screen.
        screen.a0()
    }
}
