/*
 * Names the two kinds of contact, phone and email, and keeps a cached list of its entries in
 * declaration order.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
  PHONE,
  EMAIL;

  private static final EnumEntries<ContactType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ContactType> getEntries() {
    return $ENTRIES;
  }
}
