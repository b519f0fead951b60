/*
 * Implements LocalStore over content-provider repositories for call-record rows, their cloud-sync
 * rows, contacts and cloud status. Most methods put one column into a ContentValues, build a where
 * clause from an IN clause over record ids, sometimes ANDed with a FileLocationReal test, and pass
 * both to a static update or query. insertRecord joins the pieces: it renames the recording file
 * when subscriber name or phone change, writes the row, then calls containsAll, isEmpty and
 * countSelected to mark cloud rows and schedule Google Drive sync. Account and settings state is
 * read fresh on each call.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.data.CallRecordValues;
import app.data.ContactActionValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.data.Track;
import app.feedback.AccountInfo;
import app.filenames.FileNameUtils;
import app.navigation.LocalStore;
import app.preferences.CallRecordingUtils;
import app.preferences.FileHelper;
import app.preferences.RecordSyncHelper;
import app.preferences.WorkScheduler;
import app.settings2.AppSettings;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.PhoneContactRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import arrays.IdArrays;
import kotlin.collections.CollectionsKt;

public final class CallRecordRepository implements LocalStore {
    private final Context context;
    private String filterText;
    private String sortOrder;
    private final String[] projection;
    private final String[] filterArgs;
    private final boolean simpleQuery;
    private final AppSettings settings;

    @Override
    public boolean isSyncing() {
        return AccountInfo.INSTANCE.hasUserToken(this.settings);
    }

    @Override
    public int deleteByIds(List<Integer> ids, boolean deleteCloudCopy) {
        ContentValues values = new ContentValues();
        // Writes Favorite as 1 or 0 from deleteCloudCopy on every row whose _id is in ids, and
        // returns the number of rows updated.
        ContentValuesHelper.putNonNegativeInt(values, "Favorite", deleteCloudCopy ? 1 : 0);
        return FileRecordRepository.updateWhere(this.context, values, CallRecordingUtils.buildInClause("_id", ids), null);
    }

    @Override
    public int countSelected(List<Integer> ids) {
        ContentValues values = new ContentValues();
        ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 1);
        // Targets cloud rows for these record ids whose FileLocationReal is 0, giving a clause of
        // the form "IN-clause and FileLocationReal = 0", and sets their ActionSync to 1.
        Object[] formatArgs = {CallRecordingUtils.buildInClause("Fk_id_record", ids), "FileLocationReal", 0};
        String format = "%s and %s = %s";
        String whereClause = String.format(format, Arrays.copyOf(formatArgs, 3));
        return RecordCloudRepository.updateWhere(this.context, values, whereClause, null);
    }

    @Override
    public boolean hasPending() {
        return AccountInfo.INSTANCE.hasAccount(this.context);
    }

    @Override
    public Cursor queryAll() {
        // The constructor sets simpleQuery to true, so this takes the queryCloud branch;
        // projection and filterArgs are only used by the other branch.
        return this.simpleQuery ? FileRecordRepository.queryCloud(this.context, this.filterText, this.sortOrder) : FileRecordRepository.query(this.context, this.projection, this.filterText, this.filterArgs, this.sortOrder);
    }

    @Override
    public void setArchived(List<Integer> ids, boolean archived) {
        RecordSyncHelper.INSTANCE.queueIdsSync(this.context, IdArrays.toIntArray(ids), archived);
    }

    public boolean isSyncPending(Track item) {
        Cursor cursor = null;

        boolean result;
        try {
            boolean found = false;
            // Only the first cloud row for the track id is read; with no row the result stays
            // false.
            cursor = RecordCloudRepository.queryByRecord(this.context, (int)item.getId());
            if (cursor.moveToFirst()) {
                boolean isRealFile = CursorReader.readInt(cursor, "FileLocationReal") == 1;
                int syncStatus = CursorReader.readInt(cursor, "SyncStatus");
                // Pending means SyncStatus is 0 and either the recording at getArtist() no longer
                // exists on disk or the row has FileLocationReal 1.
                found = (!(new File(item.getArtist())).exists() || isRealFile) && syncStatus == 0;
            }

            result = found;
        } finally {
            // The cursor is closed even when reading a column throws.
            if (cursor != null) {
                cursor.close();
            }

        }

        return result;
    }

    @Override
    public boolean containsAll(List<Integer> ids) {
        String[] columns = new String[]{"_id"};
        // Matches cloud rows for these ids whose FileLocationReal is not 0; the answer rests on a
        // single _id read from the result being positive.
        Object[] formatArgs = {CallRecordingUtils.buildInClause("Fk_id_record", ids), "FileLocationReal", 0};
        String format = "%s and %s != %s";
        String selection = String.format(format, Arrays.copyOf(formatArgs, 3));
        Cursor cursor = RecordCloudRepository.query(this.context, columns, selection, null, null);
        return CursorReader.readIntFromRow(cursor, "_id", true, true) > 0;
    }

    @Override
    public void setFlagged(List<Integer> ids, boolean favorite) {
        RecordSyncHelper.INSTANCE.queueIdsSyncOnly(this.context, IdArrays.toIntArray(ids), favorite);
    }

    @Override
    public boolean exists(int id) { // LocalStore names it exists
        return PhoneContactRepository.countById(this.context, id) > 0;
    }

    public CallRecordRepository(Context context) {
        super();
        this.context = context;
        this.projection = new String[0];
        this.simpleQuery = true;
        this.filterArgs = new String[0];
        this.settings = new AppSettings(this.context);
    }

    @Override
    public boolean isEmpty() {
        boolean empty = false;
        // True only when a cloud status row of type 1 yields a positive _id and both automatic
        // Google Drive sync and favorites-only sync are switched on.
        Cursor cursor = CloudStatusRepository.queryByType(this.context, 1);
        Boolean readFlag = true;
        if (CursorReader.readIntFromRow(cursor, "_id", readFlag, readFlag) > 0 && this.settings.getGeneralSettings().isAutoSyncGoogleDrive() && this.settings.getGeneralSettings().isSyncGoogleDriveOnlyFavorite()) { // AppSettings' is- names
            empty = true;
        }

        return empty;
    }

    @Override
    public int countByName(String phoneNumber) {
        // Returns the contact id read from the rows matching phoneNumber, not a count; hasName
        // below treats a positive id as found.
        Cursor cursor = PhoneContactRepository.queryByPhone(this.context, phoneNumber);
        Boolean readFlag = true;
        return ContactActionValues.getIdClosing(cursor, readFlag, readFlag);
    }

    @Override
    public boolean insertRecord(Track callRecordItem, String nameSubscr, String phoneSubscr, String comment, boolean autoFavorite) {
        boolean isSync = false;
        // Nothing is written and false is returned unless hasChanges reports a difference; once it
        // does, comment and favorite are always set.
        if (callRecordItem.hasChanges(nameSubscr, phoneSubscr, comment, autoFavorite)) {
            callRecordItem.setComment(comment);
            callRecordItem.setFavorite(autoFavorite);
            boolean modified = false;
            boolean isRename = false;
            String filePath = callRecordItem.getTitle(); // a Track's file name is its title
            // getFolder holds the subscriber name; a new name is made file-safe and swapped into
            // the name part of the file name.
            if (!Objects.equals(callRecordItem.getFolder(), nameSubscr)) {
                callRecordItem.setFolder(nameSubscr);
                filePath = FileNameUtils.replaceNameSubscr(filePath, FileHelper.toSafeFileName(callRecordItem.getFolder()));
                isRename = true;
            }

            // getFilePath holds the subscriber phone and is swapped in the same way; both edits
            // apply to one filePath, so changing name and phone together yields a single rename.
            if (!Objects.equals(callRecordItem.getFilePath(), phoneSubscr)) {
                callRecordItem.setFilePath(phoneSubscr);
                filePath = FileNameUtils.replacePhoneSubscr(filePath, FileHelper.toSafeFileName(callRecordItem.getFilePath()));
                isRename = true;
            }

            // The target keeps the directory resolved from the current path in getArtist and
            // appends the new file name.
            String targetPath = CallRecordingUtils.resolvePath(CallRecordingUtils.escapeFileName(callRecordItem.getArtist())) + filePath;
            if (isRename) {
                File oldFile = new File(callRecordItem.getArtist());
                File newFile = new File(targetPath);
                // Title and path on the item change only when renameTo succeeds; a failed rename
                // leaves them as they were and modified false.
                if (oldFile.renameTo(newFile)) {
                    callRecordItem.setTitle(filePath);
                    callRecordItem.setArtist(targetPath);
                    modified = true;
                }
            }

            // Without a successful rename, title and path go in as null, while folder, phone,
            // favorite and comment are always passed.
            String newTitle = modified ? callRecordItem.getTitle() : null;
            String newArtist = modified ? callRecordItem.getArtist() : null;
            String newFolder = callRecordItem.getFolder();
            String newFilePath = callRecordItem.getFilePath();
            Boolean favorite = callRecordItem.getFavorite();
            ContentValues recordValues = CallRecordValues.createCallRecordValues(newTitle, newArtist, -1L, newFolder, newFilePath, -1, -1, null, favorite ? 1 : 0, -1, -1, callRecordItem.getComment());
            long updated = (long)FileRecordRepository.updateById(this.context, recordValues, (int)callRecordItem.getId());
            if (updated > 0L) {
                // After a successful update the list query is opened and closed at once; its rows
                // are not read.
                Cursor refreshed = this.queryAll();
                if (refreshed != null) {
                    refreshed.close();
                }
            }

            // isSync starts as whether a cloud row with FileLocationReal not 0 exists for this
            // record, and that alone decides the Drive sync below.
            isSync = this.containsAll(CollectionsKt.listOf((int)callRecordItem.getId()));
            Boolean isFavorite = callRecordItem.getFavorite();
            // A favorite record, when isEmpty's conditions hold, gets its cloud rows with
            // FileLocationReal 0 marked ActionSync 1.
            if (isFavorite && this.isEmpty()) {
                this.countSelected(CollectionsKt.listOf((int)callRecordItem.getId()));
            }

            if (isSync) {
                WorkScheduler.INSTANCE.scheduleGoogleDriveSync(this.context, true);
            }

            // Any call that passed hasChanges returns true, whatever containsAll found.
            isSync = true;
        }

        return isSync;
    }

    @Override
    public boolean hasName(String phoneNumber) {
        Cursor cursor = PhoneContactRepository.queryByPhone(this.context, phoneNumber);
        Boolean readFlag = true;
        int contactId = ContactActionValues.getIdClosing(cursor, readFlag, readFlag);
        return contactId > 0;
    }

    @Override
    public int countByIds(List<Integer> ids) {
        ContentValues values = new ContentValues();
        // Sets ForcedSync to 1 on every cloud row whose Fk_id_record is in ids, with no
        // FileLocationReal test, and returns the updated row count.
        ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", 1);
        Object[] formatArgs = new Object[]{CallRecordingUtils.buildInClause("Fk_id_record", ids)};
        String format = "%s";
        String whereClause = String.format(format, Arrays.copyOf(formatArgs, 1));
        return RecordCloudRepository.updateWhere(this.context, values, whereClause, null);
    }
}
