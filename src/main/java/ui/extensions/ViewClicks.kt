@file:JvmName("ViewClicks")

package ui.extensions

import android.view.View

// The list holders (ui.holders PrimaryItemHolder, SecondaryItemHolder) hand a view's clicks to
// their adapter through ViewClicks.setOnClick(view) { ... }: the view's click listener runs the action with the view.
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
