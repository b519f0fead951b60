/*
 * Rebuilds a PendingIntentWrapper from a Parcel with the same reading steps as the holder creator:
 * only field 1 is kept, as a PendingIntent.
 */
package app.auth.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        // Null unless field 1 is read, so an empty parcel yields a PendingIntentWrapper around
        // null.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            if (SafeParcelReader.v(header) != 1) {
                SafeParcelReader.J(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.o(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new PendingIntentWrapper(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingIntentWrapper[i];
    }
}
