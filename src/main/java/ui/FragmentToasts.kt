package ui

import androidx.fragment.app.Fragment

/** MeasurementFragment's toasts, shown with the fragment's context (Toasts.kt holds the Context forms). */
fun showToast(fragment: Fragment, text: String) = fragment.requireContext().showToast(text)
