package app.utils

import android.content.Context
import app.filenames.FileSharer

// What automation.ui.NavigationActions' "copy template" action calls; FileSharer.copyText does it.

/** Puts the text on the system clipboard as plain text. */
fun Context.copyToClipboard(text: String) = FileSharer.copyText(this, text)
