/*
 * Rebuilds a GroupRequest from a Parcel. Field 1 is a nested StringPair read through
 * StringPair.CREATOR, field 2 is a string, and any other id goes to J.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GroupRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        StringPair stringPair = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.v(header);
            // If field 1 is absent, GroupRequest receives a null StringPair; likewise, a missing
            // field 2 gives a null string.
            if (fieldId == 1) {
                stringPair = SafeParcelReader.o(parcel, header, StringPair.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.J(parcel, header);
            } else {
                str = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new GroupRequest(stringPair, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GroupRequest[i];
    }
}
