/*
 * Serves the app's SQLite database to other components as an Android ContentProvider, turning each
 * content URI into a table operation or a hand-built joined SQL query. A static UriMatcher maps
 * paths under one authority to integer codes, and getType, query, insert, update, delete and
 * bulkInsert each switch on that code, while nested holder classes publish the matching URIs and
 * MIME types. onCreate may first copy the database file from a folder named in settings into the
 * app's database directory, then creates the helper. A successful copy raises a shared static
 * flag, which the synchronized data methods check through reopenDatabase so the helper is rebuilt
 * once.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import app.control.PelvoViaApp;
import app.data.SettingsStore;
import app.data.VoiceRecorderDatabaseHelper;
import org.apache.commons.io.FileUtils;
import app.log.Logger;
import app.log.LoggerFactory;
import app.preferences.CallRecordingUtils;
import app.settings2.AppSettings;
import io.ceilings.R;

import java.io.File;
import java.io.IOException;

public class DBContentProvider extends ContentProvider {

    private Logger logger = LoggerFactory.getLogger("DBContentProvider");

    /**
     * Helper used by every data method; onCreate creates it after migration has run, and
     * reopenDatabase replaces it after a successful copy. Each call asks it for the writable
     * database instead of keeping an SQLiteDatabase in a field, so a replaced helper takes effect
     * on the very next call.
     */
    private VoiceRecorderDatabaseHelper dbHelper;

    /**
     * Fallback ORDER BY for the plain and raw call-record reads when the caller's sortOrder is
     * null or empty: newest DateTimeRec first. The voice-record paths use defaultSortOrder, which
     * holds the same text.
     */
    private final String dateSortOrder = "DateTimeRec" + " desc";

    private final String defaultSortOrder = "DateTimeRec" + " desc";

    // used for the UriMatcher
    private static final int CALL_RECORDS = 1;
    private static final int CALL_RECORDS_RAW = 2;
    private static final int CALL_RECORDS_ID = 3;
    /**
     * Match codes sit in ranges per table family: single digits for call records, 104-105 call
     * comments, 2xx voice records, 3xx voice comments, 4xx exceptions, 5xx settings, 6xx call
     * cloud data, 7xx cloud accounts, 8xx voice cloud data, 9xx CR_STACK_SP_RECORD. The values
     * only need to be distinct, since UriMatcher hands them back for the switch statements below.
     */
    private static final int CALL_RECORDS_COMMENTS = 104;
    private static final int CALL_RECORDS_COMMENTS_ID = 105;
    private static final int CALL_RECORDS_DATA_CLOUD = 601;
    private static final int CALL_RECORDS_DATA_CLOUD_ID = 602;
    private static final int CALL_RECORDS_DATA_CLOUD_RAW = 603;
    private static final int CALL_RECORDS_DATA_CLOUD_RAW_2 = 604; //для получения записей CallRecords по которым отсутствует информация для синхронизации с облаком
    private static final int CALL_RECORDS_DATA_CLOUD_COUNT_GR_FLURI = 605;
    private static final int CR_STACK_SP_RECORD = 901;
    private static final int CR_STACK_SP_RECORD_ID = 902;
    private static final int CR_STACK_SP_RECORD_RAW = 903;
    private static final int VOICE_RECORDS = 201;
    private static final int VOICE_RECORDS_RAW = 202;
    private static final int VOICE_RECORDS_CHILD = 203;
    private static final int VOICE_RECORDS_ID = 204;
    private static final int VOICE_RECORDS_SQLITE_SEQUENCE = 205;
    private static final int VOICE_RECORDS_COMMENTS = 301;
    private static final int VOICE_RECORDS_COMMENTS_ID = 302;
    private static final int VOICE_RECORDS_DATA_CLOUD = 801;
    private static final int VOICE_RECORDS_DATA_CLOUD_ID = 802;
    private static final int VOICE_RECORDS_DATA_CLOUD_RAW = 803;
    private static final int VOICE_RECORDS_DATA_CLOUD_RAW_2 = 804;
    private static final int VOICE_RECORDS_DATA_CLOUD_COUNT_GR_FLURI = 805;
    private static final int GENERAL_SETTINGS = 501;
    private static final int CALL_RECORDER_SETTINGS = 502;
    private static final int VOICE_RECORDER_SETTINGS = 503;
    private static final int EXCEPTION = 401;
    private static final int EXCEPTION_RAW = 402;
    private static final int EXCEPTION_ID = 403;
    private static final int EXCEPTION_CHILD = 404;
    private static final int ACCOUNTS_CLOUD = 701;
    private static final int ACCOUNTS_CLOUD_ID = 702;

    /**
     * Column list for stackRecordQuery. _id, Comment and Comment_SRC carry the CALL_RECORDS prefix
     * because a name found in both joined tables is ambiguous in SQLite and fails the query; the
     * bare names resolve to whichever joined table holds them. The builder is read once, through
     * toString, when the static query string is formatted.
     */
    private static final StringBuilder stackRecordColumns = new StringBuilder()
            .append("CALL_RECORDS").append(".").append("_id")
            .append(",").append("NameFile")
            .append(",").append("PathFile")
            .append(",").append("FileSize")
            .append(",").append("PhoneSubscr")
            .append(",").append("NameSubscr")
            .append(",").append("NameSubscr_SRC")
            .append(",").append("DurationRec")
            .append(",").append("DateTimeRec")
            .append(",").append("CallType")
            .append(",").append("Favorite")
            .append(",").append("Hide")
            .append(",").append("IsEdited")
            .append(",").append("ModifiedDate")
            .append(",").append("CALL_RECORDS").append(".").append("Comment")
            .append(",").append("CALL_RECORDS").append(".").append("Comment_SRC")
            .append(",").append("IdCloudFile");

    /**
     * Inner join on CALL_RECORDS._id = CR_STACK_SP_RECORD.Fk_id_record: only call records with at
     * least one stack row appear, and a record referenced by two stack rows appears twice, because
     * buildStackRecordQuery adds no GROUP BY. The trailing space lets the builder append ' where
     * ...' or ' order by ...' directly.
     */
    private static final String stackRecordQuery = String.format("Select %s from %s inner join %s ON %s = %s ",
            stackRecordColumns.toString(),
            "CALL_RECORDS",
            "CR_STACK_SP_RECORD",
            "CALL_RECORDS._id", "CR_STACK_SP_RECORD.Fk_id_record");


    private static final StringBuilder exceptionColumns = new StringBuilder()
            .append("EXCEPTION").append(".").append("_id")
            .append(",").append("Title")
            .append(",").append("Phone")
            .append(",").append("Action")
            .append(",").append("Type");

    /**
     * Ends in 'where ', so whatever is appended next has to be a condition; buildExceptionQuery
     * appends the caller's selection straight after it with no keyword of its own.
     */
    private static final String exceptionQuery = String.format("Select %s from %s where ", exceptionColumns.toString(), "EXCEPTION");

    /**
     * Columns for the VOICE_RECORDS_DATA_CLOUD_raw path. CaseDateModified takes the later of
     * ModifiedDate and DateSync: ModifiedDate 5 with DateSync 3 gives 5, while a NULL DateSync (no
     * cloud row under the left join) makes the comparison NULL, the ELSE branch then yields NULL,
     * and IFNULL turns that into ''. Cloud-side columns come back NULL for records that have no
     * cloud row.
     */
    private static final StringBuilder voiceRecordsCloudColumns = new StringBuilder()
            .append("VOICE_RECORDS").append(".").append("_id")
            .append(",").append("NameFile")
            .append(",").append("PathFile")
            .append(",").append("FileSize")
            .append(",").append("Label")
            .append(",").append("Label_SRC")
            .append(",").append("DurationRec")
            .append(",").append("DateTimeRec")
            .append(",").append("Favorite")
            .append(",").append("Hide")
            .append(",").append("IsRecorded")
            .append(",").append("ModifiedDate")
            .append(",").append("VOICE_RECORDS").append(".").append("Comment")
            .append(",").append("VOICE_RECORDS").append(".").append("Comment_SRC")
            .append(",").append("IdCloudFile")
            .append(",").append("FileNameCloud")
            .append(",").append("IdCloudFileInfo")
            .append(",").append("FileNameInfoCloud")
            .append(",").append("IdCloudFolderParentFile")
            .append(",").append("FileLocationReal").append("")
            .append(",").append("Fk_id_cloud")
            .append(",").append("ActionSync")
            .append(",").append("DateSync")
            .append(",").append("ForcedSync")
            .append(",").append("IFNULL(case when ModifiedDate > DateSync then ModifiedDate else DateSync end, '') as CaseDateModified")
            .append(",").append("SyncStatus");

    /**
     * Columns for the VOICE_RECORDS_child path. IsChange is 1 only when the record changed after
     * its last sync, DateSync is not '', and FileLocationReal is not 0; the literal 0 is spliced
     * in by string concatenation. With a NULL DateSync the expression gives NULL or 0, never 1.
     * CountMarks counts joined comment rows, so it relies on the GROUP BY VOICE_RECORDS._id that
     * buildVoiceJoinQuery appends; without a GROUP BY the aggregate would fold the whole result
     * into a single row.
     */
    private static final StringBuilder voiceRecordsColumns = new StringBuilder()
            .append("VOICE_RECORDS").append(".").append("_id")
            .append(",").append("NameFile")
            .append(",").append("PathFile")
            .append(",").append("FileSize")
            .append(",").append("Label")
            .append(",").append("Label_SRC")
            .append(",").append("DurationRec")
            .append(",").append("DateTimeRec")
            .append(",").append("Favorite")
            .append(",").append("Hide")
            .append(",").append("IsRecorded")
            .append(",").append("ModifiedDate")
            .append(",").append("VOICE_RECORDS").append(".").append("Comment")
            .append(",").append("VOICE_RECORDS").append(".").append("Comment_SRC")
            .append(",").append("ActionSync")
            .append(",").append("FileLocationReal")
            .append(",").append("IdCloudFile")
            .append(",").append("SyncStatus")
            .append(",").append("ForcedSync")
            .append(",").append("((ModifiedDate > DateSync and DateSync != '') and FileLocationReal != " + 0 + ") as IsChange")
            .append(",").append("count(VOICE_RECORDS_COMMENTS.Fk_id_record) as CountMarks");

    /**
     * Call-record counterpart of voiceRecordsCloudColumns, with the same CaseDateModified rule. It
     * holds no aggregate, yet buildCloudRecordsQuery still groups by CALL_RECORDS._id, so a record
     * with several cloud rows yields a single row whose cloud columns come from one of them.
     */
    private static final StringBuilder callRecordsCloudColumns = new StringBuilder()
            .append("CALL_RECORDS").append(".").append("_id")
            .append(",").append("NameFile")
            .append(",").append("PathFile")
            .append(",").append("FileSize")
            .append(",").append("PhoneSubscr")
            .append(",").append("NameSubscr")
            .append(",").append("NameSubscr_SRC")
            .append(",").append("DurationRec")
            .append(",").append("DateTimeRec")
            .append(",").append("CallType")
            .append(",").append("Favorite")
            .append(",").append("Hide")
            .append(",").append("IsEdited")
            .append(",").append("ModifiedDate")
            .append(",").append("CALL_RECORDS").append(".").append("Comment")
            .append(",").append("CALL_RECORDS").append(".").append("Comment_SRC")
            .append(",").append("IdCloudFile")
            .append(",").append("FileNameCloud")
            .append(",").append("IdCloudFileInfo")
            .append(",").append("FileNameInfoCloud")
            .append(",").append("IdCloudFolderParentFile")
            .append(",").append("FileLocationReal").append("")
            .append(",").append("Fk_id_cloud")
            .append(",").append("ActionSync")
            .append(",").append("DateSync")
            .append(",").append("ForcedSync")
            .append(",").append("IFNULL(case when ModifiedDate > DateSync then ModifiedDate else DateSync end, '') as CaseDateModified")
            .append(",").append("SyncStatus");

    /**
     * Columns for the CALL_RECORDS_raw path, which joins comments, cloud data and
     * CR_STACK_SP_RECORD. IdCloudFile is taken from both the cloud table and the stack table, so
     * the cursor carries two columns with that same name and a caller has to tell them apart by
     * position. IsChange and CountMarks follow the same rules as in voiceRecordsColumns.
     */
    private static final StringBuilder callRecordsColumns = new StringBuilder()
            .append("CALL_RECORDS").append(".").append("_id")
            .append(",").append("NameFile")
            .append(",").append("PathFile")
            .append(",").append("FileSize")
            .append(",").append("PhoneSubscr")
            .append(",").append("NameSubscr")
            .append(",").append("NameSubscr_SRC")
            .append(",").append("DurationRec")
            .append(",").append("DateTimeRec")
            .append(",").append("CallType")
            .append(",").append("Favorite")
            .append(",").append("Hide")
            .append(",").append("IsEdited")
            .append(",").append("ModifiedDate")
            .append(",").append("CALL_RECORDS").append(".").append("Comment")
            .append(",").append("CALL_RECORDS").append(".").append("Comment_SRC")
            .append(",").append("ActionSync")
            .append(",").append("FileLocationReal")
            .append(",").append("CALL_RECORDS_DATA_CLOUD").append(".").append("IdCloudFile")
            .append(",").append("CR_STACK_SP_RECORD").append(".").append("IdCloudFile")
            .append(",").append("SyncStatus")
            .append(",").append("ForcedSync")
            .append(",").append("((ModifiedDate > DateSync and DateSync != '') and FileLocationReal != " + 0 + ") as IsChange")
            .append(",").append("count(CALL_RECORDS_COMMENTS.Fk_id_record) as CountMarks");

    /**
     * The pattern pieces %Y, %m and %d are passed as format arguments instead of being written
     * into the template, because String.format would otherwise read them as its own conversions.
     * The result selects strftime('%Y-%m-%d', DateTimeRec) as value_1, a per-day key. All three
     * joins are LEFT OUTER, so call records without comments, cloud data or stack rows still
     * appear, with NULLs in those columns. No WHERE is included; buildCallRecordsJoinQuery adds
     * one only for a non-empty selection.
     */
    private static final String callRecordsJoinQuery = String.format("Select %s, strftime('%s-%s-%s', %s) as %s from %s LEFT OUTER JOIN %s ON %s = %s LEFT OUTER JOIN %s ON %s = %s LEFT OUTER JOIN %s ON %s = %s ",
            callRecordsColumns.toString(),
            "%Y", "%m", "%d", "DateTimeRec", "value_1",
            "CALL_RECORDS",
            "CALL_RECORDS_COMMENTS",
            "CALL_RECORDS._id", "CALL_RECORDS_COMMENTS.Fk_id_record",
            "CALL_RECORDS_DATA_CLOUD",
            "CALL_RECORDS._id", "CALL_RECORDS_DATA_CLOUD.Fk_id_record",
            "CR_STACK_SP_RECORD", "CALL_RECORDS._id", "CR_STACK_SP_RECORD.Fk_id_record");

    /**
     * Left-joins only the cloud table, so records that were never synced still appear with NULL
     * cloud columns; like callRecordsJoinQuery it carries no WHERE of its own.
     */
    private static final String callRecordsCloudQuery = String.format("Select %s, strftime('%s-%s-%s', %s) as %s from %s LEFT OUTER JOIN %s ON %s = %s ",
            callRecordsCloudColumns.toString(),
            "%Y", "%m", "%d", "DateTimeRec", "value_1",
            "CALL_RECORDS",
            "CALL_RECORDS_DATA_CLOUD",
            "CALL_RECORDS._id", "CALL_RECORDS_DATA_CLOUD.Fk_id_record");

    /**
     * Unlike the call-record join, this template already ends with 'where ', so
     * buildVoiceJoinQuery appends the selection without a keyword and the text placed there has to
     * be a condition. The value_1 day key is built the same way as in callRecordsJoinQuery.
     */
    private static final String voiceRecordsJoinQuery = String.format("Select %s, strftime('%s-%s-%s', %s) as %s from %s LEFT OUTER JOIN %s ON %s = %s LEFT OUTER JOIN %s ON %s = %s where ",
            voiceRecordsColumns.toString(),
            "%Y", "%m", "%d", "DateTimeRec", "value_1",
            "VOICE_RECORDS",
            "VOICE_RECORDS_COMMENTS",
            "VOICE_RECORDS._id", "VOICE_RECORDS_COMMENTS.Fk_id_record",
            "VOICE_RECORDS_DATA_CLOUD",
            "VOICE_RECORDS._id", "VOICE_RECORDS_DATA_CLOUD.Fk_id_record");

    /**
     * Voice counterpart of callRecordsCloudQuery; buildVoiceCloudQuery supplies the optional
     * WHERE, the GROUP BY and the ORDER BY.
     */
    private static final String voiceRecordsCloudQuery = String.format("Select %s, strftime('%s-%s-%s', %s) as %s from %s LEFT OUTER JOIN %s ON %s = %s ",
            voiceRecordsCloudColumns.toString(),
            "%Y", "%m", "%d", "DateTimeRec", "value_1",
            "VOICE_RECORDS",
            "VOICE_RECORDS_DATA_CLOUD",
            "VOICE_RECORDS._id", "VOICE_RECORDS_DATA_CLOUD.Fk_id_record");

    private static final UriMatcher uriMatcher;

    static {
        // With NO_MATCH as the root code, uriMatcher.match returns -1 for any URI not registered
        // below; each switch then takes its default branch, where query and insert return null,
        // getType returns '', update and bulkInsert return 0, and delete throws
        // IllegalArgumentException.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS", CALL_RECORDS);
        // '#' matches only a numeric segment, so CALL_RECORDS/42 gives CALL_RECORDS_ID while
        // CALL_RECORDS/abc gives NO_MATCH. Plain and _raw paths are distinct literals, so the
        // order of these registrations does not change any match.
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS/#", CALL_RECORDS_ID);
        // Every _raw, _raw2, _child, count and sequence path is served by query alone; insert,
        // update, delete and bulkInsert treat them as unknown URIs.
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_raw", CALL_RECORDS_RAW);

        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_COMMENTS", CALL_RECORDS_COMMENTS);
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_COMMENTS/#", CALL_RECORDS_COMMENTS_ID);

        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_DATA_CLOUD", CALL_RECORDS_DATA_CLOUD);
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_DATA_CLOUD/#", CALL_RECORDS_DATA_CLOUD_ID);
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_DATA_CLOUD_raw", CALL_RECORDS_DATA_CLOUD_RAW);
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_DATA_CLOUD_raw2", CALL_RECORDS_DATA_CLOUD_RAW_2);
        uriMatcher.addURI(getAuthority(), "CALL_RECORDS_DATA_CLOUD_count_gr_file_location_uri", CALL_RECORDS_DATA_CLOUD_COUNT_GR_FLURI);

        uriMatcher.addURI(getAuthority(), "CR_STACK_SP_RECORD", CR_STACK_SP_RECORD);
        uriMatcher.addURI(getAuthority(), "CR_STACK_SP_RECORD/#", CR_STACK_SP_RECORD_ID);
        uriMatcher.addURI(getAuthority(), "CR_STACK_SP_RECORD_raw", CR_STACK_SP_RECORD_RAW);

        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS", VOICE_RECORDS);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_raw", VOICE_RECORDS_RAW);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_child", VOICE_RECORDS_CHILD);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS/#", VOICE_RECORDS_ID);
        // The path joins the table name and SQLITE_SEQUENCE with no separator;
        // VoiceRecords.sequenceUri is built from the same text, so the two have to change
        // together.
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDSSQLITE_SEQUENCE", VOICE_RECORDS_SQLITE_SEQUENCE);

        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_COMMENTS", VOICE_RECORDS_COMMENTS);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_COMMENTS/#", VOICE_RECORDS_COMMENTS_ID);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_DATA_CLOUD", VOICE_RECORDS_DATA_CLOUD);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_DATA_CLOUD/#", VOICE_RECORDS_DATA_CLOUD_ID);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_DATA_CLOUD_raw", VOICE_RECORDS_DATA_CLOUD_RAW);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_DATA_CLOUD_raw2", VOICE_RECORDS_DATA_CLOUD_RAW_2);
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDS_DATA_CLOUD_count_gr_file_location_uri", VOICE_RECORDS_DATA_CLOUD_COUNT_GR_FLURI);


        uriMatcher.addURI(getAuthority(), "EXCEPTION", EXCEPTION);
        uriMatcher.addURI(getAuthority(), "EXCEPTION/#", EXCEPTION_ID);
        uriMatcher.addURI(getAuthority(), "EXCEPTION_raw", EXCEPTION_RAW);
        uriMatcher.addURI(getAuthority(), "EXCEPTION_child", EXCEPTION_CHILD);

        uriMatcher.addURI(getAuthority(), "ACCOUNTS_CLOUD", ACCOUNTS_CLOUD);
        uriMatcher.addURI(getAuthority(), "ACCOUNTS_CLOUD/#", ACCOUNTS_CLOUD_ID);

        uriMatcher.addURI(getAuthority(), "GENERAL_SETTINGS", GENERAL_SETTINGS);
        uriMatcher.addURI(getAuthority(), "CALL_RECORDER_SETTINGS", CALL_RECORDER_SETTINGS);
        // The three settings tables have no id paths, so their rows are addressed through the
        // selection argument in query, update and delete.
        uriMatcher.addURI(getAuthority(), "VOICE_RECORDER_SETTINGS", VOICE_RECORDER_SETTINGS);
    }

    /**
     * migrateDatabase sets PelvoViaApp.isInitialized after copying the database file.
     * Every entry point calls this first, so the next access closes the helper bound to the old
     * location and opens a new one. The flag is then cleared, so the reopen happens once per
     * change, not on every call.
     */
    private void reopenDatabase() {
        if (PelvoViaApp.isInitialized) {

            // A failure to close is only logged, so the new helper is still created and the flag
            // still cleared; the old helper is not used again either way.
            try {
                dbHelper.close();
                logger.info("Закрыли старый DataHelper т.к. путь к БД изменился.");
            } catch (Exception ex) {
                logger.logError("Произошла ошибка при закрытии старого DataHelper", ex);
                ex.printStackTrace();
            }

            dbHelper = new VoiceRecorderDatabaseHelper(getContext(), "");

            // Reads settings, which onCreate assigns first, so this path depends on onCreate
            // having run before any data call.
            logger.info(String.format("Создали новый DataHelper т.к. путь к БД изменился на '%s'", settings.getSaveFolder()));

            // Cleared only after the new helper exists, so later calls skip this block until
            // migrateDatabase raises the shared flag again.
            PelvoViaApp.isInitialized = false;
            logger.info("Установили флаг CVRApplication.flagChangeOutputDir = false");
        }
    }

    /**
     * URIs referencing the content provider
     */
    public static class CallRecords {
        /**
         * Built from the same authority the UriMatcher registers, so these match CALL_RECORDS and
         * CALL_RECORDS_RAW; an item URI is contentUri with a numeric id appended, which is the
         * form insert returns.
         */
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDS");
        public static final Uri rawUri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDS_raw");

        /**
         * dirType and itemType are the MIME types getType returns for many-row and single-row
         * URIs, following Android's vnd.android.cursor.dir and vnd.android.cursor.item convention.
         */
        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".CALL_RECORDS";

        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".CALL_RECORDS";
    }

    public static class CallRecordsComments {
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDS_COMMENTS");

        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".CALL_RECORDS_COMMENTS";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".CALL_RECORDS_COMMENTS";
    }

    public static class CallRecordsDataCloud {
        /**
         * rawUri joins call records with their cloud rows, raw2Uri lists the ids of call records
         * that have no cloud row, and countUri counts cloud rows per FileLocationReal; all three
         * are read-only.
         */
        public static final Uri rawUri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDS_DATA_CLOUD_raw");
        public static final Uri countUri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDS_DATA_CLOUD_count_gr_file_location_uri");
        public static final Uri raw2Uri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDS_DATA_CLOUD_raw2");
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDS_DATA_CLOUD");

        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".CALL_RECORDS_DATA_CLOUD";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".CALL_RECORDS_DATA_CLOUD";
    }

    public static class CrStackSpRecord {
        public static final Uri rawUri = Uri.parse("content://" + getAuthority() + "/CR_STACK_SP_RECORD_raw");
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/CR_STACK_SP_RECORD");

        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".CR_STACK_SP_RECORD";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".CR_STACK_SP_RECORD";
    }

    public static class VoiceRecords {

        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS");
        public static final Uri rawUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS_raw");
        public static final Uri childUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS_child");
        /**
         * Reads the SQLITE_SEQUENCE value kept for VOICE_RECORDS; getType reports it as a single
         * item with its own sequenceItemType.
         */
        public static final Uri sequenceUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDSSQLITE_SEQUENCE");

        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".VOICE_RECORDS";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".VOICE_RECORDS";
        public static final String sequenceItemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".VOICE_RECORDSSQLITE_SEQUENCE";
    }

    public static class VoiceRecordsComments {
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS_COMMENTS");

        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".VOICE_RECORDS_COMMENTS";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".VOICE_RECORDS_COMMENTS";
    }

    public static class VoiceRecordsDataCloud {
        public static final Uri rawUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS_DATA_CLOUD_raw");
        public static final Uri countUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS_DATA_CLOUD_count_gr_file_location_uri");
        public static final Uri raw2Uri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS_DATA_CLOUD_raw2");
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDS_DATA_CLOUD");

        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".VOICE_RECORDS_DATA_CLOUD";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".VOICE_RECORDS_DATA_CLOUD";
    }

    public static class ExceptionUris {
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/EXCEPTION");
        public static final Uri rawUri = Uri.parse("content://" + getAuthority() + "/EXCEPTION_raw");
        public static final Uri childUri = Uri.parse("content://" + getAuthority() + "/EXCEPTION_child");

        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".EXCEPTION";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".EXCEPTION";
    }

    public static class AccountsCloud {
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/ACCOUNTS_CLOUD");
        public static final String dirType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".ACCOUNTS_CLOUD";
        public static final String itemType = "vnd.android.cursor.item/vnd." + getAuthority() + ".ACCOUNTS_CLOUD";
    }

    // The repositories name the URI holders by these names.
    public static class FileCloudTable extends CallRecords {}
    /**
     * Each alias only inherits its parent's static fields, so TimeMarkTable.contentUri is the very
     * field CallRecordsComments.contentUri and resolves to the CALL_RECORDS_COMMENTS path.
     */
    public static class TimeMarkTable extends CallRecordsComments {}
    public static class CloudTable extends CallRecordsDataCloud {}
    public static class LinkTable extends CrStackSpRecord {}
    public static class CallRecordTable extends VoiceRecords {}
    public static class TimeTable extends VoiceRecordsComments {}
    public static class RecordCloudTable extends VoiceRecordsDataCloud {}
    public static class FileTable extends ExceptionUris {}
    public static class StatusTable extends AccountsCloud {}

    public static class GeneralSettings {
        /**
         * Settings holders carry one MIME type, which getType returns for the whole table since no
         * per-row path exists.
         */
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/GENERAL_SETTINGS");
        public static final String contentType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".GENERAL_SETTINGS";
    }

    public static class CallRecorderSettings {
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/CALL_RECORDER_SETTINGS");
        public static final String contentType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".CALL_RECORDER_SETTINGS";
    }

    public static class VoiceRecorderSettings {
        public static final Uri contentUri = Uri.parse("content://" + getAuthority() + "/VOICE_RECORDER_SETTINGS");
        public static final String contentType = "vnd.android.cursor.dir/vnd." + getAuthority() + ".VOICE_RECORDER_SETTINGS";
    }

    @Override
    public boolean onCreate() {
        logger.info("Начало процедуры onCreate");

        // settings has to exist before migrateDatabase, which reads and clears its move flag, and
        // before reopenDatabase, which logs its save folder.
        settings = new AppSettings(getContext());

        /*
            Перемещаем БД, если соотвествующий признак равен true.
         */
        migrateDatabase();
        // migrateDatabase never assigns dbHelper, so on first creation the helper is built here,
        // after any copy has finished. If the copy succeeded the shared flag is now raised, and
        // the first data call closes this helper and builds another one through reopenDatabase.
        if (dbHelper == null)
            dbHelper = new VoiceRecorderDatabaseHelper(getContext(), "");

        logger.info("Окончание процедуры onCreate");
        // true is returned even when the copy failed, since copy errors are only logged; the
        // provider then works on whatever database the helper opens.
        return true;
    }

    private AppSettings settings;

    private void migrateDatabase() {
        // Runs only while the settings flag is set. Each early exit that finds nothing to copy
        // clears the flag, while an IOException during the copy leaves it set, so the next
        // onCreate tries again.
        if (!settings.isMoveDataBaseFlag())
            return;

        // The file name is appended with no separator, so the resolved folder string must end with
        // one for the path to point inside that folder.
        String oldPath = CallRecordingUtils.resolvePath(settings.getSaveFolder()) + "PelvoVia.db";
        File databaseFile = new java.io.File(oldPath);
        logger.trace(String.format("Путь к старой БД: %s", oldPath));
        if (!databaseFile.exists()) {
            settings.setMoveDataBaseFlag(false);
            logger.trace(String.format("БД '%s' НЕ существует! Выходим!", oldPath));
            return;
        }

        File newDatabase = getContext().getDatabasePath("PelvoVia.db");
        File newDirectory = newDatabase.getParentFile();
        logger.trace(String.format("Путь к новой БД: %s", newDatabase.getPath()));
        // An existing file at the destination is never overwritten; the flag is cleared and the
        // old file is left where it is.
        if (newDatabase.exists()) {
            settings.setMoveDataBaseFlag(false);
            logger.trace(String.format("Новая БД '%s' существует! Выходим!", newDatabase.getPath()));
            return;
        }

        if (!newDirectory.exists()) {
            // The boolean result of mkdirs is not checked; if the directory still cannot be made,
            // the copy below throws and the catch logs it.
            newDirectory.mkdirs();
            logger.trace(String.format("Создали путь к новой БД: %s", newDirectory.getPath()));
        }

        try {
            // copyFileToDirectory keeps the file name, so the copy lands exactly at newDatabase's
            // path. The source is copied, not moved, so it stays in the old folder.
            FileUtils.copyFileToDirectory(databaseFile, newDirectory);
            logger.trace(String.format("Скопировали БД в новую директорию!"));

            // The shared flag is raised only after the copy succeeded; reopenDatabase acts on it
            // at the next data call.
            PelvoViaApp.isInitialized = true;
            logger.trace(String.format("Установили флаг изменения директории в классе CVRApplication в true"));
            settings.setMoveDataBaseFlag(false);
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("Произошла ошибка при копировании БД в новую директорию!", e);
        }
    }


    /**
     * Builds the SQL for CALL_RECORDS_raw: template, optional WHERE, then GROUP BY
     * CALL_RECORDS._id and ORDER BY. For selection 'Favorite = ?' and sortOrder 'DateTimeRec desc'
     * the tail reads ' where Favorite = ? group by CALL_RECORDS._id order by DateTimeRec desc',
     * and rawQuery binds the '?' from selectionArgs. ORDER BY is always appended, so query
     * supplies a default sortOrder before calling.
     */
    private String buildCallRecordsJoinQuery(String selection, String sortOrder) {
        StringBuilder query = new StringBuilder();
        query.append(callRecordsJoinQuery);
        if (!TextUtils.isEmpty(selection)) {
            query.append(" where ");
            query.append(selection);
        }
        // Grouping by the record id folds rows multiplied by the three left joins back to one per
        // call record and turns CountMarks into a count per record group.
        query.append(" group by ").append("CALL_RECORDS._id");
        query.append(" order by ").append(sortOrder);
        return query.toString();
    }

    /**
     * Same shape as buildCallRecordsJoinQuery but over the cloud-only join; query fills sortOrder
     * with 'CALL_RECORDS_DATA_CLOUD._id desc' when the caller gives none.
     */
    private String buildCloudRecordsQuery(String selection, String sortOrder) {
        StringBuilder query = new StringBuilder();
        query.append(callRecordsCloudQuery);
        if (!TextUtils.isEmpty(selection)) {
            query.append(" where ");
            query.append(selection);
        }
        query.append(" group by ").append("CALL_RECORDS._id");
        query.append(" order by ").append(sortOrder);
        return query.toString();
    }

    /**
     * Unlike the other builders, adds no GROUP BY and emits ORDER BY only for a non-empty
     * sortOrder, so with both arguments empty the stack query comes back unchanged.
     */
    private String buildStackRecordQuery(String selection, String sortOrder) {
        StringBuilder query = new StringBuilder();
        query.append(stackRecordQuery);
        if (!TextUtils.isEmpty(selection)) {
            query.append(" where ");
            query.append(selection);
        }

        if (!TextUtils.isEmpty(sortOrder)) {
            query.append(" order by ");
            query.append(sortOrder);
        }
        return query.toString();
    }

    /**
     * Relies on exceptionQuery ending in 'where ': the selection is appended with no keyword, so
     * it has to be a condition. For 'Type = ?' and the default sort the tail reads 'where Type = ?
     * group by EXCEPTION._id order by EXCEPTION._id'.
     */
    private String buildExceptionQuery(String selection, String sortOrder) {
        StringBuilder query = new StringBuilder();
        query.append(exceptionQuery);
        query.append(selection);
        query.append(" group by ").append("EXCEPTION._id");
        query.append(" order by ").append(sortOrder);
        return query.toString();
    }

    /**
     * voiceRecordsJoinQuery already ends in 'where ', so selection has to be a condition here too.
     * Grouping by VOICE_RECORDS._id keeps one row per record and gives CountMarks its per-record
     * count.
     */
    private String buildVoiceJoinQuery(String selection, String sortOrder) {
        StringBuilder query = new StringBuilder();
        query.append(voiceRecordsJoinQuery);
        query.append(selection);
        query.append(" group by ").append("VOICE_RECORDS._id");
        query.append(" order by ").append(sortOrder);
        return query.toString();
    }

    /**
     * Voice counterpart of buildCloudRecordsQuery: WHERE is added only for a non-empty selection,
     * while ORDER BY is always appended, so sortOrder must not be empty.
     */
    private String buildVoiceCloudQuery(String selection, String sortOrder) {
        StringBuilder query = new StringBuilder();
        query.append(voiceRecordsCloudQuery);
        if (!TextUtils.isEmpty(selection)) {
            query.append(" where ");
            query.append(selection);
        }
        query.append(" group by ").append("VOICE_RECORDS._id");
        query.append(" order by ").append(sortOrder);
        return query.toString();
    }

    /**
     * Cache read by getAuthority. The static block above calls getAuthority before this
     * initializer runs, when the field is still null; getAuthority stores the constant, then this
     * initializer resets the field to '' once.
     */
    private static String authority = "";

    /**
     * Returns the cached authority, filling it with the constant when the cache is null or empty.
     * Both branches yield the same text, so every caller, including the static block and the
     * nested URI holders, sees one value whatever the cache state.
     */
    static String getAuthority() {
        if (!TextUtils.isEmpty(authority))
            return authority;
        else {
            authority = "io.ceilings.provider.db";
            return "io.ceilings.provider.db";
        }
    }


    /**
     * synchronized like insert, update, delete and bulkInsert, so on one provider instance the
     * helper swap in reopenDatabase never overlaps another data call. Each code picks either a
     * plain table query or a hand-built SQL string; an unmatched URI logs and returns null, so
     * callers must handle a null cursor. Reads also go through getWritableDatabase.
     */
    @Override
    public synchronized Cursor query(Uri uri,
                                     String[] projection,
                                     String selection,
                                     String[] selectionArgs,
                                     String sortOrder) {
        reopenDatabase();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;

        int match = uriMatcher.match(uri);

        switch (match) {
            case CALL_RECORDS:
                // An empty sortOrder falls back to newest first for plain and raw call-record
                // reads; the raw builder needs a non-empty value because it always emits ORDER BY.
                if (TextUtils.isEmpty(sortOrder))
                    sortOrder = dateSortOrder;

                cursor = db.query("CALL_RECORDS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CALL_RECORDS_RAW:
                if (TextUtils.isEmpty(sortOrder))
                    sortOrder = dateSortOrder;

                cursor = db.rawQuery(buildCallRecordsJoinQuery(selection, sortOrder), selectionArgs);
                break;
            case CALL_RECORDS_ID:
                // The numeric last segment is written into the SQL as text. With selection 'Hide =
                // 0' and URI .../CALL_RECORDS/42 the clause becomes 'Hide = 0 AND _id = 42'; with
                // no selection it is just '_id = 42'.
                String call_id = uri.getLastPathSegment();

                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", call_id) :
                        String.format("%s AND %s = %s", selection, "_id", call_id);

                cursor = db.query("CALL_RECORDS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case GENERAL_SETTINGS:
                cursor = db.query("GENERAL_SETTINGS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CALL_RECORDER_SETTINGS:
                cursor = db.query("CALL_RECORDER_SETTINGS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VOICE_RECORDER_SETTINGS:
                cursor = db.query("VOICE_RECORDER_SETTINGS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CALL_RECORDS_DATA_CLOUD:
                cursor = db.query("CALL_RECORDS_DATA_CLOUD", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CALL_RECORDS_DATA_CLOUD_ID:
                // The other id paths below follow the same rule: the segment becomes '_id = n',
                // placed after the caller's selection with AND, and selectionArgs still bind only
                // the caller's own placeholders.
                String cloud_id = uri.getLastPathSegment();
                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", cloud_id) :
                        String.format("%s AND %s = %s", selection, "_id", cloud_id);

                cursor = db.query("CALL_RECORDS_DATA_CLOUD", projection, selection, selectionArgs, null, null, sortOrder);

                break;
            case CALL_RECORDS_DATA_CLOUD_COUNT_GR_FLURI:
                // Ignores projection and sortOrder and groups by FileLocationReal, giving one row
                // per distinct value as (count(_id), FileLocationReal); cloud rows with
                // FileLocationReal 1, 1 and 0 give (2, 1) and (1, 0). The caller's selection
                // filters rows before grouping.
                cursor = db.query("CALL_RECORDS_DATA_CLOUD", new String[]{"count(_id)", "FileLocationReal"},
                        selection, selectionArgs, "FileLocationReal", null, null);
                break;
            case CALL_RECORDS_DATA_CLOUD_RAW:
                // Defaults to newest cloud row first by the cloud table's _id, since
                // buildCloudRecordsQuery always appends ORDER BY.
                if (TextUtils.isEmpty(sortOrder))
                    sortOrder = "CALL_RECORDS_DATA_CLOUD._id desc";

                cursor = db.rawQuery(buildCloudRecordsQuery(selection, sortOrder), selectionArgs);
                break;
            case CALL_RECORDS_DATA_CLOUD_RAW_2: {

                // Anti-join: the left join keeps every call record, and the IS NULL test on the
                // cloud table's _id keeps only records with no cloud row, returning just their
                // CALL_RECORDS._id. projection, selection, selectionArgs and sortOrder are all
                // ignored, and no order is set.
                StringBuilder query = new StringBuilder()
                        .append("Select CALL_RECORDS")
                        .append("._id from ")
                        .append("CALL_RECORDS")
                        .append(" LEFT OUTER JOIN CALL_RECORDS_DATA_CLOUD")
                        .append(" on CALL_RECORDS._id = Fk_id_record")
                        .append(" where CALL_RECORDS_DATA_CLOUD._id is null");

                cursor = db.rawQuery(query.toString(), null);
            }
            break;
            case CR_STACK_SP_RECORD:
                cursor = db.query("CR_STACK_SP_RECORD", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CR_STACK_SP_RECORD_RAW:
                // Default order is newest stack row first; without it buildStackRecordQuery would
                // emit no ORDER BY at all.
                if (TextUtils.isEmpty(sortOrder))
                    sortOrder = "CR_STACK_SP_RECORD._id desc";

                cursor = db.rawQuery(buildStackRecordQuery(selection, sortOrder), selectionArgs);
                break;
            case CR_STACK_SP_RECORD_ID: {
                String id = uri.getLastPathSegment();

                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", id) :
                        String.format("%s AND %s = %s", selection, "_id", id);

                cursor = db.query("CR_STACK_SP_RECORD", projection, selection, selectionArgs, null, null, sortOrder);
            }
            break;
            case CALL_RECORDS_COMMENTS_ID:
                String comment_record_id = uri.getLastPathSegment();
                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", comment_record_id) :
                        String.format("%s AND %s = %s", selection, "_id", comment_record_id);

                cursor = db.query("CALL_RECORDS_COMMENTS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CALL_RECORDS_COMMENTS:
                // Comment rows default to ascending TimeMark order when the caller gives no
                // sortOrder.
                cursor = db.query("CALL_RECORDS_COMMENTS", projection, selection, selectionArgs, null, null, TextUtils.isEmpty(sortOrder) ? String.format("%s asc", "TimeMark") : sortOrder);

                break;
            case VOICE_RECORDS:
                cursor = db.query("VOICE_RECORDS", projection, selection, selectionArgs, null, null, TextUtils.isEmpty(sortOrder) ? defaultSortOrder : sortOrder);

                break;
            case VOICE_RECORDS_RAW:
                // Grouped voice list: the grouping field is read from the VOICE_RECORDER_SETTINGS
                // table under the key held in the string resource pref_VRGroupField_k, with
                // DateTimeRec passed as the fallback value.
                sortOrder = TextUtils.isEmpty(sortOrder) ? defaultSortOrder : sortOrder;

                String groupByField = SettingsStore.getValue(db, "VOICE_RECORDER_SETTINGS",
                        getContext().getString(R.string.pref_VRGroupField_k), "DateTimeRec");

                // Grouping on the raw DateTimeRec would give one group per timestamp, so it is
                // swapped for value_1, the strftime day key; two records on the same day at
                // different times then fall into one group. Any other field name from settings is
                // used as it stands.
                if (groupByField.equals("DateTimeRec"))
                    groupByField = "value_1";

                // SELECT * with GROUP BY returns one row per group, taken from one of its records,
                // plus value_1. With an empty selection and the default settings the SQL reads
                // 'Select *, strftime('%Y-%m-%d', DateTimeRec) as value_1 from VOICE_RECORDS
                // group by value_1 order by DateTimeRec desc'.
                String rawQuery2 = String.format("Select *, strftime('%s-%s-%s', %s) as %s from %s %s group by %s order by %s",
                        "%Y", "%m", "%d", "DateTimeRec", "value_1",
                        "VOICE_RECORDS",
                        TextUtils.isEmpty(selection) ? "" : "where " + selection,
                        groupByField,
                        sortOrder);
                cursor = db.rawQuery(rawQuery2, selectionArgs);
                break;
            case VOICE_RECORDS_CHILD:
                // Per-record voice list carrying IsChange and CountMarks from the comment and
                // cloud joins, newest first by default.
                cursor = db.rawQuery(buildVoiceJoinQuery(selection, TextUtils.isEmpty(sortOrder) ? defaultSortOrder : sortOrder), selectionArgs);
                break;
            case VOICE_RECORDS_ID:
                String voice_id = uri.getLastPathSegment();

                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", voice_id) :
                        String.format("%s AND %s = %s", selection, "_id", voice_id);

                cursor = db.query("VOICE_RECORDS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VOICE_RECORDS_SQLITE_SEQUENCE:
                // Returns the seq value SQLite keeps in SQLITE_SEQUENCE for VOICE_RECORDS, a table
                // SQLite maintains only for AUTOINCREMENT keys; every caller argument is ignored.
                // The cursor is empty when SQLITE_SEQUENCE holds no row for that name.
                String rawQuery = String.format("SELECT seq FROM SQLITE_SEQUENCE WHERE name = '%s'", "VOICE_RECORDS");

                cursor = db.rawQuery(rawQuery, null);
                break;
            case VOICE_RECORDS_COMMENTS:
                cursor = db.query("VOICE_RECORDS_COMMENTS", projection, selection, selectionArgs, null, null, TextUtils.isEmpty(sortOrder) ? String.format("%s asc", "TimeMark") : sortOrder);
                break;
            case VOICE_RECORDS_COMMENTS_ID:
                String voice_comment_id = uri.getLastPathSegment();
                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", voice_comment_id) :
                        String.format("%s AND %s = %s", selection, "_id", voice_comment_id);

                cursor = db.query("VOICE_RECORDS_COMMENTS", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VOICE_RECORDS_DATA_CLOUD:
                cursor = db.query("VOICE_RECORDS_DATA_CLOUD", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VOICE_RECORDS_DATA_CLOUD_ID:
                String voice_id_cloud = uri.getLastPathSegment();

                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", voice_id_cloud) :
                        String.format("%s AND %s = %s", selection, "_id", voice_id_cloud);

                cursor = db.query("VOICE_RECORDS_DATA_CLOUD", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VOICE_RECORDS_DATA_CLOUD_RAW: {
                if (TextUtils.isEmpty(sortOrder))
                    sortOrder = "VOICE_RECORDS_DATA_CLOUD._id desc";

                cursor = db.rawQuery(buildVoiceCloudQuery(selection, sortOrder), selectionArgs);
            }
            break;
            case VOICE_RECORDS_DATA_CLOUD_RAW_2: {

                // Voice counterpart of the call-record anti-join: ids of voice records with no
                // VOICE_RECORDS_DATA_CLOUD row, ignoring every caller argument.
                StringBuilder query = new StringBuilder()
                        .append("Select VOICE_RECORDS")
                        .append("._id from ")
                        .append("VOICE_RECORDS")
                        .append(" LEFT OUTER JOIN VOICE_RECORDS_DATA_CLOUD")
                        .append(" on VOICE_RECORDS._id = Fk_id_record")
                        .append(" where VOICE_RECORDS_DATA_CLOUD._id is null");

                cursor = db.rawQuery(query.toString(), null);

            }
            break;
            case VOICE_RECORDS_DATA_CLOUD_COUNT_GR_FLURI:
                // Same per-FileLocationReal count as the call-record case, over the voice cloud
                // table.
                cursor = db.query("VOICE_RECORDS_DATA_CLOUD", new String[]{"count(_id)", "FileLocationReal"},
                        selection, selectionArgs, "FileLocationReal", null, null);
                break;
            case EXCEPTION:
                // Default order is ascending EXCEPTION._id.
                cursor = db.query("EXCEPTION", projection, selection, selectionArgs, null, null, TextUtils.isEmpty(sortOrder) ? String.format("%s.%s", "EXCEPTION", "_id") : sortOrder);

                break;
            case EXCEPTION_ID:
                String except_id = uri.getLastPathSegment();

                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", except_id) :
                        String.format("%s AND %s = %s", selection, "_id", except_id);

                cursor = db.query("EXCEPTION", projection, selection, selectionArgs, null, null, sortOrder);

                break;
            case EXCEPTION_RAW: {
                // Groups the exception table by Type, so the cursor holds one row per Type value,
                // taken from one of that Type's rows; projection is ignored and the caller's
                // selection filters before grouping.
                StringBuilder query = new StringBuilder();
                sortOrder = TextUtils.isEmpty(sortOrder) ? String.format("%s.%s", "EXCEPTION", "_id") : sortOrder;
                query.append("Select * from ").append("EXCEPTION");
                query.append(" ");
                query.append(TextUtils.isEmpty(selection) ? "" : "where " + selection);
                query.append(" group by ").append("Type");
                query.append(" order by ").append(sortOrder);
                query.append(" ");

                cursor = db.rawQuery(query.toString(), selectionArgs);
            }
            break;
            case EXCEPTION_CHILD:
                // The default sort is applied here because buildExceptionQuery always emits ORDER
                // BY; the selection has to be a condition, as that builder requires.
                sortOrder = TextUtils.isEmpty(sortOrder) ? String.format("%s.%s", "EXCEPTION", "_id") : sortOrder;
                cursor = db.rawQuery(buildExceptionQuery(selection, sortOrder), selectionArgs);
                break;
            case ACCOUNTS_CLOUD: {
                cursor = db.query("ACCOUNTS_CLOUD", projection, selection, selectionArgs, null, null, sortOrder);
            }
            break;
            case ACCOUNTS_CLOUD_ID: {
                String account_id = uri.getLastPathSegment();

                selection = TextUtils.isEmpty(selection) ?
                        String.format("%s = %s", "_id", account_id) :
                        String.format("%s AND %s = %s", selection, "_id", account_id);

                cursor = db.query("ACCOUNTS_CLOUD", projection, selection, selectionArgs, null, null, sortOrder);
            }
            break;
            default:
                // An unknown URI leaves cursor null; only this log line records the mismatch.
                logger.verbose(String.format("В функцию query пришел не корректный url: %s", uri));
                break;
        }

        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = uriMatcher.match(uri);
        String type = "";
        switch (match) {
            case CALL_RECORDS:
                type = CallRecords.dirType;
                break;
            // Raw and child list paths report the collection type of their base table, since each
            // returns many rows.
            case CALL_RECORDS_RAW:
                type = CallRecords.dirType;
                break;
            case CALL_RECORDS_ID:
                type = CallRecords.itemType;
                break;

            case CALL_RECORDS_COMMENTS_ID:
                type = CallRecordsComments.itemType;
                break;
            case CALL_RECORDS_COMMENTS:
                type = CallRecordsComments.dirType;
                break;

            case CALL_RECORDS_DATA_CLOUD:
                type = CallRecordsDataCloud.dirType;
                break;
            case CALL_RECORDS_DATA_CLOUD_ID:
                type = CallRecordsDataCloud.itemType;
                break;

            case CR_STACK_SP_RECORD:
                type = CrStackSpRecord.dirType;
                break;
            case CR_STACK_SP_RECORD_ID:
                type = CrStackSpRecord.itemType;
                break;

            case VOICE_RECORDS:
                type = VoiceRecords.dirType;
                break;
            case VOICE_RECORDS_RAW:
                type = VoiceRecords.dirType;
                break;
            case VOICE_RECORDS_CHILD:
                type = VoiceRecords.dirType;
                break;
            case VOICE_RECORDS_ID:
                type = VoiceRecords.itemType;
                break;
            case VOICE_RECORDS_SQLITE_SEQUENCE:
                type = VoiceRecords.sequenceItemType;
                break;

            case VOICE_RECORDS_DATA_CLOUD:
                type = VoiceRecordsDataCloud.dirType;
                break;
            case VOICE_RECORDS_DATA_CLOUD_ID:
                type = VoiceRecordsDataCloud.itemType;
                break;

            case VOICE_RECORDS_COMMENTS_ID:
                type = VoiceRecordsComments.itemType;
                break;
            case VOICE_RECORDS_COMMENTS:
                type = VoiceRecordsComments.dirType;
                break;
            // The three exception list paths share one collection type.
            case EXCEPTION:
            case EXCEPTION_CHILD:
            case EXCEPTION_RAW:
                type = ExceptionUris.dirType;
                break;
            case EXCEPTION_ID:
                type = ExceptionUris.itemType;
                break;
            case ACCOUNTS_CLOUD:
                type = AccountsCloud.dirType;
                break;
            case ACCOUNTS_CLOUD_ID:
                type = AccountsCloud.itemType;
                break;
            case GENERAL_SETTINGS:
                type = GeneralSettings.contentType;
                break;
            case CALL_RECORDER_SETTINGS:
                type = CallRecorderSettings.contentType;
                break;
            case VOICE_RECORDER_SETTINGS:
                type = VoiceRecorderSettings.contentType;
                break;
            default:
                logger.verbose(String.format("В функцию getType пришел не корректный url: %s", uri));
                break;
        }
        return type;
    }

    @Override
    public synchronized Uri insert(Uri uri,
                                   ContentValues values) {
        reopenDatabase();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long id;
        Uri newUri = null;
        int match = uriMatcher.match(uri);

        switch (match) {
            case CALL_RECORDS:
                id = db.insert("CALL_RECORDS", null, values);
                newUri = ContentUris.withAppendedId(CallRecords.contentUri, id);
                break;
            case CALL_RECORDS_COMMENTS:
                id = db.insert("CALL_RECORDS_COMMENTS", null, values);

                newUri = ContentUris.withAppendedId(CallRecordsComments.contentUri, id);
                break;
            case VOICE_RECORDS:
                id = db.insert("VOICE_RECORDS", null, values);

                newUri = ContentUris.withAppendedId(VoiceRecords.contentUri, id);
                break;
            case VOICE_RECORDS_COMMENTS:
                id = db.insert("VOICE_RECORDS_COMMENTS", null, values);
                newUri = ContentUris.withAppendedId(VoiceRecordsComments.contentUri, id);
                break;
            case CALL_RECORDS_DATA_CLOUD:
                id = db.insert("CALL_RECORDS_DATA_CLOUD", null, values);
                newUri = ContentUris.withAppendedId(CallRecordsDataCloud.contentUri, id);
                break;
            case CR_STACK_SP_RECORD:
                id = db.insert("CR_STACK_SP_RECORD", null, values);
                newUri = ContentUris.withAppendedId(CrStackSpRecord.contentUri, id);
                break;
            case VOICE_RECORDS_DATA_CLOUD:
                id = db.insert("VOICE_RECORDS_DATA_CLOUD", null, values);
                newUri = ContentUris.withAppendedId(VoiceRecordsDataCloud.contentUri, id);
                break;
            case EXCEPTION:
                id = db.insert("EXCEPTION", null, values);
                newUri = ContentUris.withAppendedId(ExceptionUris.contentUri, id);
                break;
            case ACCOUNTS_CLOUD:
                id = db.insert("ACCOUNTS_CLOUD", null, values);
                newUri = ContentUris.withAppendedId(AccountsCloud.contentUri, id);
                break;
            case GENERAL_SETTINGS: {
                long callLastVerCHID = db.insert("GENERAL_SETTINGS", null, values);
                newUri = ContentUris.withAppendedId(GeneralSettings.contentUri, callLastVerCHID);
            }
            break;
            case CALL_RECORDER_SETTINGS: {
                long callLastVerCHID = db.insert("CALL_RECORDER_SETTINGS", null, values);
                newUri = ContentUris.withAppendedId(CallRecorderSettings.contentUri, callLastVerCHID);
            }
            break;
            case VOICE_RECORDER_SETTINGS: {
                long callLastVerCHID = db.insert("VOICE_RECORDER_SETTINGS", null, values);
                newUri = ContentUris.withAppendedId(VoiceRecorderSettings.contentUri, callLastVerCHID);
            }
            break;
            default:
                logger.verbose(String.format("В функцию insert пришел не корректный url: %s", uri));
                break;
        }

        return newUri;
    }


    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        reopenDatabase();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String table_name = "";
        // sel starts as the caller's selection and is replaced only in the id cases, which add
        // '_id=n' with a lowercase and; selection 'Hide=1' with URI .../EXCEPTION/9 gives 'Hide=1
        // and _id=9'.
        String sel = selection;
        int match = uriMatcher.match(uri);

        switch (match) {
            case CALL_RECORDS:
                table_name = "CALL_RECORDS";
                break;
            case CALL_RECORDS_ID:
                String call_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", call_id) :

                        String.format("%s and %s=%s", selection, "_id", call_id);

                table_name = "CALL_RECORDS";
                break;

            case CALL_RECORDS_COMMENTS:
                table_name = "CALL_RECORDS_COMMENTS";
                break;
            case CALL_RECORDS_COMMENTS_ID:
                String comment_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", comment_id) :
                        String.format("%s and %s=%s", selection, "_id", comment_id);

                table_name = "CALL_RECORDS_COMMENTS";
                break;

            case CALL_RECORDS_DATA_CLOUD: {
                table_name = "CALL_RECORDS_DATA_CLOUD";
                break;
            }
            case CALL_RECORDS_DATA_CLOUD_ID: {
                String cloud_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", cloud_id) :
                        String.format("%s and %s=%s", selection, "_id",
                                cloud_id);

                table_name = "CALL_RECORDS_DATA_CLOUD";

                break;
            }
            case CR_STACK_SP_RECORD: {
                table_name = "CR_STACK_SP_RECORD";
                break;
            }
            case CR_STACK_SP_RECORD_ID: {
                String id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", id) :
                        String.format("%s and %s=%s", selection, "_id",
                                id);

                table_name = "CR_STACK_SP_RECORD";
                break;
            }

            case VOICE_RECORDS:
                table_name = "VOICE_RECORDS";
                break;
            case VOICE_RECORDS_ID:
                String voice_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", voice_id) :
                        String.format("%s and %s=%s", selection, "_id", voice_id);

                table_name = "VOICE_RECORDS";
                break;
            case VOICE_RECORDS_COMMENTS:
                table_name = "VOICE_RECORDS_COMMENTS";
                break;
            case VOICE_RECORDS_COMMENTS_ID:
                String voice_comment_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", voice_comment_id) :
                        String.format("%s and %s=%s", selection, "_id", voice_comment_id);

                table_name = "VOICE_RECORDS_COMMENTS";
                break;

            case VOICE_RECORDS_DATA_CLOUD: {
                table_name = "VOICE_RECORDS_DATA_CLOUD";
            }
            break;
            case VOICE_RECORDS_DATA_CLOUD_ID: {
                String cloud_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", cloud_id) :
                        String.format("%s and %s=%s", selection, "_id",
                                cloud_id);

                table_name = "VOICE_RECORDS_DATA_CLOUD";
            }
            break;
            case EXCEPTION:
                table_name = "EXCEPTION";
                break;
            case EXCEPTION_ID:
                String except_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", except_id) :
                        String.format("%s and %s=%s", selection, "_id", except_id);

                table_name = "EXCEPTION";
                break;

            case ACCOUNTS_CLOUD:
                table_name = "ACCOUNTS_CLOUD";
                break;

            case ACCOUNTS_CLOUD_ID:
                String accounts_cloud_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", accounts_cloud_id) :
                        String.format("%s and %s=%s", selection, "_id", accounts_cloud_id);

                table_name = "ACCOUNTS_CLOUD";
                break;
            case GENERAL_SETTINGS:
                table_name = "GENERAL_SETTINGS";
                break;
            case CALL_RECORDER_SETTINGS:
                table_name = "CALL_RECORDER_SETTINGS";
                break;
            case VOICE_RECORDER_SETTINGS:
                table_name = "VOICE_RECORDER_SETTINGS";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // selectionArgs bind only the caller's own placeholders; any id is already written into
        // sel as text.
        int d_ = db.delete(table_name, sel, selectionArgs);
        return d_;
    }

    @Override
    public synchronized int update(Uri uri,
                                   ContentValues values, String selection,
                                   String[] selectionArgs) {
        reopenDatabase();

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String table_name = "";
        String sel = selection;
        int upRows = 0;
        int match = uriMatcher.match(uri);
        switch (match) {
            case CALL_RECORDS:
                table_name = "CALL_RECORDS";
                break;
            case CALL_RECORDS_ID:
                String call_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", call_id) :
                        String.format("%s and %s=%s", selection, "_id", call_id);

                table_name = "CALL_RECORDS";
                break;

            case CALL_RECORDS_COMMENTS:
                table_name = "CALL_RECORDS_COMMENTS";
                break;
            case CALL_RECORDS_COMMENTS_ID:
                String comment_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", comment_id) :
                        String.format("%s and %s=%s", selection, "_id", comment_id);

                table_name = "CALL_RECORDS_COMMENTS";
                break;

            case CALL_RECORDS_DATA_CLOUD: {
                table_name = "CALL_RECORDS_DATA_CLOUD";

                break;
            }
            case CALL_RECORDS_DATA_CLOUD_ID: {
                String cloud_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", cloud_id) :
                        String.format("%s and %s=%s", selection, "_id",
                                cloud_id);

                table_name = "CALL_RECORDS_DATA_CLOUD";
                break;
            }
            case CR_STACK_SP_RECORD: {
                table_name = "CR_STACK_SP_RECORD";
                break;
            }
            case CR_STACK_SP_RECORD_ID: {
                String id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", id) :
                        String.format("%s and %s=%s", selection, "_id",
                                id);

                table_name = "CR_STACK_SP_RECORD";
                break;
            }

            case VOICE_RECORDS:
                table_name = "VOICE_RECORDS";
                break;
            case VOICE_RECORDS_ID:
                String voice_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", voice_id) :
                        String.format("%s and %s=%s", selection, "_id", voice_id);

                table_name = "VOICE_RECORDS";
                break;
            case VOICE_RECORDS_COMMENTS:
                table_name = "VOICE_RECORDS_COMMENTS";
                break;
            case VOICE_RECORDS_COMMENTS_ID:
                String voice_comment_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", voice_comment_id) :
                        String.format("%s and %s=%s", selection, "_id", voice_comment_id);

                table_name = "VOICE_RECORDS_COMMENTS";
                break;

            case VOICE_RECORDS_DATA_CLOUD: {
                table_name = "VOICE_RECORDS_DATA_CLOUD";
            }
            break;
            case VOICE_RECORDS_DATA_CLOUD_ID: {
                String cloud_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", cloud_id) :
                        String.format("%s and %s=%s", selection, "_id",
                                cloud_id);

                table_name = "VOICE_RECORDS_DATA_CLOUD";
            }
            break;
            case EXCEPTION:
                table_name = "EXCEPTION";
                break;
            case EXCEPTION_ID:
                String except_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", except_id) :
                        String.format("%s and %s=%s", selection, "_id", except_id);

                table_name = "EXCEPTION";
                break;

            case ACCOUNTS_CLOUD:
                table_name = "ACCOUNTS_CLOUD";
                break;
            case ACCOUNTS_CLOUD_ID:
                String accounts_cloud_id = uri.getLastPathSegment();

                sel = TextUtils.isEmpty(selection) ?
                        String.format("%s=%s", "_id", accounts_cloud_id) :
                        String.format("%s and %s=%s", selection, "_id", accounts_cloud_id);

                table_name = "ACCOUNTS_CLOUD";
                break;
            case GENERAL_SETTINGS:
                table_name = "GENERAL_SETTINGS";
                break;
            case CALL_RECORDER_SETTINGS:
                table_name = "CALL_RECORDER_SETTINGS";
                break;
            case VOICE_RECORDER_SETTINGS:
                table_name = "VOICE_RECORDER_SETTINGS";
                break;
            default:
                logger.verbose(String.format("В функцию update пришел не корректный url: %s", uri));
                break;
        }
        // An empty table_name marks the default branch; without this check db.update would be
        // called with an empty table name.
        if (!TextUtils.isEmpty(table_name)) {
            // With a null or empty selection on a collection URI, every row of the table receives
            // the values; the returned count is the number of rows SQLite changed.
            upRows = db.update(table_name, values, sel, selectionArgs);
        }

        return upRows;
    }

    /**
     * Insert multiple rows into the content provider for an URI.
     *
     * @param uri    the content URI of the insertion request
     * @param values an array of sets of column_name/value pairs
     * @return the number of inserted rows
     */
    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
        // An empty batch returns before reopenDatabase, so it touches neither the database nor the
        // shared helper flag.
        if (values.length == 0)
            return 0;

        reopenDatabase();
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int match = uriMatcher.match(uri);
        int inserted = 0;
        // Only the two cloud-data tables and CR_STACK_SP_RECORD take batches; any other URI,
        // including ones insert accepts, logs and returns 0 without inserting, since this override
        // replaces ContentProvider's default of calling insert once per row.
        switch (match) {
            case VOICE_RECORDS_DATA_CLOUD:
                try {
                    // Each batch runs in one transaction. SQLiteDatabase.insert reports a failed
                    // row as -1, which is skipped and not counted while the rest still commit:
                    // three values with the second failing give inserted = 2. An exception
                    // escaping the loop skips setTransactionSuccessful, so endTransaction in
                    // finally rolls back the whole batch.
                    db.beginTransaction();
                    for (ContentValues cv : values) {
                        long newID = db.insert("VOICE_RECORDS_DATA_CLOUD", null, cv);
                        if (newID > 0) {
                            inserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case CALL_RECORDS_DATA_CLOUD:
                try {
                    // Same transaction and counting rules as the VOICE_RECORDS_DATA_CLOUD batch
                    // above.
                    db.beginTransaction();
                    for (ContentValues cv : values) {
                        long newID = db.insert("CALL_RECORDS_DATA_CLOUD", null, cv);
                        if (newID > 0) {
                            inserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case CR_STACK_SP_RECORD:
                try {
                    // Same transaction and counting rules for the CR_STACK_SP_RECORD rows.
                    db.beginTransaction();
                    for (ContentValues cv : values) {
                        long newID = db.insert("CR_STACK_SP_RECORD", null, cv);
                        if (newID > 0) {
                            inserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                logger.verbose(String.format("В функцию bulkInsert пришел не корректный url: %s", uri));
                // inserted is still 0 here, so an unsupported URI reports no rows inserted.
                return inserted;
        }
        return inserted;
    }

}
