/*
 * Turns a stored record id into a phone action. The number is read from the record through
 * FileRecordRepository and CallRecordValues, then either shown in the system dialer or passed to
 * UiHelperKt.startCall. Ids of zero or below are ignored. The class also reports when the app was
 * first installed. One shared INSTANCE is created in the static block.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.PelvoVia.General.Providers.FileRecordRepository;

import app.data.CallRecordValues;

import app.ui4.UiHelperKt;

public final class DialerHelper {

	public static final DialerHelper INSTANCE;

	private final String getPhoneNumber(Context context, int rowId) {
		Cursor cursor = FileRecordRepository.queryById(context, rowId);
		String phoneNumber = CallRecordValues.getPhoneSubscrClosing(cursor, true, true);
		return phoneNumber;
	}

	public final void dialNumber(Context context, int rowId) {
		Intrinsics.checkNotNullParameter(context, "context");
		if (rowId > 0) {
			String phoneNumber = this.getPhoneNumber(context, rowId);
			// ACTION_DIAL only fills in the dialer, and the user still places the call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
			context.startActivity(intent);
		}
	}

	public final long getInstallTime(Context context) {
		try {
			Intrinsics.checkNotNullParameter(context, "context");
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// The time is in milliseconds since the epoch. The checked exception that
			// getPackageInfo declares is passed on unwrapped by sneakyThrow.
			long installTime = packageInfo.firstInstallTime;
			return installTime;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void callPhone(Context context, int rowId) {
		Intrinsics.checkNotNullParameter(context, "context");
		if (rowId > 0) {
			String phoneNumber = this.getPhoneNumber(context, rowId);
			// A null number throws here, before any call is started.
			Intrinsics.checkNotNull(phoneNumber);
			UiHelperKt.startCall(context, phoneNumber, null); // the Kotlin default-argument call, in the form Java can make
		}
	}

	private DialerHelper() {
	}

	static {
		DialerHelper object = new DialerHelper();
		INSTANCE = object;
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
