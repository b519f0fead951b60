/*
 * Declares tag storage operations over CurrencyEntity: a live and an immediate list of all tags, a
 * suspending lookup by name, and suspending or blocking inserts that return Long ids.
 */
package app.account;

import androidx.lifecycle.LiveData;

import app.finance2.CurrencyEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TagDao{
    LiveData<List<CurrencyEntity>> getAll();
    List<CurrencyEntity> getAllNow();
    Object findByName(String name, Continuation<? super CurrencyEntity> cont);

    Object insertSuspend(CurrencyEntity tag, Continuation<? super Long> cont);

    Object insertAllSuspend(List<CurrencyEntity> tags, Continuation<? super List<Long>> cont);

    List<Long> insertAll(List<CurrencyEntity> tags);
}
