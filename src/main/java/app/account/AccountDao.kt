/*
 * Declares the account store the app calls. Inserts return a Long for each entity, and updates and
 * deletes return an Int. Reads come in three forms: a plain call, a suspending call, or LiveData
 * that keeps handing observers account totals or account details.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import app.finance2.AccountDetails2
import app.finance2.AccountEntity
import app.finance2.AccountTotal
import java.util.Date

/**
 * Access to the accounts table, with balances and totals worked out from the transactions.
 */
interface AccountDao {

    suspend fun insertSuspend(item: AccountEntity): Long

    suspend fun insertAllSuspend(itemList: List<AccountEntity>): List<Long>

    fun insertAll(itemList: List<AccountEntity>): List<Long>

    fun updateAll(vararg items: AccountEntity): Int

    fun updateAmount(id: Long, amount: Double): Int

    fun updateFlag(id: Long, flag: Boolean): Int

    fun updateStatus(accountId: Long, status: Boolean): Int

    fun delete(id: Long): Int

    suspend fun getByIdSuspend(id: Long): AccountEntity

    fun getAll(): List<AccountEntity>

    fun observeBetween(dateDebt: Date, dateBalance: Date, date: Date): LiveData<List<AccountTotal>>

    /**
     * The caller builds the query, and its rows must fit AccountTotal, which is what
     * observeBetween also yields.
     */
    fun observeQuery(query: SupportSQLiteQuery): LiveData<List<AccountTotal>>

    fun observeByDate(date: Date): LiveData<List<AccountDetails2>>

    fun observeByIdAndDate(accountId: Long, date: Date): LiveData<AccountDetails2>
}
