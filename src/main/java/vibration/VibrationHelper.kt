/*
 * Gives a short vibration tick, but only when a themed boolean attribute allows it and the VIBRATE
 * permission is granted.
 */
package vibration

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat
import ia.Attrs

class VibrationHelper(
        private val context: Context,
        typedArray: TypedArray
) {

    /**
     * Read once at construction and defaults to true when the attribute is unset.
     */
    private val vibrateEnabled = typedArray.getBoolean(Attrs.vibrationEnabled, true)

    private val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    private fun hasVibratePermission() =
            ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) ==
            PackageManager.PERMISSION_GRANTED

    fun vibrate() {
        // Permission is checked again on every call.
        if (vibrateEnabled && hasVibratePermission()) {
            // One pulse of 15 milliseconds.
            v.vibrate(15)
        }
    }

    private companion object
}
