/*
 * Click callback that starts authorization from the activity behind the stored context, passing
 * false.
 */
package app.ui.compose

import android.content.Context
import app.filenames.getActivity
import app.main.MainViewModel

internal class AuthorizeClickAction(
    private val viewModel: MainViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Throws if the context yields no activity, because of the forced unwrap.
        viewModel.auth.authorize(context.getActivity()!!, false)
    }
}
