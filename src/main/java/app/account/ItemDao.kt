/*
 * Declares the category store. It writes CategoryEntity rows and looks them up by id, either once
 * or as LiveData. Three readers take a SupportSQLiteQuery built by the caller and return
 * CategoryDetails once, as LiveData, or as a Flow, so one query can serve any of the three.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import app.finance2.CategoryDetails
import app.finance2.CategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Access to the categories table; the query methods read category details built by the caller's
 * query.
 */
interface ItemDao {

    fun insertAll(items: List<CategoryEntity>): List<Long>

    suspend fun insert(entity: CategoryEntity): Long

    fun update(vararg items: CategoryEntity): Int

    fun delete(id: Long): Int

    fun getById(id: Long): CategoryEntity

    fun observeById(id: Long): LiveData<CategoryEntity>

    fun queryItems(query: SupportSQLiteQuery): List<CategoryDetails>

    fun observeQueryItems(query: SupportSQLiteQuery): LiveData<List<CategoryDetails>>

    fun observeItems(query: SupportSQLiteQuery): Flow<List<CategoryDetails>>

    fun getAll(): List<CategoryEntity>
}
