/*
 * Lists the states an account can be in, each holding a string value equal to its constant name,
 * and groups them into three fixed sets: states that may be credited, states that may be debited
 * and states allowed for investment use. Callers turn a server string into a state with
 * Companion.fromValue, then test it against a set that a companion getter returns. Several
 * differently named getters return the same two sets, and CLOSED belongs to none of them, so a
 * closed account passes no membership check.
 */
package app.account.types;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public enum AccountStatus {
  CLOSED("CLOSED"),
  READ_ONLY("READ_ONLY"),
  ACTIVE("ACTIVE"),
  ONLY_CREDIT("ONLY_CREDIT"),
  ONLY_DEBIT("ONLY_DEBIT");

  /**
   * Built once from values(), in declaration order, so fromValue tries CLOSED first and ONLY_DEBIT
   * last.
   */
  private static final EnumEntries<AccountStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  /**
   * READ_ONLY, CLOSED and ONLY_DEBIT are absent, so accounts in those states fail this check.
   */
  private static final Set<AccountStatus> AVAILABLE_REPLENISHMENT_ACCOUNT_STATUSES = SetsKt.setOf(ACTIVE, ONLY_CREDIT);
  /**
   * The same set instance is returned by five getters: withdrawal, active, other, working and
   * payer statuses.
   */
  private static final Set<AccountStatus> AVAILABLE_WITHDRAWAL_ACCOUNT_STATUSES = SetsKt.setOf(ACTIVE, ONLY_CREDIT, ONLY_DEBIT);
  /**
   * Unlike the other two sets, this one includes READ_ONLY and leaves out both ONLY_ states.
   */
  private static final Set<AccountStatus> AVAILABLE_INVESTMENT_ACCOUNT_STATUSES = SetsKt.setOf(ACTIVE, READ_ONLY);
  private final String value;

  AccountStatus(String value) {
    this.value = value;
  }

  public static EnumEntries<AccountStatus> getEntries() {
    return $ENTRIES;
  }

  public final String getValue() {
    return this.value;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker is ignored; this constructor only forwards to the private one so the enum can
     * create its single Companion, passing null.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Linear, case-sensitive search on getValue: fromValue("ONLY_CREDIT") returns ONLY_CREDIT,
     * while "only_credit" or an unknown string ends the loop with obj null and throws
     * NoSuchElementException; a null argument is rejected before the search.
     */
    public final AccountStatus fromValue(String value) {
      Object obj;
      Intrinsics.checkNotNullParameter(value, "value");
      Iterator it = AccountStatus.getEntries().iterator();
      while (true) {
        if (!it.hasNext()) {
          obj = null;
          break;
        }
        obj = it.next();
        if (Intrinsics.areEqual(((AccountStatus) obj).getValue(), value)) {
          break;
        }
      }
      AccountStatus accountStatus = (AccountStatus) obj;
      if (accountStatus != null) {
        return accountStatus;
      }
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final Set<AccountStatus> getInvestmentAccountStatuses() {
      return AccountStatus.AVAILABLE_INVESTMENT_ACCOUNT_STATUSES;
    }

    public final Set<AccountStatus> getReplenishmentAccountStatuses() {
      return AccountStatus.AVAILABLE_REPLENISHMENT_ACCOUNT_STATUSES;
    }

    public final Set<AccountStatus> getWithdrawalAccountStatuses() {
      return AccountStatus.AVAILABLE_WITHDRAWAL_ACCOUNT_STATUSES;
    }

    /** The statuses of an account that money may still move on: open and not read-only. */
    public final Set<AccountStatus> getActiveStatuses() {
      return AccountStatus.AVAILABLE_WITHDRAWAL_ACCOUNT_STATUSES;
    }

    public final Set<AccountStatus> getInvestmentStatuses() {
      return AccountStatus.AVAILABLE_INVESTMENT_ACCOUNT_STATUSES;
    }

    /** The statuses of a non-investment account that may be a source of funds. */
    public final Set<AccountStatus> getOtherStatuses() {
      return AccountStatus.AVAILABLE_WITHDRAWAL_ACCOUNT_STATUSES;
    }

    public final Set<AccountStatus> getWorkingStatuses() {
      return AccountStatus.AVAILABLE_WITHDRAWAL_ACCOUNT_STATUSES;
    }

    /** The statuses in which an account may pay: it may be debited. */
    public final Set<AccountStatus> getPayerStatuses() {
      return AccountStatus.AVAILABLE_WITHDRAWAL_ACCOUNT_STATUSES;
    }

    /** The statuses in which an account may receive: it may be credited. */
    public final Set<AccountStatus> getRecipientStatuses() {
      return AccountStatus.AVAILABLE_REPLENISHMENT_ACCOUNT_STATUSES;
    }
  }
}
