/*
 * Exposes one order's details, its measurements and a switchable list of estimates. Construction
 * runs loadOrder, which attaches the repository's order LiveData to orderLiveData, converts each
 * non-null item to an OrderView and mirrors it into orderObservable for data binding.
 * loadEstimates swaps the single estimates source, and saveOrder hands an edited order to the
 * repository. The nested factory builds the model from a fixed application, order id and
 * repository.
 */
package app.viewmodel2

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import app.core.OrderDataSource
import app.viewmodel3.SimpleViewModel
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

class OrderDetailViewModel(
    application: Application,
    private val repository: OrderDataSource,
    private val orderId: String,
) : SimpleViewModel<OrderView>(application) {

    val orderLiveData = MediatorLiveData<OrderView>()
    var orderObservable = ObservableField<OrderView>()
        private set
    var estimatesLiveData = MediatorLiveData<List<EstimateEntity>>()
        private set

    /**
     * Assigned in loadOrder, which runs from init, so it is set once construction finishes.
     */
    lateinit var measurements: LiveData<List<MeasurementItem>>

    /**
     * The source currently attached to estimatesLiveData, kept so that loadEstimates can detach
     * it; it is null before the first call.
     */
    private var estimatesSource: LiveData<List<EstimateEntity>>? = null

    init {
        loadOrder()
    }

    protected open fun loadOrder() {
        // Null emissions are skipped, so both holders keep the last non-null order. The mediator
        // pulls from this source only while orderLiveData has an active observer.
        orderLiveData.addSource(repository.getOrderItem(orderId)) { orderItem ->
            orderItem?.let {
                val order = OrderView().fromOrderItem( it )
                orderLiveData.value = order
                orderObservable.set( order )
            }
        }
        measurements = repository.getMeasurementsByOrder( orderId )
    }

    fun loadEstimates( measurementIds : List<Int> ) {
        // Each call gets a new LiveData from the repository, so the previously attached source is
        // removed before the new one is added.
        val liveData : LiveData<List<EstimateEntity>> = repository.getEstimatesByIds( measurementIds )
        estimatesSource?.let { estimatesLiveData.removeSource( it ) }
        estimatesSource = liveData
        // Only the latest source is attached, so the shown estimates are those of the last id list.
        estimatesLiveData.addSource( liveData ) { items ->
            estimatesLiveData.value = items
        }
    }

    open fun saveOrder(item: OrderView) {
        repository.saveOrder(item)
    }

    class OrderDetailViewModelFactory(
        private val mApplication: Application,
        private val mOrderId: String,
        private val repo: OrderDataSource
        ) : NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted, so callers must request OrderDetailViewModel for the
            // unchecked cast to hold.
            return OrderDetailViewModel(mApplication, repo, mOrderId) as T
        }
    }

}
