package app.finance2;

import am.EnumEntries;
import am.EnumEntriesKt;

/**
 * Only one constant exists, so the ordinal stored for any account type is 0.
 */
public enum AccountType {
  Default;

  private static final EnumEntries lookup = EnumEntriesKt.a(values());
}
