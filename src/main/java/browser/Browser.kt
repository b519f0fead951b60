package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link in the browser (or whatever app handles it). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
