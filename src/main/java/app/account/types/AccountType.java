/*
 * Describes the kinds of account the app knows. Each kind carries a wire string, a sort priority
 * and a string resource for its display name. From these constants the enum derives fixed lists of
 * the types allowed for payments, products, investment and conversion operations, and credit
 * tranches. The lists are filled during class initialisation, after every constant exists, and are
 * returned as they are by both the static methods and the companion getters, several of which
 * return the same list. fromValue maps a wire string back to a constant, and isPrioritized tests
 * membership in the prioritised list.
 */
package app.account.types;

import app.resources.ResourceIds2;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public enum AccountType {
  SETTLEMENT("SETTLEMENT", 0, ResourceIds2.account_type_settlement),
  CURRENT("CURRENT", 1, ResourceIds2.account_type_current),
  TRANSIT("TRANSIT", 2, ResourceIds2.account_type_transit),
  /**
   * Eight types share priority 50, while the other nine have distinct priorities 0 to 8, so
   * ordering by priority alone leaves these eight tied.
   */
  SPECIAL_TRANSIT("SPECIAL_TRANSIT", 50, ResourceIds2.account_type_special_transit),
  FOR_DEPOSITION("FOR_DEPOSITION", 50, ResourceIds2.account_type_for_deposition),
  FOR_FORCED_SALE("FOR_FORCED_SALE", 50, ResourceIds2.account_type_for_forced_sale),
  SETTLEMENT_DU("SETTLEMENT_DU", 3, ResourceIds2.account_type_settlement_du),
  LOAN("LOAN", 50, ResourceIds2.account_type_loan),
  SPECIAL("SPECIAL", 6, ResourceIds2.account_type_special),
  CREDIT("CREDIT", 50, ResourceIds2.account_type_credit),
  CURRENT_DU("CURRENT_DU", 4, ResourceIds2.account_type_current_du),
  TRANSIT_DU("TRANSIT_DU", 5, ResourceIds2.account_type_transit_du),
  METAL("METAL", 50, ResourceIds2.account_type_metal),
  CARD("CARD", 7, ResourceIds2.account_type_card),
  INVESTMENT("INVESTMENT", 8, ResourceIds2.account_type_investment),
  EXT_ACCOUNT("EXT_ACCOUNT", 50, ResourceIds2.account_type_ext_account),
  EXT_CASH_DES("EXT_CASH_DES", 50, ResourceIds2.account_type_ext_cash_des);

  private static final EnumEntries<AccountType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  /**
   * The same list is returned by paymentTypes, getAvailableAccountTypes and getPaymentTypes.
   */
  private static List<AccountType> AVAILABLE_ACCOUNTS_TYPE = CollectionsKt.listOf(SETTLEMENT, SETTLEMENT_DU, SPECIAL);
  private static final List<AccountType> PRODUCT_ACCOUNT_TYPES;
  private static List<AccountType> INVESTMENT_OPERATION_ACCOUNT_TYPES;
  private static List<AccountType> CONVERSION_OPERATION_ACCOUNT_TYPES;
  private static final List<AccountType> CREDIT_TRANCHE_ACCOUNT_TYPES;
  private static final List<AccountType> PRIORITIZED_TYPES;
  private final String value;
  private final int priority;
  private final int nameResId;

  static {
    // Runs after all constants and the fields above are set, so values() is complete here; this
    // keeps declaration order and drops four types, leaving 13 of the 17, from SETTLEMENT to
    // EXT_CASH_DES.
    List<AccountType> productTypes = new ArrayList<>();
    for (AccountType type : values()) {
      if (!CollectionsKt.listOf(FOR_DEPOSITION, FOR_FORCED_SALE, INVESTMENT, LOAN).contains(type)) {
        productTypes.add(type);
      }
    }
    PRODUCT_ACCOUNT_TYPES = productTypes;

    // The investment and conversion lists differ only in SPECIAL, which only conversions allow.
    INVESTMENT_OPERATION_ACCOUNT_TYPES = CollectionsKt.listOf(SETTLEMENT, SETTLEMENT_DU, CURRENT, CURRENT_DU);
    CONVERSION_OPERATION_ACCOUNT_TYPES = CollectionsKt.listOf(SPECIAL, SETTLEMENT, SETTLEMENT_DU, CURRENT, CURRENT_DU);
    // Shared by both creditTypes methods, the static one and the companion one, and by
    // getCreditTrancheAccountTypes.
    CREDIT_TRANCHE_ACCOUNT_TYPES = CollectionsKt.listOf(SETTLEMENT, CURRENT, SPECIAL);
    // Listed in ascending priority from 0 to 7; INVESTMENT, the only other type below 50, is left
    // out.
    PRIORITIZED_TYPES = CollectionsKt.listOf(SETTLEMENT, CURRENT, TRANSIT, SETTLEMENT_DU, CURRENT_DU, TRANSIT_DU, SPECIAL, CARD);
  }

  AccountType(String str, int i, int nameResId) {
    this.value = str;
    this.priority = i;
    this.nameResId = nameResId;
  }

  public static EnumEntries<AccountType> getEntries() {
    return $ENTRIES;
  }

  public final int getNameResId() {
    return this.nameResId;
  }

  public final int getPriority() {
    return this.priority;
  }

  public final String getValue() {
    return this.value;
  }

  /** The types of the accounts shown as products (Kotlin callers: AccountType.productTypes()). */
  public static List<AccountType> productTypes() {
    return PRODUCT_ACCOUNT_TYPES;
  }

  /** The types of the accounts that payments are made from. */
  public static List<AccountType> paymentTypes() {
    return AVAILABLE_ACCOUNTS_TYPE;
  }

  /** The types of the accounts that credits are paid out to and overdrafts linked with. */
  public static List<AccountType> creditTypes() {
    return CREDIT_TRANCHE_ACCOUNT_TYPES;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Scans values() in declaration order and compares getValue with equals, so matching is exact
     * and case-sensitive: fromValue("CURRENT_DU") returns CURRENT_DU, and an unmatched string
     * throws NoSuchElementException instead of returning null; null input is rejected first.
     */
    public final AccountType fromValue(String value) {
      Object obj;
      Intrinsics.checkNotNullParameter(value, "value");
      AccountType[] values = AccountType.values();
      int length = values.length;
      int i = 0;
      while (true) {
        if (i >= length) {
          obj = null;
          break;
        }
        obj = values[i];
        if (Intrinsics.areEqual(((AccountType) obj).getValue(), value)) {
          break;
        }
        i++;
      }
      if (obj != null) {
        return (AccountType) obj;
      }
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final List<AccountType> getAvailableAccountTypes() {
      return AccountType.AVAILABLE_ACCOUNTS_TYPE;
    }

    public final List<AccountType> getConversionOperationAccountTypes() {
      return AccountType.CONVERSION_OPERATION_ACCOUNT_TYPES;
    }

    public final List<AccountType> getCreditTrancheAccountTypes() {
      return AccountType.CREDIT_TRANCHE_ACCOUNT_TYPES;
    }

    public final List<AccountType> getInvestmentOperationAccountTypes() {
      return AccountType.INVESTMENT_OPERATION_ACCOUNT_TYPES;
    }

    public final List<AccountType> getProductAccountTypes() {
      return AccountType.PRODUCT_ACCOUNT_TYPES;
    }

    /** The types of the accounts that payments are made from. */
    public final List<AccountType> getPaymentTypes() {
      return AccountType.AVAILABLE_ACCOUNTS_TYPE;
    }

    /** The types of the accounts that a deposit's (investment's) transfer goes from or to. */
    public final List<AccountType> getInvestmentTypes() {
      return AccountType.INVESTMENT_OPERATION_ACCOUNT_TYPES;
    }

    /** The types whose accounts the products feed lists. */
    public final List<AccountType> statementTypes() {
      return AccountType.PRODUCT_ACCOUNT_TYPES;
    }

    /** The types of the accounts that credits are paid out to and overdrafts linked with. */
    public final List<AccountType> creditTypes() {
      return AccountType.CREDIT_TRANCHE_ACCOUNT_TYPES;
    }

    /**
     * True only for the eight entries of PRIORITIZED_TYPES: CARD gives true, while METAL and
     * INVESTMENT give false; a null argument is rejected.
     */
    public final boolean isPrioritized(AccountType accountType) {
      Intrinsics.checkNotNullParameter(accountType, "<this>");
      return AccountType.PRIORITIZED_TYPES.contains(accountType);
    }
  }
}
