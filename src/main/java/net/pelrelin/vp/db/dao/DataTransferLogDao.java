/*
 * Declares logging of transfers: insert one log entry and load entries by database name.
 */
package net.pelrelin.vp.db.dao;

import java.util.List;

import transfer.DataTransferLog;

public interface DataTransferLogDao {

    long insertItem(DataTransferLog item);

    List<DataTransferLog> loadData(String dbName);
}
