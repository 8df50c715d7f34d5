/*
 * Holds one credit contract's data for a details screen and turns it into display text on request.
 * Each value comes in through the constructor and is never reassigned, so every getter reads a
 * fixed snapshot. Amount getters share one formatter that substitutes zero and an empty currency
 * for missing values. Other getters build text from Android resources, date formatting or rate
 * masking. The constructor also derives a credit-line flag and a view visibility from the product
 * type. Equality, hashing and the string form cover every constructor argument but leave out those
 * two derived values.
 */
package credit.screen.model;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

import attachment.item.AttachmentItem;

import app.account.types.ContractStatus;
import app.account.types.CreditProductType;
import app.account.types.PeriodUnit;

import app.util.DateFormatter;
import formatting.MaskFormatter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.format.AmountFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.PluralIds;
import app.resources.ResourceIds;

import app.util.StringUtils;

/**
 * Immutable screen model; equals, hashCode and toString are written out by hand, so a new field
 * must be added to all three as well as to the constructor.
 */
public final class CreditInfoScreenModel {

    public static final Companion Companion = new Companion();

    private final String           account;
    private final Date             contractBeginDate;
    private final String           contractNumber;
    private final Date             contractEndDate;
    private final Date             contractCloseDate;
    private final String           bankBic;
    private final String           bankCorrAccount;
    private final String           bankName;
    private final String           currency;

    /**
     * Read only by getTrancheDeadlineText; it is not limited to credit lines there.
     */
    private final Date             trancheIssuingDeadline;

    /**
     * May be null; getDebtOverdueDaysText treats null, zero and negative counts alike and shows no
     * overdue text for them.
     */
    private final Integer          debtOverdueDaysCount;
    private final BigDecimal       debtOverdueCommission;
    private final BigDecimal       debtOverdueMain;
    private final BigDecimal       debtOverduePenaltyPercent;
    private final BigDecimal       debtOverduePercent;
    /**
     * Every BigDecimal amount below may be null; the Text getters show null as zero instead of
     * passing it to the formatter.
     */
    @Nullable
    private final BigDecimal       debtOverdueTotal;
    @Nullable
    private final BigDecimal       debtMain;
    @Nullable
    private final BigDecimal       debtOther;
    @Nullable
    private final BigDecimal       debtPercent;
    @Nullable
    private final BigDecimal       debtTotal;
    @Nullable
    private final BigDecimal       amount;

    /**
     * Stored as the caller's reference and returned by getAttachments, so a caller that changes
     * the list also changes equals and hashCode results for this model.
     */
    private final List<AttachmentItem> attachments;

    /**
     * Only shown for credit lines; getMaskedRateUnusedLimit ignores it for any other product type.
     */
    @Nullable
    private final String           rateUnusedLimit;
    private final String           paymentWay;

    @Nullable
    private final String           rate;
    private final String           updateDate;
    /**
     * Only has an effect together with creditLine, in getReturnTrancheText.
     */
    private final boolean          returnTrancheMatch;
    private final ContractStatus   status;
    @NotNull
    private final CreditProductType creditType;
    @Nullable
    private final PeriodUnit       termUnit;
    @Nullable
    private final Integer          term;
    /**
     * Derived once from creditType in the constructor and not an argument, so it is left out of
     * equals, hashCode and toString; two models with equal creditType always agree on it.
     */
    private final boolean          creditLine;
    /**
     * Holds a View visibility constant rather than bit flags, so it can be passed straight to
     * setVisibility on views that only apply to credit lines.
     */
    private final int              fieldMask;
    @NotNull
    private final String           name;

    /**
     * The order of parameters differs from the order of fields; callers must match by position,
     * and several neighbouring parameters share a type (BigDecimal, String, Date), so a swap
     * compiles without error.
     */
    public CreditInfoScreenModel(@NotNull final String name, @NotNull final ContractStatus status, @NotNull final CreditProductType creditType,
                                 @NotNull final String paymentWay, @Nullable final BigDecimal amount,
                                 @NotNull final String bankName, @NotNull final String bankBic, @NotNull final String bankCorrAccount,
		                         @Nullable final BigDecimal debtTotal, @Nullable final BigDecimal debtMain, @Nullable final BigDecimal debtOther,
                                 @Nullable final BigDecimal debtOverdueTotal, @Nullable final BigDecimal debtOverdueMain,
                                 @Nullable final BigDecimal debtOverduePercent, @Nullable final BigDecimal debtOverduePenaltyPercent,
                                 @Nullable final BigDecimal debtOverdueCommission, @Nullable final Integer debtOverdueDaysCount,
                                 @Nullable final Integer term, @Nullable final PeriodUnit termUnit,
                                 @NotNull final String account, @Nullable final String updateDate, @Nullable final BigDecimal debtPercent, @Nullable final String rate, @Nullable final String rateUnusedLimit,
                                 @Nullable final String currency, @Nullable final String contractNumber, @Nullable final Date contractBeginDate, @Nullable final Date contractEndDate, @Nullable final Date contractCloseDate,
                                 @Nullable final Date trancheIssuingDeadline,
                                 final boolean returnTrancheMatch, @NotNull final List<AttachmentItem> attachments) {

        this.name = name;

        this.status = status;
        this.creditType = creditType;
        this.paymentWay = paymentWay;
        this.amount = amount;

        this.bankName = bankName;
        this.bankBic = bankBic;
        this.bankCorrAccount = bankCorrAccount;
        this.debtTotal = debtTotal;
        this.debtMain = debtMain;
        this.debtOther = debtOther;
        this.debtOverdueTotal = debtOverdueTotal;
        this.debtOverdueMain = debtOverdueMain;
        this.debtOverduePercent = debtOverduePercent;
        this.debtOverduePenaltyPercent = debtOverduePenaltyPercent;
        this.debtOverdueCommission = debtOverdueCommission;
        this.debtOverdueDaysCount = debtOverdueDaysCount;
        this.term = term;
        this.termUnit = termUnit;
        this.account = account;
        this.updateDate = updateDate;
        this.debtPercent = debtPercent;
        this.rate = rate;
        this.rateUnusedLimit = rateUnusedLimit;
        this.currency = currency;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.contractEndDate = contractEndDate;
        this.contractCloseDate = contractCloseDate;
        this.trancheIssuingDeadline = trancheIssuingDeadline;
        this.returnTrancheMatch = returnTrancheMatch;
        this.attachments = attachments;

        // Reference comparison is enough because CreditProductType is an enum; CREDIT_LINE is the
        // only type that sets the flag.
        creditLine = creditType == CreditProductType.CREDIT_LINE;
	    // Example: creditType CREDIT_LINE gives View.VISIBLE; TRANCHE or CREDIT gives View.GONE.
	    fieldMask = creditLine ? View.VISIBLE : View.GONE;
    }

    /**
     * Shared by every amount getter so that all of them use the model's currency and handle
     * missing values the same way.
     */
    @NotNull
    private Spannable formatAmount(@NotNull final Context ctx, @Nullable final BigDecimal amount, @Nullable final String currency) {
        // Null amount becomes BigDecimal.ZERO and null currency becomes an empty string before the
        // call, so the formatter never receives null; the remaining arguments are passed as the
        // fixed values shown.
        return AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ctx, amount == null ? BigDecimal.ZERO : amount, currency == null ? "" : currency, 0, 0, null, 56, null);
    }

    @NotNull
    public String getAccount() {
        return account;
    }

    @NotNull
    public List<AttachmentItem> getAttachments() {
        return attachments;
    }

    @NotNull
    public String getBankBic() {
        return bankBic;
    }

    @NotNull
    public String getBankCorrAccount() {
        return bankCorrAccount;
    }

    @NotNull
    public String getBankName() {
        return bankName;
    }

    @Nullable
    public String getCurrency() {
        return currency;
    }

    @Nullable
    public BigDecimal getDebtOverdueTotal() {
        return debtOverdueTotal;
    }

    @NotNull
    public String getPaymentWay() {
        return paymentWay;
    }

    /**
     * Returns an empty string unless both term and termUnit are present; a term without a unit, or
     * a unit without a term, shows nothing.
     */
    @NotNull
    public String getTermText(@NotNull final Context context) {

        String text = "";
        if (term != null && termUnit != null) {

            int pluralId;
            // Each unit picks the matching plural resource; any PeriodUnit constant without a case
            // here reaches the default branch and throws, so a new unit must get its own case.
            switch (termUnit) {
                case YEAR:
                    pluralId = PluralIds.YEARS;
                    break;
                case MONTH:
                    pluralId = PluralIds.MONTHS;
                    break;
                case DAY:
                    pluralId = PluralIds.DAYS;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The term is passed twice: once as the quantity that picks the plural form and once
            // as the format argument. Example: term 3 with MONTH uses PluralIds.MONTHS with
            // quantity 3 and inserts 3 into the text.
            text = context.getResources().getQuantityString(pluralId, term, term);
        }

        return text;
    }

    /**
     * The display text comes from the status itself through its resource id, so adding a status
     * needs no change here.
     */
    @NotNull
    public String getStatusName(@NotNull final Context ctx) {
        return ctx.getString(status.getNameResId());
    }

    /**
     * Only TRANCHE and CREDIT are matched explicitly; CREDIT_LINE and any other type fall through
     * to the credit-line title.
     */
    @NotNull
    public String getCreditTypeTitle(@NotNull final Context context) {
        final int titleId;
        switch (creditType) {

            case TRANCHE:
                titleId = ResourceIds.TRANCHE_ROLLOVER_INFO;
                break;
            case CREDIT:
                titleId = ResourceIds.CREDIT_ROLLOVER_INFO;
                break;
            default:
                titleId = ResourceIds.CREDIT_LINE_INFO;
        }

        return context.getString(titleId);
    }

    /**
     * Each of these getters formats one debt value in the model's currency through formatAmount,
     * so a missing value appears as zero, not as a blank.
     */
    @NotNull
    public Spannable getDebtOverduePercentText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtOverduePercent, currency);
    }

    @NotNull
    public Spannable getDebtOverduePenaltyText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtOverduePenaltyPercent, currency);
    }

    @NotNull
    public Spannable getDebtOverdueCommissionText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtOverdueCommission, currency);
    }

    @NotNull
    public Spannable getDebtOverdueMainText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtOverdueMain, currency);
    }

    @NotNull
    public Spannable getDebtOverdueTotalText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtOverdueTotal, currency);
    }

    @NotNull
    public Spannable getDebtMainText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtMain, currency);
    }

    @NotNull
    public Spannable getDebtOtherText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtOther, currency);
    }

    @NotNull
    public Spannable getDebtPercentText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtPercent, currency);
    }

    @NotNull
    public Spannable getDebtTotalText(@NotNull final Context ctx) {
        return formatAmount(ctx, debtTotal, currency);
    }

    /**
     * Example: a count of 5 fills the DAYS plural with quantity 5, and that phrase becomes the
     * argument of the OVERDUE_DAYS string; a count of 0, a negative count or null returns the
     * empty helper value.
     */
    @NotNull
    public String getDebtOverdueDaysText(@NotNull final Context ctx) {
        return debtOverdueDaysCount == null || debtOverdueDaysCount.intValue() <= 0
                ? StringUtils.empty(StringCompanionObject.INSTANCE)
                : ctx.getResources().getString(ResourceIds.OVERDUE_DAYS, ctx.getResources().getQuantityString(PluralIds.DAYS, debtOverdueDaysCount.intValue(), debtOverdueDaysCount));
    }

    @Nullable
    public String getUpdateDate() {
        return updateDate;
    }

	public boolean isCreditLine() {
		return creditLine;
	}

    /**
     * Same value for the whole life of the model, as it is computed once in the constructor.
     */
    public int getFieldMask() {
        return fieldMask;
    }

    /**
     * A null or empty rate returns the empty helper value without calling MaskFormatter; any other
     * rate is passed with the fixed arguments 4 and 4.
     */
    @NotNull
    public String getMaskedRate() {

        if (rate != null && !rate.isEmpty()) {
            return MaskFormatter.INSTANCE.mask(rate, 4, 4);
        } else {
            return StringUtils.empty(StringCompanionObject.INSTANCE);
        }

    }

    /**
     * Checks creditType directly, which matches the creditLine flag; the limit is masked only when
     * it is non-empty and the product is a credit line.
     */
    @NotNull
    public String getMaskedRateUnusedLimit() {

        if (rateUnusedLimit == null || rateUnusedLimit.isEmpty() || creditType != CreditProductType.CREDIT_LINE) {
            return StringUtils.empty(StringCompanionObject.INSTANCE);
        } else {
            return MaskFormatter.INSTANCE.mask(rateUnusedLimit, 4, 4);
        }
    }

    @Nullable
    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * The Date fields are passed to DateFormatter as they are, including when null, so null
     * handling is left to the formatter.
     */
    @NotNull
    public String getContractBeginDateText() {
        return DateFormatter.INSTANCE.format(contractBeginDate);
    }

    @NotNull
    public String getContractEndDateText() {
        return DateFormatter.INSTANCE.format(contractEndDate);
    }

    /**
     * Both conditions are needed: the notice shows only for a credit line whose returnTrancheMatch
     * is true; in every other case the empty helper value is returned.
     */
    @NotNull
    public String getReturnTrancheText(@NotNull final Context ctx) {
        return creditLine && returnTrancheMatch
                ? ctx.getString(ResourceIds.AVAILABLE_TRANCHE_RETURN) : StringUtils.empty(StringCompanionObject.INSTANCE);
    }

    @Nullable
    public String getTrancheDeadlineText() {
        return DateFormatter.INSTANCE.format(trancheIssuingDeadline);
    }

    /**
     * Uses the same null-to-zero rule as the debt getters.
     */
    @NotNull
    public Spannable getAmountText(@NotNull final Context ctx) {
        return formatAmount(ctx, amount, currency);
    }

    /**
     * Compares every constructor argument; enums use ==, the rest use Intrinsics.areEqual, which
     * treats two nulls as equal. BigDecimal equality counts scale, so an amount of 1.0 is not
     * equal to 1.00 and the two models differ.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditInfoScreenModel)) return false;
        CreditInfoScreenModel otherTyped = (CreditInfoScreenModel) other;
        if (!Intrinsics.areEqual(name, otherTyped.name)) return false;
		// Checks run in a fixed order and return false at the first difference, so cheap fields
		// and the identifying name come before the long list of amounts.
		if (status != otherTyped.status) return false;
		if (creditType != otherTyped.creditType) return false;
		if (!Intrinsics.areEqual(paymentWay, otherTyped.paymentWay)) return false;
		if (!Intrinsics.areEqual(amount, otherTyped.amount)) return false;

        if (!Intrinsics.areEqual(bankName, otherTyped.bankName)) return false;
        if (!Intrinsics.areEqual(bankBic, otherTyped.bankBic)) return false;
        if (!Intrinsics.areEqual(bankCorrAccount, otherTyped.bankCorrAccount)) return false;

        if (!Intrinsics.areEqual(debtTotal, otherTyped.debtTotal)) return false;
        if (!Intrinsics.areEqual(debtMain, otherTyped.debtMain)) return false;
        if (!Intrinsics.areEqual(debtOther, otherTyped.debtOther)) return false;
        if (!Intrinsics.areEqual(debtOverdueTotal, otherTyped.debtOverdueTotal)) return false;
        if (!Intrinsics.areEqual(debtOverdueMain, otherTyped.debtOverdueMain)) return false;
        if (!Intrinsics.areEqual(debtOverduePercent, otherTyped.debtOverduePercent)) return false;
        if (!Intrinsics.areEqual(debtOverduePenaltyPercent, otherTyped.debtOverduePenaltyPercent)) return false;
        if (!Intrinsics.areEqual(debtOverdueCommission, otherTyped.debtOverdueCommission)) return false;
        if (!Intrinsics.areEqual(debtOverdueDaysCount, otherTyped.debtOverdueDaysCount)) return false;

        if (!Intrinsics.areEqual(term, otherTyped.term)) return false;
        if (termUnit != otherTyped.termUnit) return false;

		if (!Intrinsics.areEqual(account, otherTyped.account)) return false;
		if (!Intrinsics.areEqual(updateDate, otherTyped.updateDate)) return false;
		if (!Intrinsics.areEqual(debtPercent, otherTyped.debtPercent)) return false;
		if (!Intrinsics.areEqual(rate, otherTyped.rate)) return false;
		if (!Intrinsics.areEqual(rateUnusedLimit, otherTyped.rateUnusedLimit)) return false;
        if (!Intrinsics.areEqual(currency, otherTyped.currency)) return false;
		if (!Intrinsics.areEqual(contractNumber, otherTyped.contractNumber)) return false;
        if (!Intrinsics.areEqual(contractBeginDate, otherTyped.contractBeginDate)) return false;
        if (!Intrinsics.areEqual(contractEndDate, otherTyped.contractEndDate)) return false;
        if (!Intrinsics.areEqual(contractCloseDate, otherTyped.contractCloseDate)) return false;
        if (!Intrinsics.areEqual(trancheIssuingDeadline, otherTyped.trancheIssuingDeadline)) return false;

        if (returnTrancheMatch != otherTyped.returnTrancheMatch) return false;
        // The attachment lists are compared with their own equals, element by element for standard
        // lists.
        if (!Intrinsics.areEqual(attachments, otherTyped.attachments)) return false;

        return true;
    }

    /**
     * Uses exactly the fields equals uses, combined with the usual multiply-by-31 chain, so equal
     * models always hash alike.
     */
    @Override
    public int hashCode() {
        // Fields declared NotNull are hashed without a null check; passing null for name, status,
        // creditType, paymentWay, a bank field, account or attachments makes this method throw
        // NullPointerException.
        int result = name.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + creditType.hashCode();
        result = result * 31 + paymentWay.hashCode();
        // A null nullable field adds 0 at its position, so a null amount and a zero-hash amount
        // hash the same but still differ in equals.
        result = result * 31 + (amount == null ? 0 : amount.hashCode());

        result = result * 31 + bankName.hashCode();
        result = result * 31 + bankBic.hashCode();
        result = result * 31 + bankCorrAccount.hashCode();

        result = result * 31 + (debtTotal == null ? 0 : debtTotal.hashCode());
        result = result * 31 + (debtMain == null ? 0 : debtMain.hashCode());
        result = result * 31 + (debtOther == null ? 0 : debtOther.hashCode());
        result = result * 31 + (debtOverdueTotal == null ? 0 : debtOverdueTotal.hashCode());
        result = result * 31 + (debtOverdueMain == null ? 0 : debtOverdueMain.hashCode());
        result = result * 31 + (debtOverduePercent == null ? 0 : debtOverduePercent.hashCode());
        result = result * 31 + (debtOverduePenaltyPercent == null ? 0 : debtOverduePenaltyPercent.hashCode());
        result = result * 31 + (debtOverdueCommission == null ? 0 : debtOverdueCommission.hashCode());
        result = result * 31 + (debtOverdueDaysCount == null ? 0 : debtOverdueDaysCount.hashCode());

        result = result * 31 + (term == null ? 0 : term.hashCode());
        result = result * 31 + (termUnit == null ? 0 : termUnit.hashCode());

        result = result * 31 + account.hashCode();
        result = result * 31 + (updateDate == null ? 0 : updateDate.hashCode());
        result = result * 31 + (debtPercent == null ? 0 : debtPercent.hashCode());
        result = result * 31 + (rate == null ? 0 : rate.hashCode());
        result = result * 31 + (rateUnusedLimit == null ? 0 : rateUnusedLimit.hashCode());
        result = result * 31 + (currency == null ? 0 : currency.hashCode());

        result = result * 31 + (contractNumber == null ? 0 : contractNumber.hashCode());
        result = result * 31 + (contractBeginDate == null ? 0 : contractBeginDate.hashCode());
        result = result * 31 + (contractEndDate == null ? 0 : contractEndDate.hashCode());
        result = result * 31 + (contractCloseDate == null ? 0 : contractCloseDate.hashCode());

        result = result * 31 + (trancheIssuingDeadline == null ? 0 : trancheIssuingDeadline.hashCode());
        // Boolean.hashCode gives fixed distinct values for true and false, keeping this field's
        // contribution independent of the others.
        result = result * 31 + Boolean.hashCode(returnTrancheMatch);
        result = result * 31 + attachments.hashCode();

        return result;
    }

    @Override
    @NotNull
    public String toString() {
		// Lists every constructor argument in constructor order with its raw value; BigDecimal and
		// Date use their own toString, not the screen formatting.
		return "CreditInfoScreenModel(name=" + name + ", status=" + status + ", creditType=" + creditType + ", paymentWay=" + paymentWay
				 + ", amount=" + amount + ", bankName=" + bankName + ", bankBic=" + bankBic + ", bankCorrAccount=" + bankCorrAccount
				 + ", debtTotal=" + debtTotal + ", debtMain=" + debtMain + ", debtOther=" + debtOther + ", debtOverdueTotal=" + debtOverdueTotal
				 + ", debtOverdueMain=" + debtOverdueMain + ", debtOverduePercent=" + debtOverduePercent + ", debtOverduePenaltyPercent=" + debtOverduePenaltyPercent + ", debtOverdueCommission=" + debtOverdueCommission + ", debtOverdueDaysCount=" + debtOverdueDaysCount
		         + ", term=" + term + ", termUnit=" + termUnit + ", account=" + account + ", updateDate=" + updateDate + ", debtPercent=" + debtPercent
				 + ", rate=" + rate + ", rateUnusedLimit=" + rateUnusedLimit + ", currency=" + currency + ", contractNumber=" + contractNumber + ", contractBeginDate=" + contractBeginDate + ", contractEndDate=" + contractEndDate + ", contractCloseDate=" + contractCloseDate
                 + ", trancheIssuingDeadline=" + trancheIssuingDeadline + ", returnTrancheMatch=" + returnTrancheMatch + ", attachments=" + attachments + ")";
    }

    /**
     * Holds no members; its only instance is the static Companion field, and the private
     * constructor stops any other instance being made.
     */
    public static final class Companion {
        private Companion() {}
    }

}
