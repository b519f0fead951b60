/*
 * Rebuilds a RequestOptions.BooleanFlag from a Parcel, keeping only field 1 and handing every
 * other field header to J.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanFlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        // Stays false when the parcel holds no field 1; if field 1 appears twice, the last value
        // read wins.
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            if (SafeParcelReader.v(header) != 1) {
                SafeParcelReader.J(parcel, header);
            } else {
                z = SafeParcelReader.w(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new RequestOptions.BooleanFlag(z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestOptions.BooleanFlag[i];
    }
}
