/*
 * Holds one credit record as a flat set of read-only values: amounts as BigDecimal, dates and
 * codes as String, counts as int or nullable Integer, and a list of nested AttachmentResponse
 * entries. Each field has only a getter. equals, hashCode and toString cover every field, so two
 * records are equal only when all values match. Equality tolerates null in every object field, but
 * hashCode reads a fixed set of fields without a null check, so hashing a record needs those
 * fields set. AttachmentResponse follows the same pattern for its three fields and feeds the outer
 * equality and hash through the attachments list.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so the instanceof test in equals can match only this exact class, and equality
 * between two records stays symmetric.
 */
public final class CreditResponse {
  public final long getId() {
    return id;
  }

  public final long getBranchId() {
    return branchId;
  }

  public final BigDecimal getDebtTotal() {
    return debtTotal;
  }

  public final BigDecimal getDebtMain() {
    return debtMain;
  }

  public final BigDecimal getDebtPercent() {
    return debtPercent;
  }

  public final BigDecimal getDebtOther() {
    return debtOther;
  }

  public final BigDecimal getAvailableLimit() {
    return availableLimit;
  }

  public final BigDecimal getDebtOverdueTotal() {
    return debtOverdueTotal;
  }

  public final BigDecimal getDebtOverdueMain() {
    return debtOverdueMain;
  }

  public final BigDecimal getDebtOverduePercent() {
    return debtOverduePercent;
  }

  public final BigDecimal getDebtOverduePenaltyPercent() {
    return debtOverduePenaltyPercent;
  }

  public final BigDecimal getDebtOverdueCommission() {
    return debtOverdueCommission;
  }

  /**
   * Returns a boxed value that may be null; unboxing it into an int without a check throws
   * NullPointerException.
   */
  public final Integer getDebtOverdueDaysCount() {
    return debtOverdueDaysCount;
  }

  public final String getStatus() {
    return status;
  }

  /**
   * Dates come back as raw text and nothing here parses them. equals compares them character by
   * character, so two spellings of the same day count as different.
   */
  public final String getUpdateDate() {
    return updateDate;
  }

  public final BigDecimal getNextPaymentTotal() {
    return nextPaymentTotal;
  }

  public final BigDecimal getNextPaymentMain() {
    return nextPaymentMain;
  }

  public final BigDecimal getNextPaymentPercent() {
    return nextPaymentPercent;
  }

  public final BigDecimal getNextPaymentOther() {
    return nextPaymentOther;
  }

  public final String getNextPaymentDate() {
    return nextPaymentDate;
  }

  public final String getPaymentAccount() {
    return paymentAccount;
  }

  public final String getContractNumber() {
    return contractNumber;
  }

  public final String getContractBeginDate() {
    return contractBeginDate;
  }

  public final String getContractEndDate() {
    return contractEndDate;
  }

  public final String getContractCloseDate() {
    return contractCloseDate;
  }

  public final String getName() {
    return name;
  }

  public final String getType() {
    return type;
  }

  public final String getPaymentWay() {
    return paymentWay;
  }

  public final BigDecimal getAmount() {
    return amount;
  }

  public final String getCurrency() {
    return currency;
  }

  public final BigDecimal getRate() {
    return rate;
  }

  public final BigDecimal getRateUnusedLimit() {
    return rateUnusedLimit;
  }

  /**
   * term is a primitive, so it reads 0 rather than null when never assigned, unlike the boxed
   * trancheNum.
   */
  public final int getTerm() {
    return term;
  }

  public final String getTermUnit() {
    return termUnit;
  }

  public final Integer getTrancheNum() {
    return trancheNum;
  }

  public final String getTrancheCreditLineRef() {
    return trancheCreditLineRef;
  }

  public final BigDecimal getOverallPaymentsTotal() {
    return overallPaymentsTotal;
  }

  public final BigDecimal getOverallPaymentsMain() {
    return overallPaymentsMain;
  }

  public final BigDecimal getOverallPaymentsPercent() {
    return overallPaymentsPercent;
  }

  public final BigDecimal getOverallPaymentsOther() {
    return overallPaymentsOther;
  }

  /**
   * Returns the stored list object itself, so if that list is modifiable, a caller's changes to it
   * alter this record's equals and hashCode results.
   */
  public final List<AttachmentResponse> getAttachments() {
    return attachments;
  }

  public final String getClientComments() {
    return clientComments;
  }

  public final String getTrancheIssuingDeadline() {
    return trancheIssuingDeadline;
  }

  public final boolean getReturnTrancheMatch() {
    return returnTrancheMatch;
  }

  public final String getSubtype() {
    return subtype;
  }

  public final String getLoanSettlementBankName() {
    return loanSettlementBankName;
  }

  public final String getLoanSettlementBankBic() {
    return loanSettlementBankBic;
  }

  public final String getLoanSettlementBankAccount() {
    return loanSettlementBankAccount;
  }

  /**
   * Compares every field in declaration order and returns at the first difference. Primitives use
   * ==; object fields go through Intrinsics.areEqual.
   */
  @Override
  public boolean equals(
      Object other) {
    // Identity shortcut: the same instance is equal without reading any field.
    if (this == other) return true;
    // Also covers null, since instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof CreditResponse)) return false;

    CreditResponse r = (CreditResponse) other;

    // Primitive fields use == directly, with no boxing involved.
    if (!(id == r.id)) return false;
    if (!(branchId == r.branchId)) return false;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so BigDecimal
    // fields compare value and scale: 1.0 and 1.00 are unequal here, though compareTo would rank
    // them equal.
    if (!Intrinsics.areEqual(debtTotal, r.debtTotal)) return false;
    if (!Intrinsics.areEqual(debtMain, r.debtMain)) return false;
    if (!Intrinsics.areEqual(debtPercent, r.debtPercent)) return false;
    if (!Intrinsics.areEqual(debtOther, r.debtOther)) return false;
    if (!Intrinsics.areEqual(availableLimit, r.availableLimit)) return false;
    if (!Intrinsics.areEqual(debtOverdueTotal, r.debtOverdueTotal)) return false;
    if (!Intrinsics.areEqual(debtOverdueMain, r.debtOverdueMain)) return false;
    if (!Intrinsics.areEqual(debtOverduePercent, r.debtOverduePercent)) return false;
    if (!Intrinsics.areEqual(debtOverduePenaltyPercent, r.debtOverduePenaltyPercent)) return false;
    if (!Intrinsics.areEqual(debtOverdueCommission, r.debtOverdueCommission)) return false;
    // The boxed Integer goes through areEqual rather than ==, because == on two Integer objects
    // compares references and can fail for equal values outside the small cached range, such as
    // two separately boxed 1000s.
    if (!Intrinsics.areEqual(debtOverdueDaysCount, r.debtOverdueDaysCount)) return false;
    if (!Intrinsics.areEqual(status, r.status)) return false;
    if (!Intrinsics.areEqual(updateDate, r.updateDate)) return false;
    if (!Intrinsics.areEqual(nextPaymentTotal, r.nextPaymentTotal)) return false;
    if (!Intrinsics.areEqual(nextPaymentMain, r.nextPaymentMain)) return false;
    if (!Intrinsics.areEqual(nextPaymentPercent, r.nextPaymentPercent)) return false;
    if (!Intrinsics.areEqual(nextPaymentOther, r.nextPaymentOther)) return false;
    if (!Intrinsics.areEqual(nextPaymentDate, r.nextPaymentDate)) return false;
    if (!Intrinsics.areEqual(paymentAccount, r.paymentAccount)) return false;
    if (!Intrinsics.areEqual(contractNumber, r.contractNumber)) return false;
    if (!Intrinsics.areEqual(contractBeginDate, r.contractBeginDate)) return false;
    if (!Intrinsics.areEqual(contractEndDate, r.contractEndDate)) return false;
    if (!Intrinsics.areEqual(contractCloseDate, r.contractCloseDate)) return false;
    if (!Intrinsics.areEqual(name, r.name)) return false;
    if (!Intrinsics.areEqual(type, r.type)) return false;
    if (!Intrinsics.areEqual(paymentWay, r.paymentWay)) return false;
    if (!Intrinsics.areEqual(amount, r.amount)) return false;
    if (!Intrinsics.areEqual(currency, r.currency)) return false;
    if (!Intrinsics.areEqual(rate, r.rate)) return false;
    if (!Intrinsics.areEqual(rateUnusedLimit, r.rateUnusedLimit)) return false;
    if (!(term == r.term)) return false;
    if (!Intrinsics.areEqual(termUnit, r.termUnit)) return false;
    if (!Intrinsics.areEqual(trancheNum, r.trancheNum)) return false;
    if (!Intrinsics.areEqual(trancheCreditLineRef, r.trancheCreditLineRef)) return false;
    if (!Intrinsics.areEqual(overallPaymentsTotal, r.overallPaymentsTotal)) return false;
    if (!Intrinsics.areEqual(overallPaymentsMain, r.overallPaymentsMain)) return false;
    if (!Intrinsics.areEqual(overallPaymentsPercent, r.overallPaymentsPercent)) return false;
    if (!Intrinsics.areEqual(overallPaymentsOther, r.overallPaymentsOther)) return false;
    // List equality is element by element in order using AttachmentResponse.equals, so the same
    // attachments in another order make the records unequal.
    if (!Intrinsics.areEqual(attachments, r.attachments)) return false;
    if (!Intrinsics.areEqual(clientComments, r.clientComments)) return false;
    if (!Intrinsics.areEqual(trancheIssuingDeadline, r.trancheIssuingDeadline)) return false;
    if (!(returnTrancheMatch == r.returnTrancheMatch)) return false;
    if (!Intrinsics.areEqual(subtype, r.subtype)) return false;
    if (!Intrinsics.areEqual(loanSettlementBankName, r.loanSettlementBankName)) return false;
    if (!Intrinsics.areEqual(loanSettlementBankBic, r.loanSettlementBankBic)) return false;
    // The last field's result is returned directly instead of being tested and followed by return
    // true.
    return Intrinsics.areEqual(loanSettlementBankAccount, r.loanSettlementBankAccount);
  }

  @Override
  public int hashCode() {
    // Starts from Long.hashCode, which folds the high and low 32 bits together with XOR; for id 1
    // that gives 1.
    int result = Long.hashCode(id);
    // Each step multiplies the running value by 31 and adds the next field's hash: with id 1 and
    // branchId 2, the result so far is 31 * 1 + 2 = 33.
    result = 31 * result + Long.hashCode(branchId);
    // debtTotal is hashed without a null check, so hashCode requires it to be non-null and
    // otherwise throws NullPointerException, even though equals accepts null there.
    result = 31 * result + debtTotal.hashCode();
    // Nullable fields contribute 0 when null, which agrees with areEqual treating two nulls as
    // equal.
    result = 31 * result + (debtMain == null ? 0 : debtMain.hashCode());
    result = 31 * result + (debtPercent == null ? 0 : debtPercent.hashCode());
    result = 31 * result + (debtOther == null ? 0 : debtOther.hashCode());
    result = 31 * result + (availableLimit == null ? 0 : availableLimit.hashCode());
    result = 31 * result + (debtOverdueTotal == null ? 0 : debtOverdueTotal.hashCode());
    result = 31 * result + (debtOverdueMain == null ? 0 : debtOverdueMain.hashCode());
    result = 31 * result + (debtOverduePercent == null ? 0 : debtOverduePercent.hashCode());
    result = 31 * result + (debtOverduePenaltyPercent == null ? 0 : debtOverduePenaltyPercent.hashCode());
    result = 31 * result + (debtOverdueCommission == null ? 0 : debtOverdueCommission.hashCode());
    result = 31 * result + (debtOverdueDaysCount == null ? 0 : debtOverdueDaysCount.hashCode());
    // status and updateDate are also hashed unguarded and must be non-null.
    result = 31 * result + status.hashCode();
    result = 31 * result + updateDate.hashCode();
    result = 31 * result + (nextPaymentTotal == null ? 0 : nextPaymentTotal.hashCode());
    result = 31 * result + (nextPaymentMain == null ? 0 : nextPaymentMain.hashCode());
    result = 31 * result + (nextPaymentPercent == null ? 0 : nextPaymentPercent.hashCode());
    result = 31 * result + (nextPaymentOther == null ? 0 : nextPaymentOther.hashCode());
    result = 31 * result + (nextPaymentDate == null ? 0 : nextPaymentDate.hashCode());
    result = 31 * result + (paymentAccount == null ? 0 : paymentAccount.hashCode());
    result = 31 * result + (contractNumber == null ? 0 : contractNumber.hashCode());
    result = 31 * result + (contractBeginDate == null ? 0 : contractBeginDate.hashCode());
    result = 31 * result + (contractEndDate == null ? 0 : contractEndDate.hashCode());
    result = 31 * result + (contractCloseDate == null ? 0 : contractCloseDate.hashCode());
    // name and type must likewise be non-null for hashCode to succeed.
    result = 31 * result + name.hashCode();
    result = 31 * result + type.hashCode();
    result = 31 * result + (paymentWay == null ? 0 : paymentWay.hashCode());
    // amount, currency, rate and rateUnusedLimit are unguarded too. BigDecimal hashCode includes
    // scale, so 1.0 and 1.00 hash differently, matching equals.
    result = 31 * result + amount.hashCode();
    result = 31 * result + currency.hashCode();
    result = 31 * result + rate.hashCode();
    result = 31 * result + rateUnusedLimit.hashCode();
    // Integer.hashCode returns the value itself, so term adds exactly its number.
    result = 31 * result + Integer.hashCode(term);
    // termUnit is the last field this method hashes without a null guard; every later field falls
    // back to 0 when null.
    result = 31 * result + termUnit.hashCode();
    result = 31 * result + (trancheNum == null ? 0 : trancheNum.hashCode());
    result = 31 * result + (trancheCreditLineRef == null ? 0 : trancheCreditLineRef.hashCode());
    result = 31 * result + (overallPaymentsTotal == null ? 0 : overallPaymentsTotal.hashCode());
    result = 31 * result + (overallPaymentsMain == null ? 0 : overallPaymentsMain.hashCode());
    result = 31 * result + (overallPaymentsPercent == null ? 0 : overallPaymentsPercent.hashCode());
    result = 31 * result + (overallPaymentsOther == null ? 0 : overallPaymentsOther.hashCode());
    // The list hash combines element hashes in order, calling AttachmentResponse.hashCode on each
    // entry, which needs every attachment name to be non-null.
    result = 31 * result + (attachments == null ? 0 : attachments.hashCode());
    result = 31 * result + (clientComments == null ? 0 : clientComments.hashCode());
    result = 31 * result + (trancheIssuingDeadline == null ? 0 : trancheIssuingDeadline.hashCode());
    // Boolean.hashCode yields 1231 for true and 1237 for false.
    result = 31 * result + Boolean.hashCode(returnTrancheMatch);
    result = 31 * result + (subtype == null ? 0 : subtype.hashCode());
    result = 31 * result + (loanSettlementBankName == null ? 0 : loanSettlementBankName.hashCode());
    result = 31 * result + (loanSettlementBankBic == null ? 0 : loanSettlementBankBic.hashCode());
    result = 31 * result + (loanSettlementBankAccount == null ? 0 : loanSettlementBankAccount.hashCode());
    // The multiplications overflow and wrap silently; a negative result is a valid hash.
    return result;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order. A null field prints as the text null, and
    // attachments print through the list's own toString.
    return "CreditResponse(id=" + id + ", branchId=" + branchId + ", debtTotal=" + debtTotal + ", debtMain=" + debtMain + ", debtPercent=" + debtPercent + ", debtOther=" + debtOther + ", availableLimit=" + availableLimit + ", debtOverdueTotal=" + debtOverdueTotal + ", debtOverdueMain=" + debtOverdueMain + ", debtOverduePercent=" + debtOverduePercent + ", debtOverduePenaltyPercent=" + debtOverduePenaltyPercent + ", debtOverdueCommission=" + debtOverdueCommission + ", debtOverdueDaysCount=" + debtOverdueDaysCount + ", status=" + status + ", updateDate=" + updateDate + ", nextPaymentTotal=" + nextPaymentTotal + ", nextPaymentMain=" + nextPaymentMain + ", nextPaymentPercent=" + nextPaymentPercent + ", nextPaymentOther=" + nextPaymentOther + ", nextPaymentDate=" + nextPaymentDate + ", paymentAccount=" + paymentAccount + ", contractNumber=" + contractNumber + ", contractBeginDate=" + contractBeginDate + ", contractEndDate=" + contractEndDate + ", contractCloseDate=" + contractCloseDate + ", name=" + name + ", type=" + type + ", paymentWay=" + paymentWay + ", amount=" + amount + ", currency=" + currency + ", rate=" + rate + ", rateUnusedLimit=" + rateUnusedLimit + ", term=" + term + ", termUnit=" + termUnit + ", trancheNum=" + trancheNum + ", trancheCreditLineRef=" + trancheCreditLineRef + ", overallPaymentsTotal=" + overallPaymentsTotal + ", overallPaymentsMain=" + overallPaymentsMain + ", overallPaymentsPercent=" + overallPaymentsPercent + ", overallPaymentsOther=" + overallPaymentsOther + ", attachments=" + attachments + ", clientComments=" + clientComments + ", trancheIssuingDeadline=" + trancheIssuingDeadline + ", returnTrancheMatch=" + returnTrancheMatch + ", subtype=" + subtype + ", loanSettlementBankName=" + loanSettlementBankName + ", loanSettlementBankBic=" + loanSettlementBankBic + ", loanSettlementBankAccount=" + loanSettlementBankAccount + ')';
  }

  /**
   * The primitive fields id, branchId, term and returnTrancheMatch default to 0 or false and can
   * never hold null.
   */
  private long id;

  private long branchId;

  private BigDecimal debtTotal;

  private BigDecimal debtMain;

  private BigDecimal debtPercent;

  private BigDecimal debtOther;

  private BigDecimal availableLimit;

  private BigDecimal debtOverdueTotal;

  private BigDecimal debtOverdueMain;

  private BigDecimal debtOverduePercent;

  private BigDecimal debtOverduePenaltyPercent;

  private BigDecimal debtOverdueCommission;

  /**
   * Boxed so it can be absent, unlike the primitive term.
   */
  private Integer debtOverdueDaysCount;

  private String status;

  private String updateDate;

  private BigDecimal nextPaymentTotal;

  private BigDecimal nextPaymentMain;

  private BigDecimal nextPaymentPercent;

  private BigDecimal nextPaymentOther;

  private String nextPaymentDate;

  private String paymentAccount;

  private String contractNumber;

  private String contractBeginDate;

  private String contractEndDate;

  private String contractCloseDate;

  private String name;

  private String type;

  private String paymentWay;

  private BigDecimal amount;

  private String currency;

  private BigDecimal rate;

  private BigDecimal rateUnusedLimit;

  private int term;

  private String termUnit;

  private Integer trancheNum;

  private String trancheCreditLineRef;

  private BigDecimal overallPaymentsTotal;

  private BigDecimal overallPaymentsMain;

  private BigDecimal overallPaymentsPercent;

  private BigDecimal overallPaymentsOther;

  /**
   * May be null; both equals and hashCode handle a null list.
   */
  private List<AttachmentResponse> attachments;

  private String clientComments;

  private String trancheIssuingDeadline;

  private boolean returnTrancheMatch;

  private String subtype;

  private String loanSettlementBankName;

  private String loanSettlementBankBic;

  private String loanSettlementBankAccount;

  /**
   * Nested value type for one attachment. Instances sit in the outer attachments list and feed its
   * equality and hash.
   */
  public static final class AttachmentResponse {
    public final long getId() {
      return id;
    }

    public final int getLen() {
      return len;
    }

    public final String getName() {
      return name;
    }

    @Override
    public boolean equals(
        Object other) {
      if (this == other) return true;
      if (!(other instanceof AttachmentResponse)) return false;

      AttachmentResponse that = (AttachmentResponse) other;

      // Compares id, then name, then len, returning false at the first mismatch. name goes through
      // areEqual, so two null names count as equal here.
      if (!(id == that.id)) return false;
      if (!Intrinsics.areEqual(name, that.name)) return false;
      return len == that.len;
    }

    @Override
    public int hashCode() {
      // Worked case: id 5, name "a", len 3 gives 5, then 31 * 5 + 97 = 252, then 31 * 252 + 3 =
      // 7815.
      int result = Long.hashCode(id);
      // name is hashed without a null check, so it must be non-null or this throws before len is
      // reached.
      result = 31 * result + name.hashCode();
      result = 31 * result + Integer.hashCode(len);
      return result;
    }

    @Override
    public String toString() {
      // Prints the fields in the same order that equals compares them: id, name, len.
      return "AttachmentResponse(id=" + id + ", name=" + name + ", len=" + len + ')';
    }

    private long id;

    private String name;

    /**
     * len is a plain int: equals compares it with ==, and hashCode adds it unchanged through
     * Integer.hashCode.
     */
    private int len;
  }
}
