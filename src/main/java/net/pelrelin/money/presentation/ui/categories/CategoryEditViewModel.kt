/*
 * Holds one category for an edit screen in itemLiveData. At construction it either follows that
 * category's database row or starts from a blank CategoryEntity, depending on whether categoryId
 * is positive. Inserts block the caller so the generated id is written into the passed item before
 * returning. Deletes and updates run on GlobalScope; an update first converts the entity into
 * CategoryEditParams and hands it to the ParamsFilter use case. The nested Factory passes its
 * three constructor arguments straight into the ViewModel.
 */
package net.pelrelin.money.presentation.ui.categories

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.budget2.CategoryEditParams
import app.budget2.ParamsFilter
import app.finance2.CategoryEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.vp.db.AppDatabase

internal class CategoryEditViewModel(
    private var categoryId: Long,
    private val repo: AppDatabase,
    private val categoryEditUseCase: ParamsFilter,
) : ViewModel() {

    val itemLiveData = MediatorLiveData<CategoryEntity?>()

    private fun loadItem() {
        itemLiveData.addSource(repo.categoryDao().observeById(categoryId)) { categoryEntity ->
            categoryEntity?.let {
                // Null emissions, such as when the row does not exist or has been deleted, are
                // skipped, so the screen keeps the last loaded value.
                itemLiveData.value = it
            }
        }
    }

    private fun loadOrCreateItem() {
        // Ids of zero or below mean a new category: categoryId 0 publishes an empty CategoryEntity
        // without querying the database.
        if (categoryId > 0){
            loadItem()
            return
        }
        itemLiveData.value = CategoryEntity()
    }

    init {
        loadOrCreateItem()
    }

    /**
     * Fields are passed by position, so their order here must match the CategoryEditParams
     * constructor's parameter order.
     */
    fun CategoryEditParams.Companion.toUiModel(entity: CategoryEntity): CategoryEditParams {
        return CategoryEditParams(
            entity.id,
            entity.name,
            entity.type,
            entity.currencyCode,
            entity.parentId,
            entity.isArchived,
            entity.iconName,
            entity.iconColor,
            entity.amount
        )
    }

    fun insert(item: CategoryEntity) {
        // Blocks the caller until the generated id has been written back to the item
        runBlocking {
            val newId = repo.categoryDao().insert(item)
            item.id = newId
        }
    }

    fun remove(id: Long) {
        // The delete runs on GlobalScope rather than a scope tied to this ViewModel, so it keeps
        // running after the screen is cleared.
        GlobalScope.launch {
            repo.categoryDao().delete(id)
        }
    }

    fun update(item: CategoryEntity) {
        GlobalScope.launch {
            // toUiModel extends the Java class's Companion, which Kotlin reads as a class, not an object:
            // the receiver is made through its public constructor.
            categoryEditUseCase.execute(CategoryEditParams.Companion(null).toUiModel(item))
        }
    }

    class Factory(
        private val categoryId: Long,
        private val repo: AppDatabase,
        private val categoryEditUseCase: ParamsFilter,
    ): ViewModelProvider.NewInstanceFactory(){
        /**
         * modelClass is not checked; every call builds a CategoryEditViewModel from the stored
         * arguments.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CategoryEditViewModel(categoryId, repo, categoryEditUseCase) as T
        }
    }
}
