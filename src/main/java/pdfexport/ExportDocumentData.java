/*
 * Bundles the seller's contact strings, the receiver's mail and phone, a Note card, a total-block
 * flag and a currency NumberFormat for one exported document, and gives it value semantics. The
 * main constructor rejects null for every reference argument, and the second constructor fills
 * defaults from a bitmask before delegating to it. Fields are assigned only in the constructors
 * and read through getters. equals, hashCode and toString all cover the same nine fields, so two
 * instances built from equal arguments compare equal and hash alike.
 */
package pdfexport;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;

public final class ExportDocumentData {
    private String sellerTitle;
    private String sellerAddress;
    private String sellerPhoneNumber;
    private String sellerEmail;
    private String receiverMail;
    private String receiverPhone;
    private Note card;
    private boolean paramBlockTotal;
    private NumberFormat currencyFormatter;

    /**
     * Every argument except the boolean is null-checked before any field is assigned, so a failed
     * check throws before the object holds any state.
     */
    public ExportDocumentData(String sellerTitle, String sellerAddress, String sellerPhoneNumber, String sellerEmail, String receiverMail, String receiverPhone, Note card, boolean paramBlockTotal, NumberFormat currencyFormatter) {
        Intrinsics.checkNotNullParameter(sellerTitle, "sellerTitle");
        Intrinsics.checkNotNullParameter(sellerAddress, "sellerAddress");
        Intrinsics.checkNotNullParameter(sellerPhoneNumber, "sellerPhoneNumber");
        Intrinsics.checkNotNullParameter(sellerEmail, "sellerEmail");
        Intrinsics.checkNotNullParameter(receiverMail, "receiverMail");
        Intrinsics.checkNotNullParameter(receiverPhone, "receiverPhone");
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");
        this.sellerTitle = sellerTitle;
        this.sellerAddress = sellerAddress;
        this.sellerPhoneNumber = sellerPhoneNumber;
        this.sellerEmail = sellerEmail;
        this.receiverMail = receiverMail;
        this.receiverPhone = receiverPhone;
        this.card = card;
        this.paramBlockTotal = paramBlockTotal;
        this.currencyFormatter = currencyFormatter;
    }

    public final Note getCard() {
        return this.card;
    }

    public final NumberFormat getCurrencyFormatter() {
        return this.currencyFormatter;
    }

    public final boolean getParamBlockTotal() {
        return this.paramBlockTotal;
    }

    public final String getReceiverMail() {
        return this.receiverMail;
    }

    public final String getSellerAddress() {
        return this.sellerAddress;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same instance returns true at once; otherwise the fields are compared
        // in declaration order and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportDocumentData)) {
            return false;
        }
        ExportDocumentData exportDocumentData = (ExportDocumentData) other;
        if (!Intrinsics.areEqual(this.sellerTitle, exportDocumentData.sellerTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellerAddress, exportDocumentData.sellerAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellerPhoneNumber, exportDocumentData.sellerPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellerEmail, exportDocumentData.sellerEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverMail, exportDocumentData.receiverMail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPhone, exportDocumentData.receiverPhone)) {
            return false;
        }
        // Intrinsics.areEqual delegates to the Note's and the NumberFormat's own equals, so
        // equality depends on how those types define it.
        if (!Intrinsics.areEqual(this.card, exportDocumentData.card)) {
            return false;
        }
        if (this.paramBlockTotal != exportDocumentData.paramBlockTotal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyFormatter, exportDocumentData.currencyFormatter)) {
            return false;
        }
        return true;
    }

    /**
     * Each of these three getters returns exactly one field: sellerEmail here, then
     * sellerPhoneNumber and sellerTitle below.
     */
    public final String getSellerTitleOrEmail() {
        return this.sellerEmail;
    }

    public final String getSellerPhoneNumberOrTitle() {
        return this.sellerPhoneNumber;
    }

    public final String getSellerTitleField() {
        return this.sellerTitle;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, multiplying by 31 at each step and
        // starting from sellerTitle. Int overflow simply wraps. No null guards are needed because
        // construction rejects nulls.
        return (((((((this.sellerTitle.hashCode() * 31 + this.sellerAddress.hashCode()) * 31 + this.sellerPhoneNumber.hashCode()) * 31 + this.sellerEmail.hashCode()) * 31 + this.receiverMail.hashCode()) * 31 + this.receiverPhone.hashCode()) * 31 + this.card.hashCode()) * 31 + Boolean.hashCode(this.paramBlockTotal)) * 31 + this.currencyFormatter.hashCode();
    }

    @Override
    public String toString() {
        return "ExportDocumentData(sellerTitle=" + this.sellerTitle + ", sellerAddress=" + this.sellerAddress + ", sellerPhoneNumber=" + this.sellerPhoneNumber + ", sellerEmail=" + this.sellerEmail + ", receiverMail=" + this.receiverMail + ", receiverPhone=" + this.receiverPhone + ", card=" + this.card + ", paramBlockTotal=" + this.paramBlockTotal + ", currencyFormatter=" + this.currencyFormatter + ")";
    }

    /**
     * Kotlin default-argument entry point. Each set bit in n replaces one argument before
     * delegating: bits 1, 2, 4, 8, 16 and 32 turn the six strings into "", and bit 128 forces
     * paramBlockTotal to true. card and currencyFormatter are always passed through as given. For
     * n = 5, sellerTitle and sellerPhoneNumber become "" and everything else is kept.
     */
    public ExportDocumentData(String sellerTitle, String sellerAddress, String sellerPhoneNumber, String sellerEmail, String receiverMail, String receiverPhone, Note card, boolean paramBlockTotal, NumberFormat currencyFormatter, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? "" : sellerTitle, (n & 2) != 0 ? "" : sellerAddress, (n & 4) != 0 ? "" : sellerPhoneNumber, (n & 8) != 0 ? "" : sellerEmail, (n & 16) != 0 ? "" : receiverMail, (n & 32) != 0 ? "" : receiverPhone, card, (n & 128) != 0 ? true : paramBlockTotal, currencyFormatter);
    }
}
