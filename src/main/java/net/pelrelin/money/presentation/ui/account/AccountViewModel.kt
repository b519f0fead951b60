/*
 * Backs an account edit screen by building a fixed list of labelled rows, exposing the account and
 * the currency list as LiveData fed from DAO queries, and writing edits back. On construction,
 * initialize publishes the rows, then either observes the stored account (positive id) or sets a
 * blank one, then observes all currencies. Most writes launch on GlobalScope, so they return
 * before the database changes and are not cancelled with the ViewModel. insert alone blocks until
 * the new id is known.
 */
package net.pelrelin.money.presentation.ui.account

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.finance2.AccountDetails2
import app.finance2.CurrencyEntity
import app.finance2.AccountMapperKt
import app.res.StringRes
import app.ui.viewmodel.BaseViewModel
import dates.DateFormatter
import app.rows.ListRow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.vp.db.AppDatabase
import ui.model.NamedOption

internal class AccountViewModel(
    application: Application,
    private var accountId: Long,
    private val database: AppDatabase,
) : BaseViewModel<List<ListRow>?>(application) {
    val currencies = MediatorLiveData<List<CurrencyEntity>>()
    val account = MediatorLiveData<AccountDetails2>()

    init {
        initialize()
    }

    private fun loadAccount() {
        val date = DateFormatter.now()
        // The date is captured once, so the observed query stays keyed to the moment of loading.
        val account = database.accountDao().observeByIdAndDate(accountId, date)
        // A null emission is replaced by a blank AccountDetails2, so observers of account always
        // get a non-null value.
        this.account.addSource(account) { account ->
            if (account != null) {
                this.account.value = account
            } else {
                this.account.value = AccountDetails2()
            }
        }
    }

    private fun loadCurrencies() {
        val all = database.currencyDao().getAll()
        // Null emissions are ignored, so the previous currency list stays in place.
        currencies.addSource(all) { currencies ->
            if (currencies != null) {
                this.currencies.value = currencies
            }
        }
    }

    // Removes the account's movements from the given balance to get its start balance.
    fun calculateBalance(balance: Double): Double {
        // Throws if account has not been set yet. Example: balance 1000, income 300, expenses 100,
        // transferFromThis 50, transferToThis 20 gives 1000 - 300 + 100 + 50 - 20 = 830.
        val account = account.value!!
        return balance - account.income + account.expenses + account.transferFromThis - account.transferToThis
    }

    fun update(account: AccountDetails2) {
        GlobalScope.launch {
            val accountDAO = database.accountDao()
            // Only these six fields are copied onto the stored row, so every other column keeps
            // its stored value. startBalance is written to the balance column.
            val dbAccount = accountDAO.getByIdSuspend(account.id)
            dbAccount.name = account.name
            dbAccount.balance = account.startBalance
            dbAccount.description = account.description
            dbAccount.includeInTotalBalance = account.includeInTotalBalance
            dbAccount.archived = account.archived
            dbAccount.currencyId = account.currencyId
            accountDAO.updateAll(dbAccount)
        }
    }

    fun updateFavorite(accountId: Long, enabled: Boolean) {
        GlobalScope.launch {
            // Both writes run in one transaction, so either both apply or neither does. When
            // enabled is true, the flag is set to false.
            database.runInTransaction {
                val dao = database.accountDao()
                dao.updateStatus(accountId, enabled)
                if (enabled) {
                    dao.updateFlag(accountId, !enabled)
                }
            }
        }
    }

    fun updateStartBalance(accountId: Long, balance: Double) {
        GlobalScope.launch {
            // calculateBalance reads account.value when the coroutine runs, not when the call is
            // made.
            database.accountDao().updateAmount(accountId, calculateBalance(balance))
        }
    }

    /**
     * runBlocking holds the calling thread until the insert returns the generated id. The id is
     * also written back into the passed object.
     */
    fun insert(account: AccountDetails2): Long = runBlocking {
        val id = database.accountDao()
            .insertSuspend(AccountMapperKt.toAccountEntity(account))

        account.id = id

        return@runBlocking account.id
    }

    fun remove(id: Long) {
        GlobalScope.launch {
            database.accountDao().delete(id)
        }
    }

    // Called from init (BaseViewModel has no initialize to override).
    fun initialize() {
        val rows: MutableList<ListRow> = ArrayList<ListRow>()
        // Every row uses the same id, FIRST_ROW_ID.
        rows.add(NamedOption(AccountViewModel.Companion.FIRST_ROW_ID, "Тип", true))
        rows.add(
            NamedOption(
                AccountViewModel.Companion.FIRST_ROW_ID,
                this.getApplication<Application>().getString(StringRes.accountRowLabel),
                true
            )
        )
        rows.add(NamedOption(AccountViewModel.Companion.FIRST_ROW_ID, "Валюта счета", true))
        rows.add(NamedOption(AccountViewModel.Companion.FIRST_ROW_ID, "Описание", true))
        rows.add(NamedOption(AccountViewModel.Companion.FIRST_ROW_ID, "Остаток на счете", true))
        rows.add(
            NamedOption(
                AccountViewModel.Companion.FIRST_ROW_ID,
                "Учитывать в общем балансе",
                true
            )
        )
        mutableResults.setValue(rows)

        // Without a positive id, a blank account is set right away so that calculateBalance has a
        // value.
        if (accountId > 0) {
            loadAccount()
        } else {
            account.value = AccountDetails2()
        }
        loadCurrencies()
    }

    class Factory(
        private val application: Application,
        private val accountId: Long,
        private val database: AppDatabase,
    ) :
        ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so the result is always an AccountViewModel cast to T.
            @Suppress("UNCHECKED_CAST")
            return AccountViewModel(application, accountId, database) as T
        }
    }

    companion object {
        private var FIRST_ROW_ID = 1
    }
}
