/*
 * Holds one order as an OrderView for editing. init attaches the repository's order LiveData to
 * orderLiveData and converts each non-null emission, and saveOrder passes the edited order back to
 * the repository.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import app.core.OrderDataSource
import net.pelrelin.vp.model.view.OrderView

class OrderViewModel(
    application: Application,
    private val repository: OrderDataSource,
    orderId: String?,
) : AndroidViewModel(application) {

    val orderLiveData = MediatorLiveData<OrderView>()

    init {
        // orderId!! throws at construction when the id is null; the factory always passes a
        // non-null String.
        orderLiveData.addSource(repository.getOrderItem(orderId!!), Observer { orderItem ->
            orderItem?.let {
                orderLiveData.value = OrderView().fromOrderItem( it )
            }
        })
    }

    fun saveOrder(editOrder: OrderView?) {
        // A null editOrder throws here before the repository is reached.
        repository.saveOrder(editOrder!!)
    }

    class OrderViewModelFactory(
        private val mApplication: Application,
        private val orderId: String,
        private val repo: OrderDataSource) :
        NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderViewModel(mApplication, repo, orderId) as T
        }
    }

}
