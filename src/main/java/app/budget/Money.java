/*
 * Pairs a double amount with a currency code string. Both can change through setters, and the code
 * can never be set to null. Formatting is handed to CurrencyFormatter together with a
 * caller-supplied NumberFormat.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;
import money.format.CurrencyFormatter;

import java.text.NumberFormat;

public final class Money {
  private String currencyCode;
  private double amount;

  public Money(double amount, String currencyCode) {
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    this.amount = amount;
    this.currencyCode = currencyCode;
  }

  public final String getCurrencyCode() {
    return this.currencyCode;
  }

  public final double getAmount() {
    return this.amount;
  }

  public final void setCurrencyCode(String currencyCode) {
    Intrinsics.checkNotNullParameter(currencyCode, "<set-?>");
    this.currencyCode = currencyCode;
  }

  public final void setAmount(double amount) {
    this.amount = amount;
  }

  public final String format(NumberFormat formatter) {
    Intrinsics.checkNotNullParameter(formatter, "formatter");
    return CurrencyFormatter.formatCurrency(this.amount, formatter, this.currencyCode);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Money)) {
      return false;
    } else {
      Money money = (Money) other;
      // Double.compare makes NaN equal NaN and makes 0.0 differ from -0.0, which matches
      // Double.hashCode in hashCode.
      if (Double.compare(this.amount, money.amount) != 0) {
        return false;
      } else if (!Intrinsics.areEqual(this.currencyCode, money.currencyCode)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    return Double.hashCode(this.amount) * 31 + this.currencyCode.hashCode();
  }

  public String toString() {
    // Prints the amount first, then a space and the code; for example, 12.5 with EUR gives 12.5
    // EUR.
    return this.amount + " " + this.currencyCode;
  }
}
