package app.filenames

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import java.util.Date

/**
 * The Activity lookups that Java and Kotlin callers reach as UiUtils.getActivity / UiUtils.findActivity.
 */
object UiUtils {
    @JvmStatic
    fun getActivity(context: Context): Activity? = context.getActivity()

    @JvmStatic
    fun findActivity(context: Context): Activity? = context.getActivity()

    @JvmStatic
    fun showSnackbar(view: View, text: String) = app.filenames.showSnackbar(view, text)

    @JvmStatic
    fun showSnackbarMessage(context: Context, view: View, value: Boolean) =
        app.filenames.showSnackbarMessage(context, view, value)

    @JvmStatic
    fun showSnackbarAltMessage(context: Context, view: View, value: Boolean) =
        app.filenames.showSnackbarAltMessage(context, view, value)

    @JvmStatic
    fun setDeadlineTextColor(context: Context, view: TextView, deadlineDate: Date, currentDate: Date, colorResId: Int) =
        app.filenames.setDeadlineTextColor(context, view, deadlineDate, currentDate, colorResId)

    @JvmStatic
    fun showKeyboard(context: Context, view: View) = app.filenames.showKeyboard(context, view)

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = app.filenames.hideKeyboard(context, view)

    // What the note adapters (NoteAdapter, NoteThemedAdapter) call as UiUtils.
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = app.filenames.getThemeColor(context, attr)

    @JvmStatic
    fun setDeadlineTextColorFixed(context: Context, view: TextView, deadlineDate: Date, currentDate: Date, color: Int) =
        app.filenames.setDeadlineTextColorFixed(context, view, deadlineDate, currentDate, color)

    @JvmStatic
    fun setStrikeThrough(view: TextView, strike: Boolean) = view.setStrikeThrough(strike)

    // The profile screen (ProfileComposeScreen) hands in its context before it draws; the
    // application context is kept (the helpers above each take a context, so none reads it).
    lateinit var appContext: Context
        private set

    @JvmStatic
    fun init(context: Context) { appContext = context.applicationContext }
}
