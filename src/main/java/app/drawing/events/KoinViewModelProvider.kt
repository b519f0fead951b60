package app.drawing.events

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.auth.AuthViewModel

class KoinViewModelProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: hx.a_2,
    private val parameters: () -> Any?,
    private val scope: jx.a_2,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved on each call, so a factory is always built for the current owner, for
     * AuthViewModel.
     */
    override fun invoke(): ViewModelProvider.Factory =
        xw.a_2.a(
            ownerProvider(),
            AuthViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
}
