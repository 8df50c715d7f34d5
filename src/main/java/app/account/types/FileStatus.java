/*
 * Names three states of a file, download, created and unknown, and keeps a cached list of its
 * entries in declaration order.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileStatus {
  DOWNLOAD,
  CREATED,
  UNKNOWN;

  private static final EnumEntries<FileStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<FileStatus> getEntries() {
    return $ENTRIES;
  }
}
