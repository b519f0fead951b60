/*
 * Publishes all orders as OrderViews through the inherited mutableLiveData. init calls loadOrders,
 * which attaches the repository's order-item source and rebuilds the whole list on each emission.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import app.core.OrderDataSource
import app.viewmodel3.BaseViewModel
import net.pelrelin.vp.model.view.OrderView

class OrderListViewModel(
    application: Application,
    private val repo: OrderDataSource,
) : BaseViewModel<List<OrderView>>(application) {

    init {
        loadOrders()
    }

    open fun loadOrders() {
        mutableLiveData.addSource(
            repo.getOrderItems()
        ) { items ->
            val models = mutableListOf<OrderView>()
            // A null emission publishes an empty list instead of keeping the previous one.
            items?.forEach {
                models.add( OrderView().fromOrderItem( it ) )
            }
            mutableLiveData.value = models
        }
    }

    class OrderListViewModelFactory(
        private val mApplication: Application,
        private val repo: OrderDataSource
    ) : NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds an OrderListViewModel, whatever class is requested.
            return OrderListViewModel(mApplication, repo) as T
        }
    }

}
