/*
 * Static helpers for the recorder app, with no fields and so no state kept between calls: edition
 * tests, network and contact lookups, text formatting, SQL "in" clauses, pending-sync counts,
 * storage paths, logging setup, and dialogs or intents that open other screens. Many methods only
 * pass through to DatabaseNamer, FileSharer or UiUtilsKt, so their rules live there. The
 * sync-limit checks form a chain: isLimitReached or exceedsSyncLimit calls hasPendingRecordSyncs,
 * which calls countPendingRecordSyncs, which uses buildInClause to filter by record ids.
 * setAppLocale changes the JVM default locale, which the number formatting in queryStringField
 * then reads.
 */
package app.preferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.PelvoVia.license.OfferActivityNew;

import io.ceilings.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import ch.qos.logback.core.FileAppender;
import app.devices.DeviceProfiles;
import app.control.PelvoViaApp;
import app.control.PelvoViaApp.AppEdition;
import ch.qos.logback.classic.spi.ILoggingEvent;
import app.filenames.DatabaseNamer;
import app.filenames.FileSharer;
import app.filenames.UiUtilsKt;
import app.data.ContactActionValues;
import org.slf4j.LoggerFactory;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import app.recorder.RecorderPaths;
import app.settings2.AppSettings;
import com.PelvoVia.General.Providers.PhoneContactRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

public class CallRecordingUtils {

	/**
	 * Both text helpers here pass the value unchanged to DatabaseNamer and return its result.
	 */
	public static String prepareText(String text) {
		return DatabaseNamer.prepareText(text);
	}

	public static String convertText(String text) {
		return DatabaseNamer.convertText(text);
	}

	/**
	 * Returns the display name of the first contact whose number matches, or "" when nothing
	 * matches or the lookup throws. A null phoneNumber throws inside the try, so it also gives "".
	 */
	public static String getContactName(Context context, String phoneNumber) {
		String name = "";
		Cursor cursorQueryContacts = null;
		try {
			String[] projection = new String[] { PhoneLookup.DISPLAY_NAME };
			// encode the phone number and build the filter URI
			Uri contactUri = Uri.withAppendedPath(
					PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber.trim()));
			// PhoneLookup matches numbers loosely, so formatting differences between the stored
			// and given number can still match.
			cursorQueryContacts = context.getContentResolver().query(contactUri,
					projection, null, null, null);

			// if the query returns 1 or more results return the first one.
			if (cursorQueryContacts != null && cursorQueryContacts.moveToFirst()) {
				// Only the first row is read. With several matching contacts, the provider's row
				// order decides the name.
				name = cursorQueryContacts.getString(cursorQueryContacts
						.getColumnIndex(PhoneLookup.DISPLAY_NAME));
			}

		} catch (Exception e) {

		} finally {
			if (cursorQueryContacts != null) {
				cursorQueryContacts.close();
			}
		}
		return name;
	}

	/**
	 * Integer division truncates the result: getPercent(3, 2) gives 200 / 3 = 66. value * 100 must
	 * fit in an int. A MAX of 0 returns 0 instead of dividing by zero.
	 */
	public static int getPercent(int MAX, int value) {
		if (MAX == 0)
			return 0;
		return value * 100 / MAX;
	}

	/**
	 * The six call editions are the three CallVoiceRec editions and the three PelreLin editions.
	 * The non-short-circuit | tests every comparison, which gives the same result here because the
	 * comparisons have no side effects.
	 */
	public static boolean isCallEdition(AppEdition edition) {
		boolean isCallEdition = (edition == AppEdition.CallVoiceRecFree)
			| (edition == AppEdition.CallVoiceRecFull)
			| (edition == AppEdition.CallVoiceRecTrial)
			| (edition == AppEdition.PelreLinFree)
			| (edition == AppEdition.PelreLinFull)
			| (edition == AppEdition.PelreLinTrial);

		return isCallEdition;
	}

	public static boolean isFreeCallEdition(AppEdition edition) {
		boolean isCallEdition = (edition == AppEdition.PelreLinFree)
			| (edition == AppEdition.CallVoiceRecFree);

		return isCallEdition;
	}

	public static boolean isCallVoiceEdition(AppEdition edition) {
		boolean isCallVoiceEdition = 
				(edition == AppEdition.CallVoiceRecFree)
				| (edition == AppEdition.CallVoiceRecFull)
				| (edition == AppEdition.CallVoiceRecTrial);
		return isCallVoiceEdition;
	}
			
	/**
	 * Only the three VoiceRec editions count, so this test and isCallEdition never both hold for
	 * the same edition.
	 */
	public static boolean isVoiceOnlyEdition(AppEdition edition) {
		boolean isVoiceOnlyEdition = 
				(edition == AppEdition.VoiceRecFree)
				| (edition == AppEdition.VoiceRecFull)
				| (edition == AppEdition.VoiceRecTrial);
		return isVoiceOnlyEdition;
	}
	
	/**
	 * Only the Wi-Fi and WiMAX network types are checked, and Wi-Fi first. Any other connected
	 * type gives false. Both lookups can return null, and null counts as not connected.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mWifi != null && mWifi.isConnected()) {
			return true;
		}
		NetworkInfo mMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
		if (mMobile != null && mMobile.isConnected()) {
			return true;
		}
		
		return false;
	}

	/**
	 * Asks about the active network of any type, so a connected mobile network also gives true. No
	 * active network gives false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo activeNetwork = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}

	/** Whether the active network is connected (the name the workers and RecordDeleter use). */
	public static boolean isActiveNetworkConnected(Context context) {
		return isNetworkAvailable(context);
	}

	/**
	 * Covers the PelreLin editions. isCallEdition is this test combined with isCallVoiceEdition.
	 */
	public static boolean isCallOnlyEdition(AppEdition edition) {
		boolean isCallOnly = (edition == AppEdition.PelreLinFree)
			| (edition == AppEdition.PelreLinFull)
			| (edition == AppEdition.PelreLinTrial);
		return isCallOnly;
	}

	/**
	 * Covers the CallVoiceRec and VoiceRec families, meaning every edition that records voice.
	 */
	public static boolean isVoiceRecordingEdition(AppEdition edition) {
		boolean isVoiceRecording = (edition == AppEdition.CallVoiceRecFree)
			| (edition == AppEdition.CallVoiceRecFull)
			| (edition == AppEdition.CallVoiceRecTrial)
			| (edition == AppEdition.VoiceRecFree)
			| (edition == AppEdition.VoiceRecFull)
			| (edition == AppEdition.VoiceRecTrial);
		return isVoiceRecording;
	}

	public static boolean isFreeVoiceRecordingEdition(AppEdition edition) {
		boolean isFreeVoiceRecording = (edition == AppEdition.CallVoiceRecFree)
			| (edition == AppEdition.VoiceRecFree);
		return isFreeVoiceRecording;
	}

	/**
	 * Each family has one free and one trial edition, so each of these two tests covers exactly
	 * three editions.
	 */
	public static boolean isFreeEdition(AppEdition edition) {
		return (edition == AppEdition.CallVoiceRecFree) | (edition == AppEdition.PelreLinFree)
			| (edition == AppEdition.VoiceRecFree);
	}

	public static boolean isTrialEdition(AppEdition edition) {
		return (edition == AppEdition.CallVoiceRecTrial) | (edition == AppEdition.PelreLinTrial)
			| (edition == AppEdition.VoiceRecTrial);
	}

	// Callers: SyncGoogleDriveWorker, SyncGoogleDriveIService. Call-record
	// settings are restricted in a free call edition while no licence is purchased; "lite" is the
	// same for voice records. They read PelvoViaApp's edition and licence state, nothing else.
	public static boolean isFreeEdition(Context context) {
		return isFreeCallEdition(PelvoViaApp.getAppEdition()) && !PelvoViaApp.isLicensePurchased();
	}

	/**
	 * Unlike the enum tests, a purchased licence lifts the restriction: a free voice edition with
	 * a licence gives false.
	 */
	public static boolean isLiteEdition(Context context) {
		return isFreeVoiceRecordingEdition(PelvoViaApp.getAppEdition()) && !PelvoViaApp.isLicensePurchased();
	}

	/** @deprecated the name SyncGoogleDriveIService uses for {@link #isFreeEdition(Context)}. */
	@Deprecated
	public static boolean isCallRecordsRestricted(Context context) {
		return isFreeEdition(context);
	}

	/** @deprecated the name SyncGoogleDriveIService uses for {@link #isLiteEdition(Context)}. */
	@Deprecated
	public static boolean isVoiceRecordsRestricted(Context context) {
		return isLiteEdition(context);
	}

	public static boolean isWifiConnected(Context context) {
		NetworkInfo mWifi = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return mWifi != null && mWifi.isConnected();
	}

	/**
	 * The total is split into whole units, largest first, and each unit is subtracted before the
	 * next is taken. For example, 90061000 ms gives 1 day, 1 h, 1 min and 1 s. Leftover
	 * milliseconds below a second are dropped.
	 */
	public static String formatDuration(long duration, Context context) {
		long days = TimeUnit.MILLISECONDS.toDays(duration);
		duration -= TimeUnit.DAYS.toMillis(days);
		long hours = TimeUnit.MILLISECONDS.toHours(duration);
		duration -= TimeUnit.HOURS.toMillis(hours);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
		duration -= TimeUnit.MINUTES.toMillis(minutes);
		long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

		String time;
		// The days field only appears in the first format resource. A duration under 24 h uses the
		// three-field format.
		if (days > 0) {
			time = String.format(context.getString(R.string.time_format), days,
					hours, minutes, seconds);
		} else {
			time = String.format(context.getString(R.string.time_format2), hours,
					minutes, seconds);
		}
		return time;
	}

	public static String formatDateTime(Context context, long timeInMiliseconds,
			boolean showTime) {
		return DatabaseNamer.formatDateTime(context, timeInMiliseconds, showTime);
	}

	public static String formatDateTimeWithLabels(Context context, long timeInMiliseconds,
			String[] labels, boolean showTime) {
		return DatabaseNamer.formatDateTimeWithLabels(context, timeInMiliseconds, labels, showTime);
	}

	/**
	 * @param filePath
	 *            path of the audio file to open
	 */
	public static void openAudioFile(Context context, String filePath) {
		// The file need not exist for the intent to be built. The player reports whatever it can't
		// open.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		File file = new File(filePath);
		// The player gets a content URI of the recorder's FileProvider ("io.ceilings"), readable through the
		// granted permission; a file:// URI handed to another app throws on Android 7 and later.
		intent.setDataAndType(FileProvider.getUriForFile(context, "io.ceilings", file), "audio/*");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}

	public static String getEncodingName(int encoding) {
		return DatabaseNamer.getEncodingName(encoding);
	}

	public static String getEncodingLabel(int encoding) {
		return DatabaseNamer.getEncodingLabel(encoding);
	}

	public static Intent buildShareIntent(ArrayList<String> items, Context context) {
		return DatabaseNamer.buildShareIntent(items, context);
	}

	/**
	 * Same result as buildShareIntent. Both names stay in use.
	 */
	public static Intent createShareIntent(ArrayList<String> files, Context context) {
		return buildShareIntent(files, context);
	}

	/** True when the number belongs to one of the phone's contacts. */
	public static boolean isRecordingAllowed(Context context, String phoneNumber) {
		// Any non-empty display name from getContactName counts as allowed. An unknown number, or
		// a lookup that throws, gives false.
		return !TextUtils.isEmpty(getContactName(context, phoneNumber));
	}

	/** The unpaid user's favourite sync limit (more than 3 pending record syncs), under the names the list and
	 * edit screens call it. */
	public static boolean isLimitReached(Context context, ArrayList<Integer> recIds) {
		// Same test as exceedsSyncLimit: true when more than 3 record syncs are pending.
		return hasPendingRecordSyncs(context, recIds);
	}

	public static boolean exceedsSyncLimit(Context context, ArrayList<Integer> recIds) {
		return hasPendingRecordSyncs(context, recIds);
	}

	public static boolean isEnabled(Context context, String key) {
		return DatabaseNamer.isEnabled(context, key);
	}

	public static int getCodeFor(Context context, String key) {
		return DatabaseNamer.getCodeFor(context, key);
	}

	/**
	 * Creates or deletes the ".nomedia" file in the given folder.
	 */
	public static void setNoMediaFlag(String dirPath, Boolean create) {
		// dirPath must not be null, because trim runs before the try. A blank path does nothing.
		// The result of createNewFile or delete isn't checked, and any exception is swallowed.
		String path = dirPath.trim();
		if (path.equals(""))
			return;
		try {
			File noMediaFile = new File(path, ".nomedia");
			// A null create throws while unboxing inside the try, so it is silently ignored.
			if (create)
				noMediaFile.createNewFile();
			else
				noMediaFile.delete();
		} catch (Exception e) {
		}
	}

	/**
	 * Builds "column in (...)"; values are split into groups of 998
	 * joined with "or", bracketed together.
	 */
	public static String buildInClause(String column, List<Integer> values) {
		// Values are written in groups of at most 998, each group becoming its own "in (...)"
		// joined by "or", and the groups are bracketed together so a condition joined with "and"
		// applies to all of them. For example, 1000 values give
		// "(c in (v1..v998) or c in (v999,v1000))".
		if (values != null && values.size() != 0) {
			// For example, values 4, 7, 9 with column "c" give "c in (4,7,9)", with no outer
			// brackets.
			StringBuilder builder = new StringBuilder();
			builder.append(column);
			builder.append(" in (");
			int inGroup = 0;
			for (int i = 0; i < values.size(); i++) {
				// A new group opens after every 998 values, so value 999 starts "or c in (" and
				// has no leading comma.
				if (inGroup == 998) {
					builder.append(") or ");
					builder.append(column);
					builder.append(" in (");
					inGroup = 0;
				}
				if (inGroup != 0)
					builder.append(",");
				builder.append(values.get(i));
				inGroup++;
			}
			builder.append(")");
			// Outer brackets are added only when there is more than one group. With exactly 998
			// values the clause stays unbracketed.
			return values.size() > 998 ? "(" + builder + ")" : builder.toString();
		}
		// Null and empty lists both give an empty list. In SQLite, "in ()" matches no rows.
		return column + " in ()";
	}

	/**
	 * Same as {@link #buildInClause(String, List)} for an int array.
	 */
	public static String buildArrayInClause(String column, int[] values) {
		// The rules match buildInClause. For example, 999 values give "(c in (v1..v998) or c in
		// (v999))".
		if (values != null && values.length != 0) {
			StringBuilder builder = new StringBuilder();
			builder.append(column);
			builder.append(" in (");
			int inGroup = 0;
			for (int i = 0; i < values.length; i++) {
				if (inGroup == 998) {
					builder.append(") or ");
					builder.append(column);
					builder.append(" in (");
					inGroup = 0;
				}
				if (inGroup != 0)
					builder.append(",");
				builder.append(values[i]);
				inGroup++;
			}
			builder.append(")");
			return values.length > 998 ? "(" + builder + ")" : builder.toString();
		}
		return column + " in ()";
	}

	public static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	/**
	 * Passing false asks for the thumbnail photo rather than the high-resolution one. The stream
	 * is null when the contact has no photo, and the caller must close it.
	 */
	public static InputStream getContactPhotoStream(Context context, long id) {
		Uri contactUri = ContentUris.withAppendedId(
				ContactsContract.Contacts.CONTENT_URI, id);

		return ContactsContract.Contacts.openContactPhotoInputStream(
				context.getContentResolver(), contactUri,
				false);
	}

	public static boolean isExpired(long expDate) {
		return DatabaseNamer.isExpired(expDate);
	}

	/**
	 * @param time
	 *            time in "HH:mm:ss.SSS" format
	 */
	public static String formatTimeCode(String time) {
		// The time code is parsed as UTC, so the parsed millisecond value equals its length in
		// time with no offset. Input that doesn't parse prints a stack trace and returns "".
		SimpleDateFormat simple = new SimpleDateFormat("HH:mm:ss.SSS");
		simple.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date date;
		try {
			date = simple.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
		long ms = date.getTime();
		long seconds = ms / 1000;
		long minutes = seconds / 60;

		String str;
		// At an hour or more, hours are shown. "01:02:03.500" gives 3723 s, so "01:02:03".
		// "00:05:07.000" gives 307 s, so "05:07", and whole minutes are not reduced modulo 60.
		if (ms >= 60 * 60 * 1000) {
			str = String.format("%02d:%02d:%02d", seconds / 3600, minutes % 60,
					seconds % 60);
		} else {
			str = String.format("%02d:%02d", minutes, seconds % 60);
		}

		return str;
	}

	/**
	 * @param pendingRecList
	 * @return
	 */
	public static boolean hasPendingRecordSyncs(Context context,
			ArrayList<Integer> pendingRecList) {
		// The limit is strict: 3 pending syncs give false, and 4 give true.
		if (countPendingRecordSyncs(context, pendingRecList) > 3)
			return true;
		else
			return false;
	}

	/**
	 * @param pendingRecList
	 * @return
	 */
	public static boolean hasPendingFileSyncs(Context context,
			ArrayList<Integer> pendingRecList) {
		if (countPendingFileSyncs(context, pendingRecList) > 3)
			return true;
		else
			return false;
	}

	/**
	 * Counts record cloud rows that still need syncing plus the given
	 * records with FileLocationReal = 0.
	 */
	public static int countPendingRecordSyncs(Context context,
			ArrayList<Integer> recIds) {
		// The count starts at 1 and the return subtracts it again, so the result is the sum of
		// both queries' row counts.
		int count = 1;
		Cursor cursor = null;
		try {
			// The first query matches rows with a nonzero FileLocationReal, ForcedSync or
			// ActionSync, or with SyncStatus equal to 3.
			cursor = RecordCloudRepository.query(context, new String[]{"_id"}, String.format("%s != %s or %s != 0 or %s != %s or %s = %s", 
					"FileLocationReal", 0,
					"ForcedSync",
					"ActionSync", 0,
					"SyncStatus", 3
					), null, null);
			if (cursor != null) {
				count += cursor.getCount();
				cursor.close();
			}

			// The second query narrows the given records to those with FileLocationReal = 0. An
			// empty or null id list matches nothing, because buildInClause gives "in ()".
			cursor = RecordCloudRepository.queryFiltered(context, String.format("(%s) and %s = %s", 
					buildInClause("Fk_id_record", recIds), 
					"FileLocationReal", 0), null);
			
			if (cursor != null)
				count += cursor.getCount();

		} finally {
			if (cursor != null)
				cursor.close();
		}

		// For example, 2 rows from the first query and 1 from the second give 1 + 2 + 1 - 1 = 3,
		// which hasPendingRecordSyncs treats as under its limit.
		return count - 1;
	}

	/**
	 * Counts record cloud link rows that still need syncing plus the given
	 * records with FileLocationReal = 0.
	 */
	public static int countPendingFileSyncs(Context context,
			ArrayList<Integer> recIds) {
		// Same counting as countPendingRecordSyncs, but against RecordCloudLinkRepository. Query
		// exceptions are not caught. Only the cursor is closed, in the finally block.
		int count = 1;
		Cursor cursor = null;
		try {

			cursor = RecordCloudLinkRepository.query(context, new String[]{"_id"}, String.format("%s != %s or %s != 0 or %s != %s or %s = %s", 
					"FileLocationReal", 0,
					"ForcedSync",
					"ActionSync", 0,
					"SyncStatus", 3
					), null, null);
			if (cursor != null) {
				count += cursor.getCount();
				cursor.close();
			}

			cursor = RecordCloudLinkRepository.queryFiltered(context, String.format("(%s) and %s = %s", 
					buildInClause("Fk_id_record", recIds),
					"FileLocationReal", 0), null);
			if (cursor != null)
				count += cursor.getCount();

		} finally {
			if (cursor != null)
				cursor.close();
		}

		return count - 1;
	}

	/**
	 * Returns the app folder on the second external files dir, creating it
	 * if needed, or an empty string if there is none.
	 */
	public static String getSecondaryStoragePath(Context context) {
		
		// Entry 0 of getExternalFilesDirs is the primary external volume. Entry 1 is the next
		// volume, so a device with one volume returns "".
		File[] filesDirs = context.getExternalFilesDirs(null);

		if (filesDirs != null && filesDirs.length > 1) {
			File primarySdPath = filesDirs[1];
			// Android puts null in this array for a volume that is not mounted. A null entry also
			// gives "".
			if (primarySdPath != null) {
				String primarySdFix = resolvePath(primarySdPath
						.getAbsolutePath());

				// ".CVRecorder" is appended directly to the resolved path, with no separator added
				// here. The folder is created if missing, but a failed mkdirs still returns the
				// path.
				String appPath = String.format("%s%s", primarySdFix,
						".CVRecorder");
				File appFolder = new File(appPath);
				if (!appFolder.exists())
					appFolder.mkdirs();
				return appPath;
			}
		}

		return "";
	}

	public static String getAppFolderPath(Context context, Boolean internal) {
		// Unlike getSecondaryStoragePath, this only builds the path and doesn't create the folder.
		// A null internal throws while unboxing.
		String appPath = String.format("%s%s",
				resolvePath((internal ? context.getFilesDir() : Environment
						.getExternalStorageDirectory()).getAbsolutePath()),
				".CVRecorder");

		return appPath;
	}

	public static String getDeviceInfo() {
		StringBuilder builder = new StringBuilder();
		// Each value from the Build fields and the os.version property follows its own fixed
		// escaped text, with one value per line.
		try {
			builder.append("\n\n//------\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f \u043e\u0431 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435------//");
			builder.append("\n  \u0412\u0435\u0440\u0441\u0438\u044f \u044f\u0434\u0440\u0430: "
					+ System.getProperty("os.version"));
			builder.append("\n  \u0412\u0435\u0440\u0441\u0438\u044f \u043f\u0440\u0448\u0438\u0432\u043a\u0438: "
					+ Build.VERSION.INCREMENTAL);
			builder.append("\n  \u0423\u0440\u043e\u0432\u0435\u043d\u044c API: " + Build.VERSION.SDK_INT);
			builder.append("\n  \u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e: " + Build.DEVICE);
			builder.append("\n  \u041f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c: "
					+ Build.MANUFACTURER);
			builder.append("\n  \u041c\u043e\u0434\u0435\u043b\u044c (\u0438 \u043f\u0440\u043e\u0434\u0443\u043a\u0442): "
					+ Build.MODEL + " (" + Build.PRODUCT + ")");
		} catch (Exception e) {
			// Text appended before the exception is kept. The fixed error text is added after it.
			builder.append("\n  \u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435.");
		}
		return builder.toString();
	}
	
	/**
	 * @param path
	 * @return
	 */
	public static String resolvePath(String path) {
		return DatabaseNamer.resolvePath(path);
	}

	/**
	 * @param path
	 * @return
	 */
	public static String ensureLeadingSeparator(String path) {
		if (TextUtils.isEmpty(path)) {
			return path;
		}
		// For example, "a/b" becomes "/a/b", "/a/b" is unchanged, and null or "" are returned as
		// given.
		return (path.charAt(0) != File.separatorChar) ? File.separatorChar + path
				: path;
	}
	
	/**
	 * Opens a URL using the default method for doing so
	 * 
	 * @param uri
	 *            the uri
	 */
	public static void openUrl(Activity activity, String uri) {
		FileSharer.openUrl(activity, uri);
	}
	
	public static void openMarketFullApp(Activity activity) {
		try {
			// If opening the market URI throws, the browser URI is tried instead. An exception
			// from that second call is not caught.
			openUrl(activity, activity.getString(R.string.URI_MARKET_APP_FULL));
		} catch (Exception e) {
			openUrl(activity, activity.getString(R.string.URI_BROWSER_APP_FULL));
		}
	} 	
	
	public static void openMarketThisApp(Activity activity) {
		try {
			openUrl(activity, activity.getString(R.string.URI_MARKET_APP_THIS));
		} catch (Exception e) {
			openUrl(activity, activity.getString(R.string.URI_BROWSER_APP_THIS));
		}
	} 	
	
	public static void openHelpCenter(Activity activity) {
		openUrl(activity, activity.getString(R.string.URI_BR_HELP_CENTER_HOME));
	}

	/**
	 * @param fileName
	 * @return
	 */
	public static String escapeFileName(String fileName) {
		return DatabaseNamer.escapeFileName(fileName);
	}

	/** A record's name as the database and the folder scan keep it: the file name of its path. */
	public static String sanitizeText(String path) {
		return DatabaseNamer.getFileName(path);
	}

	public static int getStoredFormatCode(Context context, String format) {
		return DatabaseNamer.getStoredFormatCode(context, format);
	}

	public static int parseFormatCode(String format) {
		return DatabaseNamer.parseFormatCode(format);
	}

	public static int resolveFormatCode(Context context, String format) {
		// A stored code of 0 or less means no usable stored value, so the code is parsed from the
		// format string. A positive stored code wins.
		int storedCode = getStoredFormatCode(context, format);
		return storedCode <= 0 ? parseFormatCode(format) : storedCode;
	}

	/**
	 * Позволяет установить нужную локаль
	 * @param context
	 */
	public static void setAppLocale(Context context, String inputLocale, boolean isRecursive) {
		String localeString = inputLocale;
		// When isRecursive is true and the stored value is the default-language key, the language
		// of the current resource configuration is used instead. A null inputLocale throws here.
		if (isRecursive && localeString.equals(context.getString(R.string.pref_Language_default_k))) {
			localeString = context.getResources().getConfiguration().locale.getLanguage();
		}

		Locale locale = new Locale(localeString);
		// This changes the JVM-wide default locale, so later String.format calls with the default
		// locale, such as the one in queryStringField, follow it.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		context.getResources().updateConfiguration(config, null);
	}

	
	public static void showBuyDialog(final Activity activity, String featureName) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Both buttons open OfferActivityNew. featureName fills the placeholder in the msg_buy_app
		// text.
		builder.setTitle(R.string.dialog_title_buy_app)
				.setMessage(activity.getString(R.string.msg_buy_app, featureName))
				.setPositiveButton(R.string.button_premium,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(activity, OfferActivityNew.class);
								activity.startActivity(intent);
							}
						})
				.setNegativeButton(R.string.button_more_information,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(activity, OfferActivityNew.class);
								activity.startActivity(intent);
							}
						});
		builder.show();
	}

	/**
	 * Returns:<br>
	 * <strong>1</strong> if the stored action for the number is 2;<br>
	 * <strong>0</strong> if another action is stored;<br>
	 * <strong>-1</strong> otherwise;<br>
	 * 
	 * @param context
	 * @param num
	 * @return
	 */
	public static int getCallTypeByNumber(Context context, String num) {
		Cursor cursor = null;
		// The value stays -1 when no PhoneContactRepository row matches or when an exception is
		// caught.
		int callType = -1;

		try {

			cursor = context
					.getContentResolver()
					.query(Uri.withAppendedPath(
							ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
							Uri.encode(num)),
							new String[] {
								ContactsContract.PhoneLookup.DISPLAY_NAME,
								ContactsContract.PhoneLookup._ID },
								null, null, null);

			// определить номер не только в контакте
			String iLike = String.format("%s in (?, ?)", "Phone");
			// The second argument keeps only the network portion of the number, so a stored number
			// can match with or without extra characters.
			String[] iLikeArgs = new String[] { num,
					PhoneNumberUtils.extractNetworkPortion(num) };

			if (cursor.getCount() > 0)
				cursor.moveToFirst();

			cursor.close();

			// A null projection asks for all columns. ContactActionValues reads the type and
			// action from these rows.
			cursor = PhoneContactRepository.query(context, null, iLike, iLikeArgs, null);

			if (cursor.getCount() > 0) {
				int number = -1;
				int voice = -1;

				// Later rows of the same type overwrite earlier ones, so the last type-1 and last
				// type-2 actions are the ones kept.
				while (cursor.moveToNext()) {

					int id = ContactActionValues.getType(cursor);
					switch (id) {

					case 1:
						number = ContactActionValues.getAction(cursor);
						break;
					case 2:
						voice = ContactActionValues.getAction(cursor);
						break;

					default:
						break;
					}
				}

				// The type-1 action wins whenever one was found. For example, type 1 with action 0
				// and type 2 with action 2 give 0. With only type 2 found, action 2 gives 1.
				if ((number > -1) & (voice > -1))
					callType = (number == 2) ? 1 : 0;
				else if (number > -1) {
					callType = (number == 2) ? 1 : 0;
				} else if (voice > -1) {
					callType = (voice == 2) ? 1 : 0;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return callType;
	}

	/**
	 * Способ перезагрузки приложения 
	 * 
	 * @param actionName в случае если нам необходимо перезапустить с определенным действием
	 */
	public static boolean restartApp(Activity activity, String actionName) {
		// Only the task's root activity relaunches the app. Any other activity returns false and
		// starts nothing. The current activity is not finished here.
		if (activity.isTaskRoot()) {
			final Intent i = activity.getPackageManager()
					.getLaunchIntentForPackage(activity.getPackageName());
			
			if (!TextUtils.isEmpty(actionName))
				i.setAction(actionName);
			
			activity.startActivity(i);
			return true;
		}
		return false;
	}

	public static boolean hasMatchingDeviceConfig(Context context, AppSettings settings) {
		DeviceProfiles deviceProfiles = new DeviceProfiles(context);
		// Profiles are loaded by populate() before findByPrefix searches them by the
		// manufacturer-and-model key.
		deviceProfiles.populate();

		boolean matchConfig = false;

		// Once a profile matches, the flag makes the remaining profiles skip every test. AAC
		// compares the AAC quality and WAV the WAV quality. Other codecs skip the quality check,
		// but all four indices must still be equal.
		for (DeviceProfiles.DeviceProfile profile : deviceProfiles.findByPrefix(deviceProfiles.makeKey(Build.MANUFACTURER, Build.MODEL))) {
			if (!matchConfig) {
				// совпадает тип кодека
				if (profile.codecPref.equals(settings.getRecordSettings().getCodecPref()))
					// для AAC и WAV должен совпадать и их параметр
					if (settings.getRecordSettings().getCodecPref().equals(context.getString(R.string.pref_TF_AAC_k))
							? profile.aacQualityPref.equals(settings.getRecordSettings().getAacQualityPref())
							: !settings.getRecordSettings().getCodecPref().equals(context.getString(R.string.pref_TF_WAV_k))
									|| profile.wavQualityPref.equals(settings.getRecordSettings().getWavQualityPref()))
						// а так же совпадают номера кодеков, номера каналов и их альтернативная версия
						if (profile.codecIndex == settings.getRecordSettings().getCodecIndex()
								&& profile.codecIndexAlt == settings.getRecordSettings().getCodecIndexAlt()
								&& profile.channelIndex == settings.getRecordSettings().getChannelIndex()
								&& profile.channelIndexAlt == settings
									.getRecordSettings().getChannelIndexAlt())
							matchConfig = true;
			}
		}
		return matchConfig;
	}
	
	public static void startServiceCompat(Context context, Intent intent) {
		
		// Android 8 to 12 (API 26 to 32) use startForegroundService. Such a service must call
		// startForeground within a few seconds. API 33 and later, and versions below 26, use
		// startService.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.startService(intent);
			} else {				
				//startForegroundService на версиях меньших 33
				context.startForegroundService(intent);
			}
		} else {
			
			context.startService(intent);
		}
	}
	
	/**
	 * Проверяет возможность записи по указанному пути
	 * 
	 * @param context
	 * @param path
	 */
	public static boolean isFolderWritable(Context context, String path){
		// Writability is tested by creating and then deleting a probe file. A missing folder makes
		// createNewFile throw IOException, which gives false. Other exceptions, such as
		// SecurityException, are not caught.
		boolean isWritable = false;
		final String appFolder = CallRecordingUtils.resolvePath(path);
		try {
			File testingFile = new File(appFolder, "DemoFile.txt");
			// A leftover probe file is removed first, so createNewFile really creates a new one.
			if (testingFile.exists())
				testingFile.delete();

			testingFile.createNewFile();
			testingFile.delete();
			isWritable = true;

		} catch (IOException e) {
			e.printStackTrace();
			isWritable = false;
		}
		return isWritable;
	}
	
	public static void configureLogging(boolean showLog, String logFilePath) {
		ch.qos.logback.classic.Logger root = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("ROOT");
		ch.qos.logback.classic.Logger transferLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("DataTransferIService");
		ch.qos.logback.classic.Logger dbLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("DBContentProvider");
		ch.qos.logback.classic.Logger cvrLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("CVRDataScanService");

		final ch.qos.logback.classic.LoggerContext context = (ch.qos.logback.classic.LoggerContext) LoggerFactory.getILoggerFactory();
		// Resetting clears every earlier appender and level, so each call replaces the whole
		// logging setup rather than adding to it.
		context.reset();

		PatternLayoutEncoder fileAppenderCfg = new PatternLayoutEncoder();
		fileAppenderCfg.setContext(context);
		fileAppenderCfg.setPattern("%d{dd-MM-yyyy HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n");
		fileAppenderCfg.start();

		FileAppender<ILoggingEvent> fileAppender = new FileAppender<ILoggingEvent>();
		fileAppender.setName("FileAppender");
		fileAppender.setContext(context);
		fileAppender.setFile(logFilePath);
		fileAppender.setEncoder(fileAppenderCfg);
		fileAppender.start();

		PatternLayoutEncoder cfg = new PatternLayoutEncoder();
		cfg.setContext(context);
		cfg.setPattern("[%thread] %msg%n");
		cfg.start();
		// The file appender is attached only to root. The named loggers reach it by additivity,
		// and their TRACE level lets their events into the file even when root is at WARN.
		root.addAppender(fileAppender);

		if (showLog)
			root.setLevel(ch.qos.logback.classic.Level.TRACE);
		else
			root.setLevel(ch.qos.logback.classic.Level.WARN);

		// These three loggers get level TRACE whatever showLog is.
		transferLogger.setLevel(ch.qos.logback.classic.Level.TRACE);
		dbLogger.setLevel(ch.qos.logback.classic.Level.TRACE);
		cvrLogger.setLevel(ch.qos.logback.classic.Level.TRACE);
	}

	public static String formatDate(Date date) {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
		// uses the default locale and time zone.
		SimpleDateFormat format = new SimpleDateFormat(
				RecorderPaths.dateTimeFormat);
		return format.format(date);
	}

	public static int dpToPx(float dp, Context context) {
		return UiUtilsKt.dpToPx(dp, context);
	}

	/**
	 * A file size as the list rows show it: the byte count in the largest of the given units (b, Kb, Mb, Gb, Tb, each
	 * 1024 of the one before) with one decimal, and the unit after a space when withUnit. The
	 * record lists call it, nobody held it.
	 */
	public static String queryStringField(Context context, long size, String[] units, boolean withUnit) {
		// For example, 1536 with units {b, Kb, Mb, Gb, Tb} divides once, giving "1.5 Kb". Sizes
		// beyond the last unit stay in it. units must not be empty.
		double value = size;
		int unit = 0;
		while (value >= 1024 && unit < units.length - 1) {
			value /= 1024;
			unit++;
		}
		// Under 1024 the raw byte count is printed without decimals, for example "512 b". Above
		// that, the decimal separator follows the default locale.
		String number = unit == 0 ? String.valueOf(size) : String.format(Locale.getDefault(), "%.1f", value);
		return withUnit ? number + " " + units[unit] : number;
	}
}
