/*
 * Answers account questions for the rest of the app through one shared INSTANCE. The e-mail and
 * whether an account exists both come from the type-1 row of the cloud status repository, read
 * through CursorReader. Whether a user token exists comes from the general settings. Each call
 * runs a fresh query, and no state is kept between calls.
 */
package app.feedback;

import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.Providers.CloudStatusRepository;

import kotlin.jvm.internal.Intrinsics;

import app.data.CursorReader;

import kotlin.text.StringsKt;

import app.settings2.AppSettings;

public final class AccountInfo {

	public static final AccountInfo INSTANCE;

	public final String getEmail(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		Cursor cursor = CloudStatusRepository.queryByType(context, 1);
		String result = CursorReader.readStringFromRow(cursor, "EMail", true, true);
		Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
		return result;
	}

	public final boolean hasAccount(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		Cursor cursor = CloudStatusRepository.queryByType(context, 1);
		int num = CursorReader.readIntFromRow(cursor, "_id", true, true);
		// An account counts as present only when the row's _id is above zero.
		return num > 0;
	}

	public final boolean hasUserToken(AppSettings settings) {
		Intrinsics.checkNotNullParameter(settings, "settings");
		String userTokenSpRecord = settings.getGeneralSettings().getUserTokenSpRecord();
		Intrinsics.checkNotNullExpressionValue(userTokenSpRecord, "getUserTokenSpRecord(...)");
		// A token of only whitespace trims to empty, so "  " yields false.
		String token = StringsKt.trim(userTokenSpRecord).toString();
		return !(token == null || token.length() == 0);
	}

	private AccountInfo() {
	}

	static {
		AccountInfo object = new AccountInfo();
		INSTANCE = object;
	}
}
