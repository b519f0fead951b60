/*
 * Rebuilds an AccountInfo from a Parcel. It reads tagged fields in a loop until the parcel
 * position reaches end, then hands the collected values to the AccountInfo constructor.
 */
package app.auth.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below runs only while the parcel position is below this value, so each branch
        // must consume its field for the loop to progress.
        int end = SafeParcelReader.K(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        // Fields may arrive in any order. An id that never appears leaves its local null, and a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 1:
                    str = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    str3 = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    str4 = SafeParcelReader.p(parcel, header);
                    break;
                // Id 5 alone is a Uri, read with Uri.CREATOR; the other six ids are strings read
                // through p.
                case 5:
                    uri = SafeParcelReader.o(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    str5 = SafeParcelReader.p(parcel, header);
                    break;
                case 7:
                    str6 = SafeParcelReader.p(parcel, header);
                    break;
                // Ids outside 1 to 7 are handed to J and change none of the locals.
                default:
                    SafeParcelReader.J(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // Arguments follow field-id order: ids 1 to 4 fill the first four strings, id 5 the Uri,
        // and ids 6 and 7 the last two strings.
        return new AccountInfo(str, str2, str3, str4, uri, str5, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has the caller's length and holds only nulls until filled.
        return new AccountInfo[i];
    }
}
