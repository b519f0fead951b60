/*
 * Supplies the ViewModelStore of the owner returned by ownerProvider. It calls ownerProvider again
 * on every invocation.
 */
package app.drawing.events

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProvider().viewModelStore
}
