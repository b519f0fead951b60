/*
 * Gives short haptic feedback for task events. Each function launches a GlobalScope coroutine that
 * outlives the caller and is not tied to any lifecycle. On API 26 and up, each builds a
 * VibrationEffect. On older devices, each falls back to timed vibrate calls. A missing vibrator
 * service means every call is skipped by the safe calls.
 */
package app.sensors

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun vibrateAndSoundTaskComplete(context: Context) {
    GlobalScope.launch {
        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        // A null vibrator does not return here, because null == false is false. The later safe
        // calls then do nothing.
        if (vibrator?.hasVibrator() == false) return@launch
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timings = longArrayOf(5, 150, 3) // vibrate, pause, vibrate durations in ms
            // intensity values at given timings where -1 means default intensity
            val amplitudes = intArrayOf(
                VibrationEffect.DEFAULT_AMPLITUDE, 0, VibrationEffect.DEFAULT_AMPLITUDE
            )
            // Each timing pairs with the amplitude at the same index, so this gives 5ms on, 150ms
            // off and 3ms on. A repeat index of -1 plays the pattern once.
            vibrator?.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
        } else {
            vibrator?.vibrate(5)
            // The 150ms delay is counted from the first vibrate call, not from the end of the
            // vibration.
            delay(150)
            vibrator?.vibrate(3)
        }
    }
}

fun vibrateTaskCreate(context: Context) {
    GlobalScope.launch {
        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        if (vibrator?.hasVibrator() == false) return@launch
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A single 3ms pulse at default amplitude.
            vibrator?.vibrate(
                VibrationEffect.createOneShot(3, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator?.vibrate(3)
        }
    }
}
