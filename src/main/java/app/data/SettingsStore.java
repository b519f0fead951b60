package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads KEY and VALUE pairs from any of the settings tables that share that layout.
 */
public class SettingsStore{

	/**
	 * Создает курсор для настроект.
	 * @param dbConnect подключение, открытая БД.
	 * @param keyName - имя настройки.
	 * @return Объект Cursor, представляющий собой результат запроса.
	 */
	public static Cursor query(SQLiteDatabase dbConnect, String tableName, String keyName) {
		// The key is trimmed before matching, so names with leading or trailing spaces find the
		// trimmed key; a null keyName throws.
		return dbConnect.query(tableName, new String[]{"KEY", "VALUE"}, "KEY=?",
				new String[]{keyName.trim()}, null, null, null);
	}


	/**
	 * Возвращает значение для настройки с соответствующим именем.
	 * @param dbConnect подключение, открытая БД.
	 * @param keyName - имя настройки.
	 * @param defVal - значение по умолчанию
	 * @return значение настройки или значение по умолчанию, если такой настройки еще нет в БД
	 */
	public static String getValue(SQLiteDatabase dbConnect, String tableName, String keyName, String defVal) {
		// The cursor is closed in finally on every return path, including when the key is missing.
		Cursor cur = null;
		try {
			cur = query(dbConnect, tableName, keyName);
			if (cur.moveToFirst()) {
				int indValue = cur.getColumnIndex("VALUE");
				return cur.getString(indValue);
			} else {
				// Returned when no row matches, so callers cannot tell a missing key from a stored
				// value equal to defVal.
				return defVal;
			}

		} finally {
			if (cur != null)
				cur.close();
		}
	}

}
