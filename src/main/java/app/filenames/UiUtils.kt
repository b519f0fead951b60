/*
 * Gathers stateless Android view helpers: dp conversion, theme colour lookup, unwrapping a Context
 * to its Activity, soft-keyboard control, snackbar messages, deadline text colouring and
 * strike-through toggling. Each helper acts only on the arguments it receives.
 */
package app.filenames

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import app.res.ColorRes
import app.res.StringRes

/**
 * The result is truncated, not rounded: 10dp at density 2.625 gives 26.25, which becomes 26.
 */
fun dpToPx(dp: Float, context: Context): Int {
    val density = context.resources.displayMetrics.density
    return (dp * density).toInt()
}

/**
 * The styled attributes are recycled once the colour is read. An attribute that does not resolve
 * yields the default 0.
 */
fun getThemeColor(context: Context, attr: Int): Int {
    val typedValue = context.theme.obtainStyledAttributes(intArrayOf(attr))
    val color = typedValue.getColor(0, 0)
    typedValue.recycle()
    return color
}

/**
 * Follows baseContext through wrapper layers until it hits an Activity. It returns null once it
 * reaches a Context that is not a ContextWrapper.
 */
fun Context.getActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.hideKeyboardFromView() {
    hideKeyboard(context, this)
}

/**
 * The overdue colour applies when the deadline's toDayStart value is at or before the current one,
 * so equal values count as overdue. Otherwise colorResId is treated as a colour resource id.
 */
fun setDeadlineTextColor(context: Context, view: TextView, deadlineDate: Date, currentDate: Date, colorResId: Int) {
    if (deadlineDate.toDayStart() <= currentDate.toDayStart()) {
        view.setTextColor(context.resources.getColor(ColorRes.overdue))
    } else {
        view.setTextColor(context.resources.getColor(colorResId))
    }
}

/**
 * Same comparison as setDeadlineTextColor, but the non-overdue colour is a ready colour int rather
 * than a resource id.
 */
fun setDeadlineTextColorFixed(context: Context, view: TextView, deadlineDate: Date, currentDate: Date,  color: Int) {
    if (deadlineDate.toDayStart() <= currentDate.toDayStart()) {
        view.setTextColor(context.resources.getColor(ColorRes.overdue))
    } else {
        view.setTextColor(color)
    }
}

fun showKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.toggleKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1)
}

fun showSnackbar(view: View, text: String) {
    Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
}

/**
 * The Boolean only chooses between the on and off strings. Both paths end in the same short
 * snackbar.
 */
fun showSnackbarMessage(context: Context, view: View, value: Boolean) {
    val text = if (value) {
        context.getString(StringRes.messageOn)
    } else {
        context.getString(StringRes.messageOff)
    }
    showSnackbar(view, text)
}

fun showSnackbarAltMessage(context: Context, view: View, value: Boolean) {
    val text = if (value) {
        context.getString(StringRes.altMessageOn)
    } else {
        context.getString(StringRes.altMessageOff)
    }
    showSnackbar(view, text)
}

fun TextView.setStrikeThrough(strike: Boolean) {
    // OR sets only the strike-through bit and AND with its inverse clears only that bit, so other
    // paint flags are kept either way.
    paintFlags = if (strike) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
