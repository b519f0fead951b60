/*
 * Rebuilds a PendingIntentHolder from a Parcel, keeping only field 1 as a PendingIntent read
 * through PendingIntent.CREATOR.
 */
package app.auth.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        // Remains null when the parcel has no field 1, so PendingIntentHolder can be built with a
        // null PendingIntent.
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
        return new PendingIntentHolder(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingIntentHolder[i];
    }
}
