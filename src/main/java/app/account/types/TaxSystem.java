/*
 * Names three tax systems, each with a wire string and a string resource describing it, and maps
 * the displayed description text back to a constant. A new constant needs only its entry here,
 * because fromLocalizedName loops over values().
 */
package app.account.types;

import android.content.Context;
import app.resources.ResourceIds2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TaxSystem {
  OSN("OSN", ResourceIds2.tax_system_osn),
  USN("USN", ResourceIds2.tax_system_usn),
  PSN("PSN", ResourceIds2.tax_system_psn);

  private static final EnumEntries<TaxSystem> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  private final String value;
  private final int descriptionResId;

  TaxSystem(String str, int descriptionResId) {
    this.value = str;
    this.descriptionResId = descriptionResId;
  }

  public static EnumEntries<TaxSystem> getEntries() {
    return $ENTRIES;
  }

  public final int getDescriptionResId() {
    return this.descriptionResId;
  }

  public final String getValue() {
    return this.value;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Compares each description, as resolved through ctx, with equals, so the match is exact and
     * follows the current locale; no match gives null.
     */
    public final TaxSystem fromLocalizedName(Context ctx, String name) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(name, "name");
      for (TaxSystem obj : TaxSystem.values()) {
        if (Intrinsics.areEqual(ctx.getString(obj.getDescriptionResId()), name)) {
          return obj;
        }
      }
      return null;
    }
  }
}
