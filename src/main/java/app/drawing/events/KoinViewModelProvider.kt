/*
 * Each time it is invoked, it builds a Koin view-model factory for AuthViewModel from the held
 * scope, qualifier and parameters supplier.
 */
package app.drawing.events

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.auth.AuthViewModel

class KoinViewModelProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: org.koin.core.qualifier.Qualifier,
    private val parameters: () -> org.koin.core.parameter.ParametersHolder,
    private val scope: org.koin.core.scope.Scope,
) : () -> ViewModelProvider.Factory {
    /**
     * A new KoinViewModelFactory is made on every call, and the parameters supplier is handed on
     * without being invoked here.
     */
    override fun invoke(): ViewModelProvider.Factory =
        org.koin.androidx.viewmodel.factory.KoinViewModelFactory(AuthViewModel::class, scope, qualifier, parameters)
}
