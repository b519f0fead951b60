package purchase

import android.app.Activity
import app.filenames.FileSharer

/**
 * ManufacturerListFragment's add button and add menu item ask for a manufacturer
 * to be added through the feedback mail, as Program 1's MainActivity.openFeedback sends it; the form
 * number (always 1 there) picks nothing else.
 */
fun openFeedbackForm(activity: Activity, form: Int) {
    FileSharer.sendFeedback(activity)
}
