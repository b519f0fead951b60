package app.utils

import android.content.Context

// The data screen (app.compose.data.DataScreen) calls CollectionUtils.dummy(context) after a task's
// done box changes; as its name says, it does nothing.
object CollectionUtils {
    fun dummy(context: Context) {}
}
