package messages

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Tells the user of a billing error a screen got from Play (and logs it); nothing is shown once the screen is gone. */
object BillingErrors {

    fun show(fragment: Fragment, message: String) {
        Log.w("BillingErrors", message)
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
