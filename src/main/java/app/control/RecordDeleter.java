/*
 * Deletes call recordings chosen by id in one of three modes and reports the result in a toast. In
 * modes 0 and 1 it deletes non-favorite files from disk and their rows. When cloud status exists,
 * only rows whose cloud row has FileLocationReal 0 are deleted, and all non-favorite cloud rows
 * are marked not local. Mode 2 only flags cloud rows for deletion. Afterwards it refreshes the
 * host's sync status and then schedules a sync or notes the missing network. It then picks a
 * message from the affected count and refreshes the record list.
 */
package app.control;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

import io.ceilings.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.data.CallRecordValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;

import app.preferences.CallRecordingUtils;
import app.preferences.WorkScheduler;

import activities.CallLogHost;

public class RecordDeleter {

    /**
     * deleteMode selects the work: 0 and 1 delete non-favorite files and rows, while 2 only marks
     * cloud rows. Any other value skips both branches but still shows a toast and refreshes. The
     * activity is cast to CallLogHost for refreshes, and a failed cast is swallowed.
     */
    public void deleteRecords(Activity pActivity, List<Integer> pListRecId, int deleteMode) {
        Cursor cursorHiddenRecords = null;
        try {

            int nRetDel = 0;
            int cntListRecIdFav = 0;

            // Checked once; it chooses between local-only and cloud-aware deletion and later
            // decides whether to warn about a missing connection.
            boolean dbHasFavoriteRecords = hasFavoriteRecords(pActivity);
            // All requested rows, favorites included; the cursor is reused for the toast text and
            // closed in the finally block.
            cursorHiddenRecords = FileRecordRepository.queryByIds(pActivity, pListRecId);

            if ((deleteMode == 0) || (deleteMode == 1)) {
                ArrayList<Integer> listRecIdForDelSubcond = new ArrayList<>();
                ArrayList<Integer> listRecIdForDel = new ArrayList<>();
                while (cursorHiddenRecords.moveToNext()) {
                    int cd5Favorite = CallRecordValues.getFavorite(cursorHiddenRecords);

                    // Non-favorite files are removed from disk right away, before any row is
                    // deleted, and the delete result is not checked; favorites are only counted.
                    if (cd5Favorite == 0) {
                        File tFile = new File(CallRecordValues.getPathFile(cursorHiddenRecords));
                        tFile.delete();
                        listRecIdForDelSubcond.add(CallRecordValues.getId(cursorHiddenRecords));
                    } else {
                        cntListRecIdFav = cntListRecIdFav + 1; // Число файлов с пометкой "Избранная"
                    }
                }

                // With cloud status present, a local row is deleted only when its cloud row has
                // FileLocationReal 0; the other rows stay and are re-marked below.
                if (dbHasFavoriteRecords) {
                    // Получаем _id записей из сопоставленной таблицы с учетом избранных записей

                    String strSubcondForSelectByRecId = String.format("%s and %s = %s", CallRecordingUtils.buildInClause("Fk_id_record", listRecIdForDelSubcond), "FileLocationReal", 0);
                    Cursor cursorIdFavRecInSycTbl = null;
                    try {
                        cursorIdFavRecInSycTbl = RecordCloudRepository.query(pActivity, new String[]{"Fk_id_record"}, strSubcondForSelectByRecId, null, null);
                        if (cursorIdFavRecInSycTbl != null)
                            while (cursorIdFavRecInSycTbl.moveToNext()) {
                                listRecIdForDel.add(CursorReader.readInt(cursorIdFavRecInSycTbl, "Fk_id_record"));
                            }
                    } finally {
                        if (cursorIdFavRecInSycTbl != null)
                            cursorIdFavRecInSycTbl.close();

                    }

                } else {
                    // Without cloud status, every non-favorite id is deleted locally.
                    listRecIdForDel = listRecIdForDelSubcond;
                }

                String strListRecIdForDelSubocnd = CallRecordingUtils.buildInClause("_id", listRecIdForDel);
                nRetDel = FileRecordRepository.deleteWhere(pActivity, strListRecIdForDelSubocnd, null);

                // Если не избранные записи уже удалены,
                // то проставим поле FileLocationReal = 1
                if (dbHasFavoriteRecords) {
                    ContentValues cv = new ContentValues();
                    ContentValuesHelper.putNonNegativeInt(cv, "FileLocationReal", 1);

                    // Mode 0 also queues a forced cloud delete; mode 1 only records that the file
                    // is no longer local.
                    if (deleteMode == 0) {
                        ContentValuesHelper.putNonNegativeInt(cv, "ActionSync", 2);
                        ContentValuesHelper.putNonNegativeInt(cv, "ForcedSync", 1);
                    }

                    // Cloud rows are matched by every non-favorite id, not only the locally
                    // deleted ones, so their count already includes the local deletions.
                    nRetDel = Math.max(nRetDel, RecordCloudRepository.updateWhere(pActivity, cv, CallRecordingUtils.buildInClause("Fk_id_record", listRecIdForDelSubcond), null));
                }

            } else if (dbHasFavoriteRecords && deleteMode == 2) {

                // Получаем записи указанные для удаления, кроме избранных, для дальнейшей их
                // сихронизации в облако
                String strSubcondForSelectIdRecNotFav = String.format(
                        "%s and %s != 1"
                        , CallRecordingUtils.buildInClause("_id", pListRecId)
                        , "Favorite");

                Cursor cursorRecForSyncDel = FileRecordRepository.query(pActivity, new String[]{"_id"}, strSubcondForSelectIdRecNotFav
                        , null, null);
                ArrayList<Integer> listRecIdForDel = new ArrayList<>();
                if (cursorRecForSyncDel != null) {
                    // Used as a flag, not a count: it is 1 when some requested ids did not come
                    // back as non-favorites. For example, 3 ids with 2 non-favorite rows gives 1.
                    cntListRecIdFav = pListRecId.size() != cursorRecForSyncDel.getCount() ? 1 : 0;

                    try {
                        while (cursorRecForSyncDel.moveToNext()) {
                            listRecIdForDel.add(CallRecordValues.getId(cursorRecForSyncDel));
                        }
                    } finally {
                        cursorRecForSyncDel.close();
                    }
                } else cntListRecIdFav = 1;

                // Проставим поле ActionSync=2, ForcedSync=1, чтоб послать на сервер удаление
                // неизбранных записей, кроме записей с FileLocationReal=0
                ContentValues cv = new ContentValues();
                ContentValuesHelper.putNonNegativeInt(cv, "ActionSync", 2);
                ContentValuesHelper.putNonNegativeInt(cv, "ForcedSync", 1);
                String strListRecIdForDelCstTbl = CallRecordingUtils.buildInClause("Fk_id_record", listRecIdForDel);

                // Cloud rows with FileLocationReal 0 are left out, so only files held elsewhere
                // are sent for deletion. nRetDel becomes the number of cloud rows updated.
                String strWhere = String.format("%s and %s != %s", strListRecIdForDelCstTbl, "FileLocationReal", 0);
                nRetDel = RecordCloudRepository.updateWhere(pActivity, cv, strWhere, null);

            }

            //Обновить статус сихронизации по файлу сразу
            try {
                ((CallLogHost) pActivity).refreshSyncStatus(false);
            } catch (Exception e) {
            }

            String strToastMessage = "";
            int nToastDuration = Toast.LENGTH_SHORT;
            String strMsgIsSetSchedulerOrConnectInternet = "";
            // The offline notice is added only when cloud status exists, the mode is not 1 and no
            // network is active; in every other case a sync is scheduled.
            if (dbHasFavoriteRecords && deleteMode != 1 && !CallRecordingUtils.isActiveNetworkConnected(pActivity)) {
                strMsgIsSetSchedulerOrConnectInternet = pActivity.getString(R.string.msg_StartSyncAfterConnectInternet);
            } else {
                WorkScheduler.INSTANCE.scheduleRecordingsSync(pActivity, true);
            }

            if (nRetDel == 1) {
                // This takes the first non-favorite queried row, since favorites are never deleted.
                cursorHiddenRecords.moveToFirst();
                while (CallRecordValues.getFavorite(cursorHiddenRecords) != 0 && cursorHiddenRecords.moveToNext()) {
                }
                // If every row is a favorite, the scan runs off the end, so the first row is used
                // instead.
                if (cursorHiddenRecords.isAfterLast()) cursorHiddenRecords.moveToFirst();
                // The toast names the subscriber, or shows the phone number when the name equals
                // the Unknown text ignoring case.
                strToastMessage = pActivity.getString(R.string.msg_RecOneDeleted,
                        CallRecordValues.getNameSubscr(cursorHiddenRecords).toUpperCase().equals(pActivity.getString(R.string.txt_Unknown).toUpperCase()) ?
                                CallRecordValues.getPhoneSubscr(cursorHiddenRecords) :
                                CallRecordValues.getNameSubscr(cursorHiddenRecords)
                ) + " " + strMsgIsSetSchedulerOrConnectInternet;
            } else if (nRetDel > 1) {
                strToastMessage = pActivity.getString(R.string.msg_RecDeleted, nRetDel) + " " + strMsgIsSetSchedulerOrConnectInternet;
            } else if ((nRetDel == 0) && (cntListRecIdFav > 0) && (cursorHiddenRecords.getCount() <= 1)) {
                // Nothing was deleted, favorites were present and at most one row was requested,
                // so the single-favorite warning is shown long.
                strToastMessage = pActivity.getString(R.string.msg_ErrDeleteOneRecFavorite);
                nToastDuration = Toast.LENGTH_LONG;
            } else if ((cursorHiddenRecords.getCount() > 1) && (cntListRecIdFav > 0)) {
                // Several rows with favorites among them get the plural warning; if no branch
                // matches, the toast text stays empty.
                strToastMessage = pActivity.getString(R.string.msg_ErrDeleteRecordsFavorite);
                nToastDuration = Toast.LENGTH_LONG;
            }
            Toast.makeText(pActivity, strToastMessage, nToastDuration).show();

        } finally {
            if (cursorHiddenRecords != null)
                cursorHiddenRecords.close();
        }
        // Runs after the cursor is closed; as with the sync refresh, a host that is not a
        // CallLogHost is skipped silently.
        try {
            ((CallLogHost) pActivity).refreshRecordList();
        } catch (Exception e) {
        }
    }

    /**
     * Reads _id from the type-1 cloud status query and reports whether it is positive; it does not
     * look at any Favorite column.
     */
    public boolean hasFavoriteRecords(Context context) {
        Cursor cursor = CloudStatusRepository.queryByType(context, 1);
        return CursorReader.readIntFromRow(cursor, "_id", true, true) > 0;
    }
}
