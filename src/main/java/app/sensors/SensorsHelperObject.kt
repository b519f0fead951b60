package app.sensors

import android.content.Context

/** The feedback its callers (NavigationRoutes, the task screens and menus) ask for by name, handed on to this package's vibrations. */
object SensorsHelper {
    /** A new note, task or order was opened: the short create pattern. */
    @JvmStatic
    fun vibrateOnCreate(context: Context) = vibrateTaskCreate(context)

    /** A task was checked off: the complete pattern. */
    @JvmStatic
    fun vibrateOnComplete(context: Context) = vibrateAndSoundTaskComplete(context)
}
