package app.filter.args

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.budget2.BudgetQueries
import app.finance2.TransactionType
import app.items.PaymentItem
import app.mapping.CallTypeEntityMapper
import data.prefs.AppPreferences
import app.time.plusDay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.vp.db.AppDatabase

/**
 * View model dedicated to creation
 * of new or edition of existing transaction item.
 */
class TransactionViewModel(
    private var transactionId: Long,
    private var accountId: Long,
    private var categoryId: Long,
    private var transactionType: TransactionType,
    private val database: AppDatabase,
    private val useCases: BudgetQueries,
    private val prefs: AppPreferences
) : ViewModel() {

    private val transactions = MediatorLiveData<PaymentItem>()

    init {
        this.initialize()
    }

    /**
     * Emits a new transaction item filled
     * with the default account, category and type.
     */
    private fun postNewTransaction() {
        val item = PaymentItem().apply {
            accountId = this@TransactionViewModel.accountId
            // The category id is stored in sortOrder here, and duplicate copies sortOrder across
            // as well.
            sortOrder = categoryId
            kind = transactionType
        }
        transactions.value = item
    }

    /**
     * Observes the stored transaction and
     * emits it as an item once it is loaded.
     */
    private fun loadTransaction() {
        val source = database.operationDao().observeById(transactionId)
        // Null emissions are skipped, so if the row is deleted the last loaded item stays as the
        // current value.
        transactions.addSource(source) {
            if (it != null) {
                val model = CallTypeEntityMapper.INSTANCE.toModel(it)
                transactions.value = model
            }
        }
    }

    private fun initialize() {
        // Only a positive id loads a stored transaction; zero or a negative id starts a new one.
        if (transactionId > 0) {
            this.loadTransaction()
        } else {
            this.postNewTransaction()
        }
    }

    /**
     * Returns the edited transaction item.
     *
     * @return mediator liveData of the transaction item
     */
    fun getTransactions(): MediatorLiveData<PaymentItem> {
        return transactions
    }

    /**
     * Inserts `item` and returns its identifier.
     *
     * @param item transaction item
     *
     * @return identifier transaction
     */
    fun insert(item: PaymentItem): Long {
        // Blocks the calling thread until the insert finishes, so the caller gets the new
        // identifier back as a plain return value; calling this from the main thread stalls the UI
        // for the whole insert.
        return runBlocking {
            val entity = CallTypeEntityMapper.INSTANCE.toEntity(item)

            val identifier = database.operationDao().suspendInsert(entity)
            item.itemId = identifier

            val count = prefs.availableNumberOfTransactions
            // Each insert lowers the stored counter by one, e.g. a count of 5 becomes 4.
            prefs.availableNumberOfTransactions = count - 1

            // Returns item.id rather than the identifier just assigned to itemId, so the caller
            // gets whatever id the item reports after the insert.
            return@runBlocking item.id
        }
    }

    /**
     * Performs duplication of `from` transaction
     * into new entity item and emits it.
     *
     * @param from original transaction data
     */
    fun duplicate(from: PaymentItem) {
        val item = PaymentItem().apply {
            accountId = from.accountId
            category = from.category
            sortOrder = from.sortOrder
            label = from.label
            parentId = from.parentId
            memo = from.memo
            name = from.name
            kind = from.kind
            // The copy is dated one day after the source item's due date.
            dueDate = from.dueDate.plusDay()
            notes = from.notes
        }
        transactions.value = item
    }

    /**
     * Deletes `id` transaction from database.
     *
     * @param id transaction identifier
     */
    fun remove(id: Long) {
        // Runs outside viewModelScope, so the delete goes on even after this view model is
        // cleared.
        GlobalScope.launch {
            database.operationDao().delete(id)
        }
    }

    /**
     * Updates `item` transaction.
     *
     * @param item transaction item
     */
    fun update(item: PaymentItem) {
        // Tied to viewModelScope, so an update still pending when the view model is cleared is
        // cancelled.
        viewModelScope.launch {
            val entity = CallTypeEntityMapper.INSTANCE.toEntity(item)
            database.operationDao().suspendUpdate(arrayOf(entity))
        }
    }

    /**
     * Simple `viewmodel` factory allowing
     * user to pass custom variables into
     * [TransactionViewModel] constructor.
     */
    class Factory(
        private val transactionId: Long,
        private val accountId: Long,
        private var categoryId: Long,
        private var transactionType: TransactionType,
        private val database: AppDatabase,
        private val useCases: BudgetQueries,
        private val prefs: AppPreferences
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The cast is unchecked: any requested class gets a TransactionViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TransactionViewModel(
                transactionId, accountId,
                categoryId, transactionType,
                database, useCases, prefs
            ) as T
        }
    }
}
