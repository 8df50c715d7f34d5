/*
 * Names two ways of reporting income, each with a wire string and a string resource for its
 * display name. Companion.fromLocalizedName works in the reverse direction, turning the text a
 * user sees back into the constant.
 */
package app.account.types;

import android.content.Context;
import app.resources.ResourceIds2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum IncomeType {
  INCOME("INCOME", ResourceIds2.income_type_income),
  INCOME_LESS_EXPENSE("INCOME_LESS_EXPENSE", ResourceIds2.income_type_income_less_expense);

  private static final EnumEntries<IncomeType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  private final String value;
  private final int objectNameResId;

  IncomeType(String str, int objectNameResId) {
    this.value = str;
    this.objectNameResId = objectNameResId;
  }

  public static EnumEntries<IncomeType> getEntries() {
    return $ENTRIES;
  }

  public final int getObjectNameResId() {
    return this.objectNameResId;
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
     * Resolves each name resource through ctx on every call and compares the result with equals,
     * so the match is exact and depends on the context's current locale; text that matches neither
     * constant gives null.
     */
    public final IncomeType fromLocalizedName(Context ctx, String name) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(name, "name");
      for (IncomeType obj : IncomeType.values()) {
        if (Intrinsics.areEqual(ctx.getString(obj.getObjectNameResId()), name)) {
          return obj;
        }
      }
      return null;
    }
  }
}
