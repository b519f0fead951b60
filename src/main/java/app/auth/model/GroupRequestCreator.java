package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Field 1 is a nested StringPair read through its own CREATOR, and field 2 is a string; unknown
 * ids are skipped.
 */
public final class GroupRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StringPair stringPair = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                stringPair = SafeParcelReader.createParcelable(parcel, header, StringPair.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Leaves the parcel at this object's recorded end so nested reads stay aligned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GroupRequest(stringPair, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GroupRequest[i];
    }
}
