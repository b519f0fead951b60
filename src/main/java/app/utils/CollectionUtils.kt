package app.utils

import android.content.Context

// Written for the gap: the data screen (app.compose.data.DataScreen) calls CollectionUtils.dummy(context) after a task's
// done box changes; as its name says, it does nothing.
object CollectionUtils {
    fun dummy(context: Context) {}
}
