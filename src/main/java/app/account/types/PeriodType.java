/*
 * Names the reporting periods, monthly and quarterly. Each one ties a wire string and a
 * display-name resource to the range of period numbers it allows and to the message resource for a
 * number outside that range. Lookups go either by wire code or by localised display name, and both
 * return null rather than throw when nothing matches.
 */
package app.account.types;

import android.content.Context;
import app.resources.ResourceIds2;
import com.melrinia.mobile.R;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PeriodType {
  MONTHLY("MONTHLY", ResourceIds2.period_type_monthly, new IntRange(1, 12), R.string.period_monthly_range_error),
  QUARTERLY("QUARTERLY", ResourceIds2.period_type_quarterly, new IntRange(1, 4), R.string.period_quarterly_range_error);

  private static final EnumEntries<PeriodType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  private final String value;
  private final int periodResId;
  /** The numbers a period of this type may have: months 1 to 12, quarters 1 to 4. */
  private final IntRange periodRange;
  private final int errorResId;

  PeriodType(String str, int periodResId, IntRange periodRange, int errorResId) {
    this.value = str;
    this.periodResId = periodResId;
    this.periodRange = periodRange;
    this.errorResId = errorResId;
  }

  /**
   * Returns the IntRange under its IntProgression supertype, so callers can test a number against
   * it: 4 is inside QUARTERLY's range and 5 is not.
   */
  public final IntProgression getPeriodRange() {
    return this.periodRange;
  }

  /** The message for a period number outside getPeriodRange. */
  public final int getErrorResId() {
    return this.errorResId;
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

    /** The type whose value is the code; null for an unknown or missing code. */
    public final PeriodType fromCode(String code) {
      // This lookup has no null check: equals on each constant's value returns false for null, so
      // fromCode(null) and fromCode("YEARLY") both give null.
      for (PeriodType obj : PeriodType.values()) {
        if (obj.value.equals(code)) {
          return obj;
        }
      }
      return null;
    }

    public final PeriodType fromLocalizedName(Context ctx, String name) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(name, "name");
      for (PeriodType obj : PeriodType.values()) {
        // Resolves each display name through ctx and needs an exact match in the current locale.
        if (Intrinsics.areEqual(ctx.getString(obj.getPeriodResId()), name)) {
          return obj;
        }
      }
      return null;
    }
  }
}
