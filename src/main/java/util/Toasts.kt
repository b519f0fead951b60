/*
 * Shows a short toast of the message, from any Context.
 */
package util

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: CharSequence) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
