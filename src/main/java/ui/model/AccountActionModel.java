/*
 * Parcelable model of an account shown as an action: id, title, currency code, favorite and
 * premium flags, and an icon id, plus an amount whose display text setAmount derives. The parcel,
 * equals, hashCode and toString cover only the six constructor fields. amount and valueText are
 * left out, so a model rebuilt by AccountActionModelCreator starts with amount 0 and an empty
 * valueText. One currency formatter is created per instance and reused by every setAmount call.
 */
package ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Currency;

public final class AccountActionModel implements Parcelable{

    private long accountId;
    private String title;
    private String currencyCode;
    private boolean favorite ;
    private int iconSrcId;
    private boolean premium;

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getAccountId() {
        return accountId;

    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    public final String getTitle() {
        return title;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountActionModel)) return false;

        if(this.accountId != ((AccountActionModel) other).accountId) return false;
        if(!Intrinsics.areEqual(this.title,((AccountActionModel) other).title)) return false;
        if(!Intrinsics.areEqual(this.currencyCode,((AccountActionModel) other).currencyCode)) return false;
        if(this.favorite != ((AccountActionModel) other).favorite) return false;
        if(this.iconSrcId != ((AccountActionModel) other).iconSrcId) return false;
        if(this.premium != ((AccountActionModel) other).premium) return false;

        return true;
    }

    public final String getValueText() {
        // valueText stays "" until setAmount runs, and setCurrencyCode does not refresh it, so
        // changing the code alone leaves the old text in place.
        return valueText;
    }

    public final boolean isPremium() {
        return premium;
    }

    public final void setCurrencyCode(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "<set-?>");
        this.currencyCode = currencyCode;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Long.hashCode(accountId);
        // title and currencyCode stay non-null because the constructor and both setters reject
        // null, so these hashCode calls cannot fail.
        result = 31 * result + title.hashCode();
        result = 31 * result + currencyCode.hashCode();
        result = 31 * result + Boolean.hashCode(favorite);
        result = 31 * result + iconSrcId;
        result = 31 * result + Boolean.hashCode(premium);
        return result;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    private double amount;

    /**
     * Created once in the constructor for the default locale; setAmount only switches its
     * currency.
     */
    private final NumberFormat currencyFormat;
    private String valueText;

    public final double  getAmount() {
        return amount;
    }

    public final void setAmount( double amount){
        this.amount = amount ;
        // An empty code skips the formatter and gives String.valueOf, e.g. 12.5 becomes "12.5".
        // Any other code must be a valid ISO 4217 code, or Currency.getInstance throws
        // IllegalArgumentException before valueText changes, though amount is already updated.
        boolean hasCurrency = currencyCode.length() > 0;
        if (hasCurrency) {
            currencyFormat.setCurrency( Currency.getInstance(currencyCode));
            String format = currencyFormat.format(amount);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            valueText =  format;
        } else
            valueText =  String.valueOf(amount);
    }


    public AccountActionModel(long accountId, String title, String currencyCode, boolean favorite, int iconSrcId, boolean premium) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.accountId = accountId;

        this.title = title;
        this.currencyCode = currencyCode;
        this.favorite = favorite;
        this.iconSrcId = iconSrcId;
        this.premium = premium;


        // The formatter takes the default locale at construction; a later change of the default
        // locale does not reach this instance.
        java.text.NumberFormat instance = java.text.NumberFormat.getCurrencyInstance();
        this.currencyFormat = (NumberFormat)instance;
        // The minimum fraction digits are set once here, before any setAmount call switches the
        // currency.
        this.currencyFormat.setMinimumFractionDigits(0);

        this.valueText ="";
    }



    @Override
    public String toString() {
        return "AccountActionModel(" +
                "accountId=" + accountId +
                ", title=" + title +
                ", currencyCode=" + currencyCode +
                ", favorite=" + favorite +
                ", iconSrcId=" + iconSrcId +
                ", isPremium=" + premium +
                ")";
    }


    @Override
    public void writeToParcel( Parcel out,  int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The field order here must match the reads in AccountActionModelCreator; the booleans
        // travel as the ints 1 and 0.
        out.writeLong(accountId);
        out.writeString(title);
        out.writeString(currencyCode);
        out.writeInt(favorite?1:0);
        out.writeInt(iconSrcId);
        out.writeInt(premium?1:0);
    }

    public static final class AccountActionModelCreator implements Parcelable.Creator<AccountActionModel> {
        @Override
        public final AccountActionModel createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads back as true. A null string from the parcel makes the
            // constructor throw. amount and valueText are not restored.
            return new AccountActionModel(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()!=0,
                    parcel.readInt(),
                    parcel.readInt()!=0
                    );
        }

        @Override
        public final AccountActionModel[] newArray(int size) {
            return new AccountActionModel[size];
        }

    }

    /**
     * Android looks up this public static CREATOR field when unparceling.
     */
    public static final Creator<AccountActionModel> CREATOR = new AccountActionModelCreator();
}
