/*
 * Rebuilds a StringTriple from a Parcel, mapping field ids 1, 2 and 3 to its three strings in
 * order and handing any other id to J.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        // Order in the parcel does not matter; for example, fields 3 then 1 give
        // StringTriple(first, null, third), with the absent id 2 left null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.v(header);
            if (fieldId == 1) {
                str = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.p(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.J(parcel, header);
            } else {
                str3 = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new StringTriple(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringTriple[i];
    }
}
