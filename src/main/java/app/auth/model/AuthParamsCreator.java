/*
 * Rebuilds a RequestOptions.AuthRequest from a Parcel, reading two booleans, three strings and a
 * string list by field id until the parcel position reaches end.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AuthParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList<String> arrayList = null;
        // The booleans default to false, and the strings and list to null, when their ids never
        // appear in the parcel.
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 1:
                    // Ids 1 and 4 are booleans read through w; ids 2, 3 and 5 are strings read
                    // through p.
                    z = SafeParcelReader.w(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    z2 = SafeParcelReader.w(parcel, header);
                    break;
                case 5:
                    str3 = SafeParcelReader.p(parcel, header);
                    break;
                case 6:
                    // Id 6 is the only list field and is read through r; any id above 6 falls to
                    // the default branch.
                    arrayList = SafeParcelReader.r(parcel, header);
                    break;
                default:
                    SafeParcelReader.J(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // Values reach the constructor in field-id order 1 to 6: z, str, str2, z2, str3,
        // arrayList.
        return new RequestOptions.AuthRequest(z, str, str2, z2, str3, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestOptions.AuthRequest[i];
    }
}
