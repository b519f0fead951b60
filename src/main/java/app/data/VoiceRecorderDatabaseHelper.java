/*
 * Owns the app's main SQLite file at schema version 34. The file name is a prefix derived from the
 * given Android id plus a fixed suffix. onCreate builds tables for call recordings and voice
 * notes, each with a comments table and a per-record cloud-sync table, plus exception,
 * cloud-account and three key/value settings tables. onUpgrade adds the later columns, tables,
 * indexes and triggers in cumulative version steps. Triggers carry most of the logic: they delete
 * child rows when a record or account is removed, stamp ModifiedDate on tracked changes, and give
 * each new record a sync row, using the default account inserted last.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.filenames.DatabaseNamer;

public class VoiceRecorderDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Each distinct prefix from DatabaseNamer gives a separate file. Version 34 makes
	 * SQLiteOpenHelper call onCreate for a missing file and onUpgrade when the stored version is
	 * lower.
	 */
	public VoiceRecorderDatabaseHelper(Context context, String androidId) {
		super(context, DatabaseNamer.getPrefix(androidId) + "PelvoVia.db", null, 34);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs only for a file stored at exactly version 31. The steps below are independent ifs,
		// so such a file then also passes through the version 33 and 34 blocks.
		if(oldVersion == 31)
		  db.execSQL("CREATE INDEX INDEX_CR_COMMENTS_Fk_id_record ON CALL_RECORDS_COMMENTS(Fk_id_record)");
		// Cumulative step: a file at version 32 runs this block and then the one for 34, while a
		// file at 33 skips it and runs only the later block. The two ModifiedDate columns are
		// added first because the triggers created below write them.
		if (oldVersion < 33) {
			// Rows that already exist get '' as ModifiedDate until a tracked change stamps them.
			db.execSQL("ALTER TABLE CALL_RECORDS ADD COLUMN ModifiedDate text default ''");
			db.execSQL("ALTER TABLE VOICE_RECORDS ADD COLUMN ModifiedDate text default ''");
			// Fires only when an UPDATE touches one of the listed columns. Its own write to
			// ModifiedDate is not in that list, so it does not fire itself again. datetime('now')
			// stores UTC text in YYYY-MM-DD HH:MM:SS form.
			db.execSQL("CREATE TRIGGER [tr_update_modified_date] AFTER UPDATE OF NameFile, PathFile, PhoneSubscr,NameSubscr,NameSubscr_SRC, Favorite, Comment, Comment_SRC ON " +
							"[CALL_RECORDS] BEGIN update CALL_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
							"END");
			// Same stamping for voice notes, tracking Label and Label_SRC in place of the
			// subscriber columns.
			db.execSQL("CREATE TRIGGER [tr_update_vr_modified_date] AFTER UPDATE OF NameFile, PathFile, Label,Label_SRC,Favorite, Comment, Comment_SRC ON " +
							"[VOICE_RECORDS] BEGIN update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
							"END");
			db.execSQL("CREATE INDEX INDEX_VR_COMMENTS_Fk_id_record ON VOICE_RECORDS_COMMENTS(Fk_id_record)");
			//таблица облаков для записей телефонных звонков
			db.execSQL("CREATE TABLE CALL_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
							"FileNameCloud text default '', " + /*имя файла в облаке*/
							"IdCloudFile text default '', " +/*id файла в облаке*/
							"FileLocationReal integer not null, " +/*расположение файла*/
							"FileNameInfoCloud text default '', " +/*имя файла инфо в облаке*/
							"IdCloudFileInfo text default '', " +/*id файла инфо в облаке*/
							"IdCloudFolderParentFile text default '', " +/*id папки в которой лежит файл в облаке*/
							"SyncStatus integer default 0, " +/*статус синхранизации*/
							"ActionSync integer default 0, " +/*запланированое действие для синхронизации*/
							"DateSync text default '', " +/*последняя дата\время синхронизации*/
							"ForcedSync integer default 0, " +/*заставить синхронизировать*/
							"Fk_id_record integer not null, " + /*связь с таблицей CallRecords*/
							"Fk_id_cloud integer not null, " + /*связь с таблицей AccountsCloud*/
							"FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id)" +
							" unique (Fk_id_record, Fk_id_cloud));");
			//таблица облаков для записей голосовых заметок
			db.execSQL("CREATE TABLE VOICE_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
							"FileNameCloud text default '', " + /*имя файла в облаке*/
							"IdCloudFile text default '', " +/*id файла в облаке*/
							"FileLocationReal integer not null, " +/*расположение файла*/
							"FileNameInfoCloud text default '', " +/*имя файла инфо в облаке*/
							"IdCloudFileInfo text default '', " +/*id файла инфо в облаке*/
							"IdCloudFolderParentFile text default '', " +/*id папки в которой лежит файл в облаке*/
							"SyncStatus integer default 0, " +/*статус синхранизации*/
							"ActionSync integer default 0, " +/*запланированое действие для синхронизации*/
							"DateSync text default '', " +/*последняя дата\время синхронизации*/
							"ForcedSync integer default 0, " +/*заставить синхронизировать*/
							"Fk_id_record integer not null, " + /*связь с таблицей VoiceRecords*/
							"Fk_id_cloud integer not null, " + /*связь с таблицей AccountsCloud*/
							"FOREIGN KEY (Fk_id_record) REFERENCES VOICE_RECORDS(_id)" +
							" unique (Fk_id_record, Fk_id_cloud));");

			// The (EMail, TypeCloud) pair is unique, so a second account with the same pair is
			// rejected, and db.insert then returns -1.
			db.execSQL("CREATE TABLE ACCOUNTS_CLOUD (_id integer primary key autoincrement, " +
					"EMail text not null, " + /*email*/
					"Token text default '', " +/*токен*/
					"Status integer default 0, " +/*статус*/
					"TypeCloud integer not null, " +/*тип облака*/
					"unique (EMail, TypeCloud));");

			// Fk_id_record is the column the delete triggers below filter on for each removed
			// record.
			db.execSQL("CREATE INDEX INDEX_CR_DATA_CLOUD_Fk_id_record ON CALL_RECORDS_DATA_CLOUD(Fk_id_record)");
			db.execSQL("CREATE INDEX INDEX_VR_DATA_CLOUD_Fk_id_record ON VOICE_RECORDS_DATA_CLOUD(Fk_id_record)");

			// Child sync rows are removed by triggers rather than ON DELETE clauses. Deleting one
			// call record drops all of its sync rows, whatever their account.
			db.execSQL("CREATE TRIGGER [tr_delete_cr_data_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD" +
					" where CALL_RECORDS_DATA_CLOUD.Fk_id_record = old._id;" +
					"END");
			db.execSQL("CREATE TRIGGER [tr_delete_vr_data_cloud] AFTER DELETE ON [VOICE_RECORDS] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD" +
					" where VOICE_RECORDS_DATA_CLOUD.Fk_id_record = old._id;" +
					"END");

			// Deleting an account drops its sync rows in both record tables but leaves the records
			// themselves untouched.
			db.execSQL("CREATE TRIGGER [tr_ac_delete_cr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD" +
					" where CALL_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;" +
					"END");
			db.execSQL("CREATE TRIGGER [tr_ac_delete_vr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD" +
					" where VOICE_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;" +
					"END");

			// Each new call record gets one sync row with FileLocationReal 0 and the account _id
			// returned by the scalar subquery, which is the first row it reads. If ACCOUNTS_CLOUD
			// were empty the value would be NULL, the not-null Fk_id_cloud would reject it, and
			// the record insert would abort with it. The default account inserted at the end of
			// this block supplies that row.
			db.execSQL("CREATE TRIGGER [tr_insert_cr_data_cloud] AFTER INSERT ON [CALL_RECORDS] FOR EACH ROW BEGIN insert into CALL_RECORDS_DATA_CLOUD (" +
					"FileLocationReal, Fk_id_cloud, Fk_id_record) values (0, (select _id from " +
					"ACCOUNTS_CLOUD), new._id);" +
					"END");
			db.execSQL("CREATE TRIGGER [tr_insert_vr_data_cloud] AFTER INSERT ON [VOICE_RECORDS] FOR EACH ROW BEGIN insert into VOICE_RECORDS_DATA_CLOUD (" +
					"FileLocationReal, Fk_id_cloud, Fk_id_record) values (0, (select _id from " +
					"ACCOUNTS_CLOUD), new._id);" +
					"END");

			// Adding, editing or deleting a comment restamps its parent record. The insert and
			// update triggers read new.Fk_id_record, while the delete triggers read
			// old.Fk_id_record, since a deleted row has no new values.
			db.execSQL("CREATE TRIGGER [tr_insert_crc_update_modified_date] AFTER INSERT  ON [CALL_RECORDS_COMMENTS] BEGIN update CALL_RECORDS" +
					" set ModifiedDate = datetime('now')" +
					" where _id = new.Fk_id_record;" +
					"END");
			// Same comment-driven stamping as for call records, aimed at VOICE_RECORDS.
			db.execSQL("CREATE TRIGGER [tr_insert_vrc_update_modified_date] AFTER INSERT  ON [VOICE_RECORDS_COMMENTS] BEGIN update VOICE_RECORDS" +
					" set ModifiedDate = datetime('now')" +
					" where _id = new.Fk_id_record;" +
					"END");
			db.execSQL("CREATE TRIGGER [tr_update_crc_update_modified_date] AFTER UPDATE  ON [CALL_RECORDS_COMMENTS] BEGIN update CALL_RECORDS" +
					" set ModifiedDate = datetime('now')" +
					" where _id = new.Fk_id_record;" +
					"END");
			db.execSQL("CREATE TRIGGER [tr_update_vrc_update_modified_date] AFTER UPDATE  ON [VOICE_RECORDS_COMMENTS] BEGIN update VOICE_RECORDS" +
					" set ModifiedDate = datetime('now')" +
					" where _id = new.Fk_id_record;" +
					"END");
			db.execSQL("CREATE TRIGGER [tr_delete_crc_update_modified_date] AFTER DELETE  ON [CALL_RECORDS_COMMENTS] BEGIN update CALL_RECORDS" +
					" set ModifiedDate = datetime('now')" +
					" where _id = old.Fk_id_record;" +
					"END");
			db.execSQL("CREATE TRIGGER [tr_delete_vrc_update_modified_date] AFTER DELETE  ON [VOICE_RECORDS_COMMENTS] BEGIN update VOICE_RECORDS" +
					" set ModifiedDate = datetime('now')" +
					" where _id = old.Fk_id_record;" +
					"END");

			//акк по умолчанию
			ContentValues cv = new ContentValues();
			// EMail '' with TypeCloud 1 seeds the account that the record-insert triggers read.
			// Token and Status take their column defaults.
			cv.put("EMail", "");
			cv.put("TypeCloud", 1);
			db.insert("ACCOUNTS_CLOUD", null, cv);
		}
		// Applies to every file below 34, including one that has just run the block above.
		if(oldVersion < 34) {
			// Fk_id_record is unique here, so each call record can have at most one row in this
			// table.
			db.execSQL("CREATE TABLE CR_STACK_SP_RECORD (_id integer primary key autoincrement, " +
					"IdCloudFile text default '', " + //id файла в облаке
					"Fk_id_record integer not null, " + /*связь с таблицей CallRecords*/
					"FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id)" +
					" unique (Fk_id_record));");

			db.execSQL("CREATE INDEX INDEX_CR_SP_RECORD_CLOUD_Fk_id_record ON CR_STACK_SP_RECORD(Fk_id_record)");

			// Keeps this table in step with deletes from CALL_RECORDS, in the same way as the
			// sync-table trigger.
			db.execSQL("CREATE TRIGGER [tr_delete_cr_sp_record_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CR_STACK_SP_RECORD" +
					" where CR_STACK_SP_RECORD.Fk_id_record = old._id;" +
					"END");
		}
	}

	@Override
	public void onConfigure(SQLiteDatabase db) {
		super.onConfigure(db);
	}

	/**
	 * Builds the full version-34 schema on a new file in this order: call-record tables and
	 * triggers, then voice-note ones, then the exception, account and settings tables, and last
	 * the default account row.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// String.format fills only the table name; the pattern holds no other % sign. Unlike
		// VOICE_RECORDS, NameFile here is neither required nor unique, and CallType has no
		// default, so each insert must supply it.
		db.execSQL(String.format("CREATE TABLE %s (_id integer primary key autoincrement, " +
						"NameFile text default '', " +
						"PathFile text default '', " +
						"FileSize integer default 0, " +
						"PhoneSubscr text default '', " +
						"NameSubscr text default '', " +
						"NameSubscr_SRC text default '', " +
						"DurationRec integer default 0, " +
						"DateTimeRec text default '', " +
						"CallType integer not null, " +
						"Favorite integer default 0, " +
						"Hide integer default 0, " +
						"IsEdited integer default 0, " +
						"ModifiedDate text default '', " +
						"Comment_SRC text default '', " +
						"Comment text default '');",
				"CALL_RECORDS"));

		// Nothing here is unique, so a call record can carry several comments, each with its own
		// TimeMark.
		db.execSQL("CREATE TABLE CALL_RECORDS_COMMENTS (_id integer primary key autoincrement, " +
				"TimeMark text default '', " +
				"Comment text default '', " +
				"Comment_SRC text default '', " +
				"Fk_id_record integer not null, " + /*связь с таблицей CallRecords*/
				"FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id)" +
				");");

		// Same layout as the sync table created in onUpgrade. The unique pair allows one row per
		// record and account, and SyncStatus, ActionSync and ForcedSync start at 0.
		db.execSQL("CREATE TABLE CALL_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
				"FileNameCloud text default '', " + /*имя файла в облаке*/
				"IdCloudFile text default '', " +/*id файла в облаке*/
				"FileLocationReal integer not null, " +/*расположение файла*/
				"FileNameInfoCloud text default '', " +/*имя файла инфо в облаке*/
				"IdCloudFileInfo text default '', " +/*id файла инфо в облаке*/
				"IdCloudFolderParentFile text default '', " +/*id папки в которой лежит файл в облаке*/
				"SyncStatus integer default 0, " +/*статус синхранизации*/
				"ActionSync integer default 0, " +/*запланированое действие для синхронизации*/
				"DateSync text default '', " +/*последняя дата\время синхронизации*/
				"ForcedSync integer default 0, " +/*заставить синхронизировать*/
				"Fk_id_record integer not null, " + /*связь с таблицей CallRecords*/
				"Fk_id_cloud integer not null, " + /*связь с таблицей AccountsCloud*/
				"FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id)" +
				" unique (Fk_id_record, Fk_id_cloud));");

		db.execSQL("CREATE TABLE CR_STACK_SP_RECORD (_id integer primary key autoincrement, " +
						"IdCloudFile text default '', " + //id файла в облаке
						"Fk_id_record integer not null, " + /*связь с таблицей CallRecords*/
						"FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id)" +
						" unique (Fk_id_record));");

		// Each child table is indexed on Fk_id_record, the column its delete trigger matches
		// against the removed record's _id.
		db.execSQL("CREATE INDEX INDEX_CR_COMMENTS_Fk_id_record ON CALL_RECORDS_COMMENTS(Fk_id_record)");
		db.execSQL("CREATE INDEX INDEX_CR_DATA_CLOUD_Fk_id_record ON CALL_RECORDS_DATA_CLOUD(Fk_id_record)");
		db.execSQL("CREATE INDEX INDEX_CR_SP_RECORD_CLOUD_Fk_id_record ON CR_STACK_SP_RECORD(Fk_id_record)");

		//триггеры на удаление записи
		db.execSQL("CREATE TRIGGER [tr_delete_cr_comments] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CALL_RECORDS_COMMENTS" +
				" where CALL_RECORDS_COMMENTS.Fk_id_record = old._id;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_delete_cr_data_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD" +
				" where CALL_RECORDS_DATA_CLOUD.Fk_id_record = old._id;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_delete_cr_sp_record_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CR_STACK_SP_RECORD" +
				" where CR_STACK_SP_RECORD.Fk_id_record = old._id;" +
				"END");

		//триггеры на обновление записи, установка обновления даты
		db.execSQL("CREATE TRIGGER [tr_update_modified_date] AFTER UPDATE OF NameFile, PathFile, PhoneSubscr,NameSubscr,NameSubscr_SRC, Favorite, Comment, Comment_SRC ON " +
				"[CALL_RECORDS] BEGIN update CALL_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
				"END");
		// Comment changes stamp the parent call record, so its ModifiedDate also reflects edits
		// made only to its comments.
		db.execSQL("CREATE TRIGGER [tr_insert_crc_update_modified_date] AFTER INSERT  ON [CALL_RECORDS_COMMENTS] BEGIN update CALL_RECORDS" +
				" set ModifiedDate = datetime('now')" +
				" where _id = new.Fk_id_record;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_update_crc_update_modified_date] AFTER UPDATE  ON [CALL_RECORDS_COMMENTS] BEGIN update CALL_RECORDS" +
				" set ModifiedDate = datetime('now')" +
				" where _id = new.Fk_id_record;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_delete_crc_update_modified_date] AFTER DELETE  ON [CALL_RECORDS_COMMENTS] BEGIN update CALL_RECORDS" +
				" set ModifiedDate = datetime('now')" +
				" where _id = old.Fk_id_record;" +
				"END");
		// The trigger reads ACCOUNTS_CLOUD only when a call record is inserted. By then the
		// default account row added at the end of onCreate exists.
		db.execSQL("CREATE TRIGGER [tr_insert_cr_data_cloud] AFTER INSERT ON [CALL_RECORDS] FOR EACH ROW BEGIN insert into CALL_RECORDS_DATA_CLOUD (" +
				"FileLocationReal, Fk_id_cloud, Fk_id_record) values (0, (select _id from " +
				"ACCOUNTS_CLOUD), new._id);" +
				"END");

		//таблицы голосовых заметок
		db.execSQL(String.format("CREATE TABLE %s (_id integer primary key autoincrement, " +
						"NameFile text not null unique, " +
						"PathFile text not null, " +
						"FileSize integer default 0, " +
						"Label text default '', " +
						"Label_SRC text default '', " +
						"DurationRec integer default 0, " +
						"DateTimeRec text not null, " +
						"Favorite integer default 0, " +
						"ModifiedDate text default '', " +
						"Comment text default '', " +
						"Comment_SRC text default '', " +
						"Hide integer default 0, " +
						"IsRecorded integer default 0);",
				"VOICE_RECORDS"));

		// Voice-note comments follow the call-comment layout and link to VOICE_RECORDS through
		// Fk_id_record.
		db.execSQL("CREATE TABLE VOICE_RECORDS_COMMENTS (_id integer primary key autoincrement, " +
				"TimeMark text default '', " +
				"Comment text default '', " +
				"Comment_SRC text default '', " +
				"Fk_id_record integer not null, " + /*связь с таблицей VoiceRecords*/
				"FOREIGN KEY (Fk_id_record) REFERENCES VOICE_RECORDS(_id)" +
				");");

		db.execSQL("CREATE TABLE VOICE_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
				"FileNameCloud text default '', " + /*имя файла в облаке*/
				"IdCloudFile text default '', " +/*id файла в облаке*/
				"FileLocationReal integer not null, " +/*расположение файла*/
				"FileNameInfoCloud text default '', " +/*имя файла инфо в облаке*/
				"IdCloudFileInfo text default '', " +/*id файла инфо в облаке*/
				"IdCloudFolderParentFile text default '', " +/*id папки в которой лежит файл в облаке*/
				"SyncStatus integer default 0, " +/*статус синхранизации*/
				"ActionSync integer default 0, " +/*запланированое действие для синхронизации*/
				"DateSync text default '', " +/*последняя дата\время синхронизации*/
				"ForcedSync integer default 0, " +/*заставить синхронизировать*/
				"Fk_id_record integer not null, " + /*связь с таблицей VoiceRecords*/
				"Fk_id_cloud integer not null, " + /*связь с таблицей AccountsCloud*/
				"FOREIGN KEY (Fk_id_record) REFERENCES VOICE_RECORDS(_id)" +
				" unique (Fk_id_record, Fk_id_cloud));");

		db.execSQL("CREATE INDEX INDEX_VR_COMMENTS_Fk_id_record ON VOICE_RECORDS_COMMENTS(Fk_id_record)");
		db.execSQL("CREATE INDEX INDEX_VR_DATA_CLOUD_Fk_id_record ON VOICE_RECORDS_DATA_CLOUD(Fk_id_record)");

		//триггеры на удаление записи
		db.execSQL("CREATE TRIGGER [tr_delete_vr_comments] AFTER DELETE ON [VOICE_RECORDS] FOR EACH ROW BEGIN delete from VOICE_RECORDS_COMMENTS" +
				" where VOICE_RECORDS_COMMENTS.Fk_id_record = old._id;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_delete_vr_data_cloud] AFTER DELETE ON [VOICE_RECORDS] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD" +
				" where VOICE_RECORDS_DATA_CLOUD.Fk_id_record = old._id;" +
				"END");

		//триггеры на обновление записи, установка обновления даты
		db.execSQL("CREATE TRIGGER [tr_update_vr_modified_date] AFTER UPDATE OF NameFile, PathFile, Label,Label_SRC,Favorite, Comment, Comment_SRC ON " +
				"[VOICE_RECORDS] BEGIN update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_insert_vrc_update_modified_date] AFTER INSERT  ON [VOICE_RECORDS_COMMENTS] BEGIN update VOICE_RECORDS" +
				" set ModifiedDate = datetime('now')" +
				" where _id = new.Fk_id_record;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_update_vrc_update_modified_date] AFTER UPDATE  ON [VOICE_RECORDS_COMMENTS] BEGIN update VOICE_RECORDS" +
				" set ModifiedDate = datetime('now')" +
				" where _id = new.Fk_id_record;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_delete_vrc_update_modified_date] AFTER DELETE  ON [VOICE_RECORDS_COMMENTS] BEGIN update VOICE_RECORDS" +
				" set ModifiedDate = datetime('now')" +
				" where _id = old.Fk_id_record;" +
				"END");
		// Like the call-record version, it takes Fk_id_cloud from the first ACCOUNTS_CLOUD row, so
		// it depends on the default account inserted below.
		db.execSQL("CREATE TRIGGER [tr_insert_vr_data_cloud] AFTER INSERT ON [VOICE_RECORDS] FOR EACH ROW BEGIN insert into VOICE_RECORDS_DATA_CLOUD (" +
				"FileLocationReal, Fk_id_cloud, Fk_id_record) values (0, (select _id from " +
				"ACCOUNTS_CLOUD), new._id);" +
				"END");

		//таблица исключений
		db.execSQL("CREATE TABLE EXCEPTION (_id integer primary key " +
				"autoincrement, Title text not null, Phone text, Type integer not null, Action integer not null" +
				");");

		//таблица облачных аккаунтов
		db.execSQL("CREATE TABLE ACCOUNTS_CLOUD (_id integer primary key " +
				"autoincrement, EMail text not null, Token text default '', Status integer default 0, TypeCloud integer not null, " +
				"unique (EMail, TypeCloud));");

		// Together, these two triggers cascade an account delete to the sync rows of both record
		// kinds.
		db.execSQL("CREATE TRIGGER [tr_ac_delete_cr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD" +
				" where CALL_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;" +
				"END");
		db.execSQL("CREATE TRIGGER [tr_ac_delete_vr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD" +
				" where VOICE_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;" +
				"END");

		// KEY is unique with ON CONFLICT REPLACE, so inserting an existing key deletes the old row
		// and adds the new one with a fresh _id. SettingsStore.getValue reads VALUE back by KEY
		// and returns its default when no row matches. All three settings tables share this shape,
		// which is why that method takes the table name as a parameter.
		db.execSQL("CREATE TABLE GENERAL_SETTINGS (_id integer primary key autoincrement, " +
				"KEY text not null unique ON CONFLICT REPLACE, " + /*имя настройки*/
				"VALUE text not null" + /*значение настройки*/
				");");

		//таблица настроек записи разговоров
		db.execSQL("CREATE TABLE CALL_RECORDER_SETTINGS (_id integer primary key " +
				"autoincrement, KEY text not null unique ON CONFLICT REPLACE, VALUE text not null);");

		//таблица настроек запись голосовых заметок
		db.execSQL("CREATE TABLE VOICE_RECORDER_SETTINGS (_id integer primary key " +
				"autoincrement, KEY text not null unique ON CONFLICT REPLACE, VALUE text not null);");


		//акк по умолчанию
		ContentValues cv = new ContentValues();
		// Inserted last, once ACCOUNTS_CLOUD exists. This is the row the record-insert triggers
		// pick as Fk_id_cloud.
		cv.put("EMail", "");
		cv.put("TypeCloud", 1);
		db.insert("ACCOUNTS_CLOUD", null, cv);
	}

}
