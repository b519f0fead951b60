/*
 * Account types; Default, ordinal 0, is the only constant.
 */
package app.finance2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountType {
  Default;

  private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
