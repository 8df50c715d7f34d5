package app.account.types;

import android.content.Context;
import app.resources.ResourceIds2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PeriodType {
  MONTHLY("MONTHLY", ResourceIds2.period_type_monthly),
  QUARTERLY("QUARTERLY", ResourceIds2.period_type_quarterly);

  private static final EnumEntries<PeriodType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  private final String value;
  private final int periodResId;

  PeriodType(String str, int periodResId) {
    this.value = str;
    this.periodResId = periodResId;
  }

  public static EnumEntries<PeriodType> getEntries() {
    return $ENTRIES;
  }

  public final int getPeriodResId() {
    return this.periodResId;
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
     * Compares with the resource text for the current locale. An untranslated or differently cased
     * name returns null.
     */
    public final PeriodType fromLocalizedName(Context ctx, String name) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(name, "name");
      for (PeriodType obj : PeriodType.values()) {
        if (Intrinsics.areEqual(ctx.getString(obj.getPeriodResId()), name)) {
          return obj;
        }
      }
      return null;
    }
  }
}
