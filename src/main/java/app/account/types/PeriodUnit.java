/*
 * Names the units a term is measured in, day, month and year, each with a display-name resource
 * and a one-character code. Two lookups map back to a constant, one by code and one by localised
 * name, and both give null when nothing matches.
 */
package app.account.types;

import android.content.Context;
import app.resources.ResourceIds2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PeriodUnit {
  /**
   * The codes run opposite to declaration order: DAY is "2", MONTH "1" and YEAR "0", so
   * fromCode("1") returns MONTH, ordinal() cannot stand in for the code, and fromCode("3") gives
   * null.
   */
  DAY(ResourceIds2.period_unit_day, "2"),
  MONTH(ResourceIds2.period_unit_month, "1"),
  YEAR(ResourceIds2.period_unit_year, "0");

  private static final EnumEntries<PeriodUnit> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  private final int nameResId;
  private final String code;

  PeriodUnit(int i, String str) {
    this.nameResId = i;
    this.code = str;
  }

  public static EnumEntries<PeriodUnit> getEntries() {
    return $ENTRIES;
  }

  public final String getCode() {
    return this.code;
  }

  public final int getNameResId() {

    return this.nameResId;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final PeriodUnit fromCode(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      for (PeriodUnit periodUnit : PeriodUnit.values()) {
        if (Intrinsics.areEqual(periodUnit.getCode(), value)) {
          return periodUnit;
        }
      }
      return null;
    }

    public final PeriodUnit fromLocalizedName(Context ctx, String value) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(value, "value");
      for (PeriodUnit obj : PeriodUnit.values()) {
        if (Intrinsics.areEqual(ctx.getString(obj.getNameResId()), value)) {
          return obj;
        }
      }
      return null;
    }
  }
}
