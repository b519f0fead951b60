/*
 * Static helpers for the call recorder. They read audio lengths from files or MediaStore, look up
 * contacts by phone number through PhoneLookup, open store, site and settings pages through
 * intents, format times, switch the app locale, start the recording service, manage .nomedia
 * markers and build the records folder path. The class has no fields, so there is no shared state,
 * and each method creates and closes its own cursor or player. Most lookups turn failures into a
 * fallback value (0, -1, false or the caller's default) instead of throwing. getContactRecordMode
 * combines a phone filter with the RecordingRepository's stored exception entries to choose a
 * recording rule.
 */
package app.callrecorder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;

import app.recording.Track;

import io.ceilings.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AppUtils
{

	/**
	 * Opens the file with a MediaPlayer and prepares it synchronously to read its length in
	 * milliseconds; any failure, such as a missing or unplayable file, yields 0.
	 */
	public static int getAudioDuration(String cFile)
	{
		MediaPlayer mp = new MediaPlayer();
		try
		{
			mp.setDataSource(cFile);
			mp.prepare();
			return mp.getDuration();
		}
		catch (Exception e)
		{
			return 0;
		}
		finally
		{
			// Runs after the return value is taken, so the player's native resources are freed on
			// both the success and the failure path.
			mp.release();
		}
	}
	
	/**
	 * Keeps only the text after the last separator, treating backslashes like slashes: rec\a/b.amr
	 * becomes b.amr, a name with no separator comes back unchanged, and a path that ends in a
	 * separator gives an empty string.
	 */
	public static String getFileName(String cPath)
	{
	   String file2 = cPath.replace('\\', '/');
		  
	   while (file2.indexOf('/')>=0)
	   {
		   file2 = file2.substring(file2.indexOf('/')+1, file2.length());
	   }
	   
	   return file2;
	}



	/**
	 * Returns the display name of the first contact whose number matches the trimmed phoneNumber
	 * through the PhoneLookup filter URI, or defVal when nothing matches or any exception occurs,
	 * for instance a null number or a denied contacts permission.
	 */
	public static String getContactName(Context ctx, String phoneNumber, String defVal)
	{
		try	
		{
			String[] projection = new String[] { ContactsContract.Data.DISPLAY_NAME };
			Uri Uri_Lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(phoneNumber.trim()));
			Cursor cursor = ctx.getContentResolver().query(Uri_Lookup, projection, null, null, null);

			try
			{
				if (cursor.getCount() > 0)
				{
					if (cursor.moveToFirst() )	
						return cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
				}
			}
			finally
			{
				// Closes the cursor even when the name is returned from inside the try.
				cursor.close();
			}
		}
		catch(Exception ex){}

		return defVal;		
	}




	/**
	 * Converts backslashes to slashes and makes sure there is one trailing slash: C:\rec gives
	 * C:/rec/ and a/ stays a/; null or empty input is returned as is.
	 */
	public static String withTrailingSlash(String cFolder)
    {
        if (android.text.TextUtils.isEmpty(cFolder)) return cFolder;
        
        String cResult = cFolder.replace('\\', '/');
        
        if (!cResult.substring(cResult.length() -1, cResult.length()).equals("/"))
        {
        	cResult = cResult+"/";
        }
        
        return cResult;
    }
    
    /**
     * Fires an ACTION_VIEW intent for the URI; if no app can handle it, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUri(Activity ctx, String cUri)
    {
    	final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(cUri));
        ctx.startActivity(intent);
    }

	/**
	 * Tries the store URI first and relies on openUri throwing when no store app can handle it to
	 * fall back to the browser URI.
	 */
	public static void openMarketPage(Activity ctx)
	{
		try
		{
			openUri(ctx, ctx.getString(R.string.URI_MARKET_APP_THIS));
		}
		catch (Exception e)
		{
			openUri(ctx, ctx.getString(R.string.URI_BROWSER_APP_THIS));
		}
	}

	/** Opens the system settings page of this app. */
	public static void openAppSettings(Activity ctx)
	{
		ctx.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.getPackageName(), null)));
	}

	public static void openHelpCenter(Activity ctx)
	{
		openUri(ctx, ctx.getString(R.string.URI_BR_HELP_CENTER_SEC_HELP_REC));
	}

	public static void openSite(Activity ctx)
	{
		openUri(ctx, ctx.getString(R.string.URI_BR_SITE));
	}
    



	/**
	 * Applies the language code lang to both the JVM default locale and the app's resources; the
	 * special default key keeps the language the resources are currently configured with.
	 */
	public static void setAppLocale(Context context, String lang)
	{
		String nLang = lang;

		Resources rs = context.getResources();

		if( lang.equals( context.getString(R.string.svLanguage_default_k)))
		{
			Configuration conf = rs.getConfiguration();
			nLang = conf.locale.getLanguage();
		}

		Locale locale = new Locale(nLang);
		Locale.setDefault(locale);
		// The new Configuration is filled with only the locale before it is applied.
		Configuration config = new Configuration();
		config.locale = locale;
		rs.updateConfiguration(config, null);

	}

	/**
	 * Uses startForegroundService on API 26 through 32, and plain startService below 26 and from
	 * API 33 on; in the middle range the started service must call startForeground within the
	 * platform's time limit.
	 */
	public static void startRecordingService(Context context, Intent serviceIntent)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				context.startService(serviceIntent);
			else
				context.startForegroundService(serviceIntent);
		}
		else
			context.startService(serviceIntent);
	}







	/**
	 * Returns the recording rule stored for this number: 1 or 0 from a matching exception entry,
	 * or -1 when no entry applies or an error occurs.
	 */
	public static int getContactRecordMode(Context context, RecordingRepository states, String phone)
	{

		Cursor managedCursor = null;

		try
		{
			Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
			ContentResolver cntResolv = context.getContentResolver();
			managedCursor = cntResolv.query(uri, new String[] { ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data._ID}, null, null, null);
			String phone2 = PhoneNumberUtils.extractNetworkPortion(phone);
			String phone3;

			// Builds a filter expression that matches either the number as given, with double
			// quotes doubled, or its network portion from extractNetworkPortion; for "+1 555" the
			// list holds "+1 555" and "+1555".
			phone3 = "Phone in (\""+phone.replace("\"", "\"\"")+"\",\""+phone2+"\")";

			if (managedCursor.getCount() > 0)
			{
				managedCursor.moveToFirst();
			}

			managedCursor.close();

			ArrayList<Track> records;
			// The expression is handed to getExceptions; an empty result list returns -1 straight
			// away.
			records = states.getDatabase().getExceptions(phone3);

			int dur2might = -1;
			int dur1might = -1;
			Track Record;
			if (records.size() > 0)
			{
				int cnt = records.size();
				// Each Track's getDuration picks which slot (1 or 2) it fills and getPosition
				// supplies the value; other durations are ignored, and a later entry of the same
				// kind overwrites an earlier one.
				for (int i = 0; i <cnt; i++)
				{
					Record = records.get(i);
					
					switch (Record.getDuration())
					{
						case 1:
						{
							dur1might = Record.getPosition();
							break;
						}
						case 2:
						{
							dur2might = Record.getPosition();
							break;
						}
					}
				}
			}
			else {
				managedCursor.close();
				return -1;
			}
			
			// An entry of type 1 takes precedence over an entry of type 2
			if (dur1might > -1 & dur2might > -1)
			{
				// A stored value of 2 maps to 1 and any other value maps to 0; for example,
				// entries (1, 0) and (2, 2) give dur1might 0, so the result is 0.
				int iDur = 0;
				if (dur1might == 2) {iDur = 1;}
				managedCursor.close();
				return iDur;
			}
			
			else if (dur1might > -1)
			{
				int iDur = 0;
				if (dur1might == 2) {iDur = 1;}
				managedCursor.close();
				return iDur;
			}
			
			else if (dur2might > -1)
			{
				int iDur = 0;
				if (dur2might == 2) {iDur = 1;}
				managedCursor.close();
				return iDur;
			}
			
			managedCursor.close();
			return -1;
			
		}
		catch (Exception e)
		{
			// Any failure, such as a null cursor or a database error, is logged and falls through
			// to -1; the finally block closes the cursor on every path.
			e.printStackTrace();
		}
		finally
		{
			if (managedCursor!=null) managedCursor.close();
		}

		return -1;
	}


	/**
	 * Formats milliseconds as a clock string in UTC, so no local offset is added: 90,000 gives
	 * "01:30" and 3,700,000 gives "01:01:40"; hours appear only above one full hour.
	 */
	public static String formatDuration(final int duration)
	{
		final SimpleDateFormat formatter = new SimpleDateFormat();
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		if (duration > 60 * 60 * 1000) {
			formatter.applyPattern("HH:mm:ss");
		} else {
			formatter.applyPattern("mm:ss");
		}
		return formatter.format(new Date(duration));
	}

	/**
	 * Returns the _id of the first PhoneLookup match, or 0 for a null or empty number, no match,
	 * or any exception; Contacts._ID and Data._ID share the column name _id, so the column read is
	 * the one projected.
	 */
	public static int getContactId(Context context, String phone)
	{
		if( phone == null ) return 0;

		Cursor managedCursor = null;

		try
		{
			if( phone.equals("") ) return 0;
			String[] projection = new String[] { ContactsContract.Contacts._ID };
			Uri Uri_Lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(phone));
			managedCursor = context.getContentResolver().query(Uri_Lookup, projection, null, null, null);

			if( managedCursor.moveToNext() )
			{
				return managedCursor.getInt(managedCursor.getColumnIndex(ContactsContract.Data._ID));
			}
			else
			{
				return 0;
			}
		}
		catch (Exception e)
		{
			return 0;
		}
		finally
		{
			if( managedCursor != null )
			{
				managedCursor.close();
			}
		}
	}

	/**
	 * True when the PhoneLookup query for the number returns at least one row; null input, empty
	 * input and any exception give false, and the cursor is closed on each path that opened it.
	 */
	public static boolean hasContact(Context context, String phone)
	{
		if( phone == null ) return false;

		Cursor managedCursor = null;

		try
		{
			if( phone.equals("") ) return false;
			String[] projection = new String[] { ContactsContract.Contacts.DISPLAY_NAME };
			Uri Uri_Lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(phone));
			managedCursor = context.getContentResolver().query(Uri_Lookup, projection, null, null, null);

			if( managedCursor.getCount() > 0 ) {
				managedCursor.close();
				return true;
			}
			else
			{
				managedCursor.close();
				return false;
			}
		}
		catch (Exception e)
		{
			if( managedCursor != null )
			{
				managedCursor.close();
			}
			return false;
		}
	}

	/**
	 * Splits milliseconds into whole days, hours, minutes and seconds by subtracting each unit in
	 * turn and dropping leftover milliseconds: 90,061,000 gives 1, 1, 1, 1.
	 */
	public static String formatElapsed(long elapsedTime, Context context)
	{
		long days = TimeUnit.MILLISECONDS.toDays(elapsedTime);
		elapsedTime = elapsedTime - TimeUnit.DAYS.toMillis(days);
		long hours = TimeUnit.MILLISECONDS.toHours(elapsedTime);
		elapsedTime = elapsedTime - TimeUnit.HOURS.toMillis(hours);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTime);
		elapsedTime = elapsedTime - TimeUnit.MINUTES.toMillis(minutes);
		long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime);



		// With at least one day, the four-value time_format string is used; otherwise time_format2
		// receives hours, minutes and seconds.
		if (days > 0)
		{
			return String.format(context.getString(R.string.time_format), days, hours, minutes, seconds);
		}
		else
		{
			return String.format(context.getString(R.string.time_format2), hours, minutes, seconds);
		}
	}

	/**
	 * Looks up the DURATION of the MediaStore audio entry whose display name equals displayName,
	 * using the audio table chosen for the configured storage folder; no row or a null value gives
	 * 0, while a non-numeric value throws NumberFormatException to the caller.
	 */
	public static int getDurationByName(Context context, final String displayName)
	{
		final AppSettings settings = new AppSettings(context);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(settings.getStorageFolder());

		Cursor audio = null;
		try
		{
			String[] projection = new String[] {MediaStore.Audio.Media.DURATION};

			// Make the query.
			audio = context.getContentResolver().query(uri, projection, MediaStore.Audio.Media.DISPLAY_NAME + "=?", new String[]{displayName}, null);

			if( audio != null && audio.getCount() > 0 )
			{
				audio.moveToFirst();
				return audio.isNull(0) ? 0 : Integer.parseInt(audio.getString(0));
			}
			else
			{
				return 0;
			}

		}
		finally
		{
			if( audio != null ) audio.close();
		}
	}

	/**
	 * Builds a text block that starts with two blank lines and a header, then lists kernel
	 * version, incremental build, API level, device, manufacturer, and model with product; if
	 * reading a value throws, an error line is appended after whatever was already added.
	 */
	public static String getDeviceInfo()
	{
		final StringBuilder sb = new StringBuilder();

		try
		{
			sb.append("\n\n//------Информация об устройстве------//");
			sb.append("\n  Версия ядра: " + System.getProperty("os.version"));
			sb.append("\n  Версия пршивки: " + Build.VERSION.INCREMENTAL);
			sb.append("\n  Уровень API: " + Build.VERSION.SDK_INT);
			sb.append("\n  Устройство: " + Build.DEVICE);
			sb.append("\n  Производитель: " + Build.MANUFACTURER);
			sb.append("\n  Модель (и продукт): " + Build.MODEL + " (" + Build.PRODUCT + ")");
		}
		catch (final Exception e)
		{
			sb.append("\n  Ошибка при получении информации о устройстве.");
		}

		return sb.toString();
	}

	/**
	 * Creates (act true) or deletes (act false) a .nomedia file in the trimmed folder, the marker
	 * that keeps media scanners from indexing it; blank folders are skipped and I/O errors are
	 * ignored.
	 */
	public static void setNoMedia(String folder, Boolean act)
	{
		String fld = folder.trim();

		if( fld.equals("") ) return;

		try
		{
			final File f = new File(fld, ".nomedia");

			if (act)
			{
				// createNewFile leaves an existing marker in place and returns false.
				f.createNewFile();
			}
			else
			{
				f.delete();
			}
		}
		catch (final Exception ex)
		{}
	}







	/**
	 * Always resolves to the private, app-internal location.
	 */
	public static String getRecordsFolder( Context context){
		return getRecordsPath( context, true );
	}

	/**
	 * Appends the fixed subfolder name, with a leading and a trailing slash, to the app's files
	 * directory when getPrivate is true, or to the external storage root otherwise.
	 */
	public static String getRecordsPath( Context context, Boolean getPrivate ){
			String htr = "/Записанные звонки/";

			File folder = getPrivate ? context.getFilesDir() : Environment.getExternalStorageDirectory();
			return folder.getAbsolutePath() + htr;
	}

	/**
	 * The remaining one-line methods are alternate names that delegate unchanged to the helpers
	 * above.
	 */
	public static String getCallerName(Context context, String phone, String defVal) { return getContactName(context, phone, defVal); }

	public static void startService(Context context, Intent serviceIntent) { startRecordingService(context, serviceIntent); }

	public static boolean isContact(Context context, String phone) { return hasContact(context, phone); }

	public static int getRecordRule(Context context, RecordingRepository states, String phone) { return getContactRecordMode(context, states, phone); }

	public static String appendSeparator(String folder) { return withTrailingSlash(folder); }
}
