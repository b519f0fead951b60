package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Field ids 1, 2 and 3 map to the three constructor strings in order; any other id is skipped and
 * a missing one stays null.
 */
public final class StringTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str3 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Enforces the end offset read at the start of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringTriple(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringTriple[i];
    }
}
