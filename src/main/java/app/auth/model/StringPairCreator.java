/*
 * Rebuilds a StringPair from a Parcel: field 1 becomes the first string, field 2 the second, and
 * any other id goes to J.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        String str = null;
        String str2 = null;
        // A missing id leaves its string null; for example, a parcel with only field 2 gives
        // StringPair(null, value).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.v(header);
            if (fieldId == 1) {
                str = SafeParcelReader.p(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.J(parcel, header);
            } else {
                str2 = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new StringPair(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
