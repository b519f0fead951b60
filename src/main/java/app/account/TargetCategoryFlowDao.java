/*
 * Declares reads, inserts, updates and a delete for transaction records, with LiveData observers
 * and Kotlin suspend variants exposed to Java through Continuation parameters.
 */
package app.account;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.finance2.TransactionData;
import app.finance2.TransactionEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TargetCategoryFlowDao {

    LiveData<TransactionData> observeById(long id);

    LiveData<List<TransactionData>> observeDetails(SupportSQLiteQuery query);

    List<TransactionEntity> getAll();

    Object suspendInsert(TransactionEntity entity, Continuation<? super Long> continuation);

    int delete(long id);

    List<Long> insertAll(List<TransactionEntity> entities);

    Object suspendUpdate(TransactionEntity[] entity, Continuation<? super Integer> updated);

    /**
     * Forwards to observeDetails with the same query, so both names return the same observable
     * result.
     */
    default LiveData<List<TransactionData>> observeTransactions(SupportSQLiteQuery query) {
        return observeDetails(query);
    }
}
