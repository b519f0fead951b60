/*
 * Carries eight non-null strings, seven named for dealer and receiver contact details plus a body
 * text, and moves them between Android components as a Parcelable. The constructor, the six
 * setters and createFromParcel all pass through non-null checks, so fields are never null and
 * hashCode can call hashCode on each directly. writeToParcel and ExportDataCreator must keep the
 * same field order, because Parcel strings are read back purely by position. receiverPhone and
 * body have no setters and change only through construction.
 */
package export;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExportData implements Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel, so it must
     * stay public and keep this name.
     */
    public static final Parcelable.Creator<ExportData> CREATOR = new ExportDataCreator();
    private String body;
    private String dealerAddress;
    private String dealerEmail;
    private String dealerOrderId;
    private String dealerPhoneNumber;
    private String dealerTitle;
    private String receiverMail;
    private String receiverPhone;

    public static final class ExportDataCreator implements Parcelable.Creator<ExportData> {
        @Override
        public final ExportData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The eight readString calls run left to right and match the writeToParcel order:
            // title, address, phone, email, order id, receiver mail, receiver phone, body. A null
            // string in the parcel makes the constructor's checks throw.
            return new ExportData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ExportData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new ExportData[size];
        }
    }

    public ExportData() {
        // Mask 255 covers all eight bits, 1 through 128, so every field starts as an empty string;
        // with all fields empty, hashCode returns 0 because each empty string hashes to 0.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final String getBody() {
        return this.body;
    }

    public final String getDealerAddress() {
        return this.dealerAddress;
    }

    public final String getDealerEmail() {
        return this.dealerEmail;
    }

    public final String getDealerOrderId() {
        return this.dealerOrderId;
    }

    public final String getDealerPhoneNumber() {
        return this.dealerPhoneNumber;
    }

    public final String getDealerTitle() {
        return this.dealerTitle;
    }

    public final String getReceiverMail() {
        return this.receiverMail;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final void setDealerAddress(String dealerAddress) {
        // The "<set-?>" label is the parameter name reported if null is passed; the same check
        // guards each setter.
        Intrinsics.checkNotNullParameter(dealerAddress, "<set-?>");
        this.dealerAddress = dealerAddress;
    }

    public final void setDealerEmail(String dealerEmail) {
        Intrinsics.checkNotNullParameter(dealerEmail, "<set-?>");
        this.dealerEmail = dealerEmail;
    }

    public final void setDealerOrderId(String dealerOrderId) {
        Intrinsics.checkNotNullParameter(dealerOrderId, "<set-?>");
        this.dealerOrderId = dealerOrderId;
    }

    public final void setDealerPhoneNumber(String dealerPhoneNumber) {
        Intrinsics.checkNotNullParameter(dealerPhoneNumber, "<set-?>");
        this.dealerPhoneNumber = dealerPhoneNumber;
    }

    public final void setDealerTitle(String dealerTitle) {
        Intrinsics.checkNotNullParameter(dealerTitle, "<set-?>");
        this.dealerTitle = dealerTitle;
    }

    public final void setReceiverMail(String receiverMail) {
        Intrinsics.checkNotNullParameter(receiverMail, "<set-?>");
        this.receiverMail = receiverMail;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also returns false for null.
        if (!(other instanceof ExportData)) {
            return false;
        }
        ExportData exportData = (ExportData) other;
        // Intrinsics.areEqual compares the two values; fields are checked in constructor order.
        if (!Intrinsics.areEqual(this.dealerTitle, exportData.dealerTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealerAddress, exportData.dealerAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealerPhoneNumber, exportData.dealerPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealerEmail, exportData.dealerEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealerOrderId, exportData.dealerOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverMail, exportData.receiverMail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPhone, exportData.receiverPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, exportData.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the eight fields with the 31-multiplier scheme in the order equals checks them,
        // so equal objects share a hash; ints wrap on overflow.
        return ((((((((((((this.dealerTitle.hashCode() * 31) + this.dealerAddress.hashCode()) * 31) + this.dealerPhoneNumber.hashCode()) * 31) + this.dealerEmail.hashCode()) * 31) + this.dealerOrderId.hashCode()) * 31) + this.receiverMail.hashCode()) * 31) + this.receiverPhone.hashCode()) * 31 + this.body.hashCode();
    }

    @Override
    public String toString() {
        return "ExportData(dealerTitle=" + this.dealerTitle + ", dealerAddress=" + this.dealerAddress + ", dealerPhoneNumber=" + this.dealerPhoneNumber + ", dealerEmail=" + this.dealerEmail + ", dealerOrderId=" + this.dealerOrderId + ", receiverMail=" + this.receiverMail + ", receiverPhone=" + this.receiverPhone + ", body=" + this.body + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Write order defines the parcel layout and must match the argument order in
        // createFromParcel; flags is not consulted because nothing nested is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.dealerTitle);
        out.writeString(this.dealerAddress);
        out.writeString(this.dealerPhoneNumber);
        out.writeString(this.dealerEmail);
        out.writeString(this.dealerOrderId);
        out.writeString(this.receiverMail);
        out.writeString(this.receiverPhone);
        out.writeString(this.body);
    }

    /**
     * Primary constructor; each check throws before any field is assigned if its argument is null,
     * so a partly built object never escapes.
     */
    public ExportData(String dealerTitle, String dealerAddress, String dealerPhoneNumber, String dealerEmail, String dealerOrderId, String receiverMail, String receiverPhone, String body) {
        Intrinsics.checkNotNullParameter(dealerTitle, "dealerTitle");
        Intrinsics.checkNotNullParameter(dealerAddress, "dealerAddress");
        Intrinsics.checkNotNullParameter(dealerPhoneNumber, "dealerPhoneNumber");
        Intrinsics.checkNotNullParameter(dealerEmail, "dealerEmail");
        Intrinsics.checkNotNullParameter(dealerOrderId, "dealerOrderId");
        Intrinsics.checkNotNullParameter(receiverMail, "receiverMail");
        Intrinsics.checkNotNullParameter(receiverPhone, "receiverPhone");
        Intrinsics.checkNotNullParameter(body, "body");
        this.dealerTitle = dealerTitle;
        this.dealerAddress = dealerAddress;
        this.dealerPhoneNumber = dealerPhoneNumber;
        this.dealerEmail = dealerEmail;
        this.dealerOrderId = dealerOrderId;
        this.receiverMail = receiverMail;
        this.receiverPhone = receiverPhone;
        this.body = body;
    }

    // Each bit set in the mask replaces the matching argument with its default (an empty string).
    public ExportData(String dealerTitle, String dealerAddress, String dealerPhoneNumber, String dealerEmail, String dealerOrderId, String receiverMail, String receiverPhone, String body, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow parameter order, bit 1 for dealerTitle through bit 128 for body.
        // For example, mask 192 (64 + 128) blanks receiverPhone and body and keeps the six other
        // arguments, which still face the null checks.
        this((mask & 1) != 0 ? "" : dealerTitle, (mask & 2) != 0 ? "" : dealerAddress, (mask & 4) != 0 ? "" : dealerPhoneNumber, (mask & 8) != 0 ? "" : dealerEmail, (mask & 16) != 0 ? "" : dealerOrderId, (mask & 32) != 0 ? "" : receiverMail, (mask & 64) != 0 ? "" : receiverPhone, (mask & 128) != 0 ? "" : body);
    }
}
