package app.tasks2

import x4.z_2

class RefreshTaskAction(
    private val screenHost: z_2
) {
    /**
     * Delegates straight to the screen host with no state of its own.
     */
    fun refresh() {
        screenHost.a0()
    }
}
