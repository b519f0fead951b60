package app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

// Written for the gap: what automation.ui.NavigationActions' "copy template" action calls.

/** Puts the text on the system clipboard as plain text. */
fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
}
