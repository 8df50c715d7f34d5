/*
 * Base for products that keep payment data (due date, amounts, status, schedule) beside the common
 * AccountProduct fields and turn it into display text. Its overrides map these fields onto the
 * names that ProductGroups and ProductSummary read. getNote returns the footer text that the
 * comparators and the year filter parse, and isActive returns autoPay. getAmount returns the limit
 * and getTitle the currency. getNextPaymentInfo finds the next payment from the stored amount or
 * else the schedule, and buildStatusText returns the same text.
 */
package app.product;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import app.account.PaymentItemModel;
import app.account.types.ContractStatus;
import app.account.types.CreditProductType;
import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.StringUtils;
import app.resources.ResourceIds;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public abstract class ProductItem extends AccountProduct {

    private final Date dueDate;

    private final BigDecimal amount;

    private final ContractStatus status;

    private final CreditProductType productType;

    private final BigDecimal overdueAmount;

    private final Long accountId;

    private final BigDecimal minimumPayment;

    private final String productNumber;

    private final Date paymentDate;

    private final List<PaymentItemModel> schedule;

    private final String name;

    private final String bankCode;

    private final boolean active;

    private final long timestamp;

    private final String description;

    private final String remark;

    private final BigDecimal limit;

    private final String currency;

    private final boolean hasPayment;

    private final boolean autoPay;

    private final String footerText;

    /**
     * Every value is stored both in the AccountProduct base and in these fields; the overrides
     * here read these fields.
     */
    private ProductItem(Date dueDate, BigDecimal amount, ContractStatus status, CreditProductType productType, BigDecimal overdueAmount, Long accountId,
                        BigDecimal minimumPayment, String productNumber, Date paymentDate, List<PaymentItemModel> schedule, String name, String bankCode,
                        boolean active, long timestamp, String description, String remark, BigDecimal limit, String currency, boolean hasPayment,
                        boolean autoPay, String footerText) {
        super(timestamp, name, description, remark, bankCode, active, limit, currency, autoPay,
                footerText, hasPayment, null, 2048, null);
        this.dueDate = dueDate;
        this.amount = amount;
        this.status = status;
        this.productType = productType;
        this.overdueAmount = overdueAmount;
        this.accountId = accountId;
        this.minimumPayment = minimumPayment;
        this.productNumber = productNumber;
        this.paymentDate = paymentDate;
        this.schedule = schedule;
        this.name = name;
        this.bankCode = bankCode;
        this.active = active;
        this.timestamp = timestamp;
        this.description = description;
        this.remark = remark;
        this.limit = limit;
        this.currency = currency;
        this.hasPayment = hasPayment;
        this.autoPay = autoPay;
        this.footerText = footerText;
    }

    /**
     * Only forwards to the private constructor; the marker is not used.
     */
    public ProductItem(Date dueDate, BigDecimal amount, ContractStatus status, CreditProductType productType, BigDecimal overdueAmount, Long accountId,
                       BigDecimal minimumPayment, String productNumber, Date paymentDate, List schedule, String name, String bankCode,
                       boolean active, long timestamp, String description, String remark, BigDecimal limit, String currency, boolean hasPayment,
                       boolean autoPay, String footerText, DefaultConstructorMarker marker) {
        this(dueDate, amount, status, productType, overdueAmount, accountId, minimumPayment, productNumber, paymentDate, schedule, name,
                bankCode, active, timestamp, description, remark, limit, currency, hasPayment, autoPay, footerText);
    }

    /**
     * isEnabled reports active, while isActive below reports autoPay; only isActive is read by
     * ProductGroups.
     */
    @Override
    public boolean isEnabled() {
        return active;
    }

    /**
     * The timestamp is also the contract id and is the key that ProductGroups.replaceItem matches
     * on.
     */
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Same text as getLabel: bank code and name joined by StringUtils.combine.
     */
    @Override
    public String getDisplayName() {
        return StringUtils.combine(this.getBankCode(), this.getName());
    }

    public String getBankCode() {
        return bankCode;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public BigDecimal getMinimumPayment() {
        return minimumPayment;
    }

    public List<PaymentItemModel> getSchedule() {
        return schedule;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public BigDecimal getPaymentAmount() {
        return amount;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    /**
     * Passes action the ResourceIds.o4 string and the overdue amount formatted with mask 6,
     * meaning default color Defaults.k and style Defaults.l with the overdue amount as value; a
     * null overdue amount fails formatAmount's not-null check.
     */
    public final void dispatchTitle(Context context, Function2<? super String, ? super Spannable, Unit> action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        String string = context.getString(ResourceIds.o4);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        action.invoke(string, ProductSummary.formatAmountWithDefaults(this, context, 0, 0, this.getOverdueAmount(), 6, null));
    }

    public Spannable getNextPaymentInfo(Context context) {
        Pair payment;
        Intrinsics.checkNotNullParameter(context, "context");
        // A stored payment amount wins: the pair is that amount with the due date, even if the due
        // date is null.
        BigDecimal amount = getPaymentAmount();
        if (amount != null) {
            payment = TuplesKt.to(amount, this.getDueDate());
        } else {
            // Without a known amount, take the earliest schedule entry matching the current date.
            List<PaymentItemModel> list = CollectionsKt.sortedWith(this.getSchedule(), new ProductDateComparator<>());
            PaymentItemModel schedules = null;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) break;
                Object item = it.next();

                // Entries dated before today are skipped, so the first entry in comparator order
                // dated today or later is used.
                if (!(DateFormatter.instance.today().compareTo(((PaymentItemModel) item).getDate()) <= 0)) continue;
                schedules = (PaymentItemModel) item;
                break;
            }
            // With no entry dated today or later the pair is null, which gives empty text below.
            payment = schedules != null ? TuplesKt.to(schedules.getAmount(), schedules.getDate()) : null;
        }

        Pair pair = payment;

        String statusText;
        // Text is built only for ACTIVE status with a payment found; any other case gives the
        // StringUtils.empty value.
        if (this.getStatus() == ContractStatus.ACTIVE && pair != null) {
            // calendar.get(5) is the day of the month; for the 7th the text is the ResourceIds.l4
            // string, 7, the formatted month, then the amount, separated by spaces, and a null
            // date leaves day and month blank.
            Calendar calendar = pair.getSecond() != null ? DateUtils.toCalendar((Date) pair.getSecond()) : null;
            String month = calendar != null ? DateFormatter.instance.formatCalendar(calendar, 2, 2) : null;
            // Joining with + uses the formatted amount's toString, so the returned SpannableString
            // has its characters but none of its spans.
            String concat = context.getString(ResourceIds.l4) + " " + (calendar != null ? Integer.valueOf(calendar.get(5)).toString() : "") + " " + (month != null ? month : "") + " " + ProductSummary.formatAmountWithDefaults(this, context, 0, 0, (BigDecimal) pair.getFirst(), 6, null);
            Intrinsics.checkNotNull(concat);
            statusText = concat;
        } else {
            statusText = StringUtils.empty(StringCompanionObject.INSTANCE);
            Intrinsics.checkNotNull(statusText);
        }
        return new SpannableString(statusText);
    }

    public ContractStatus getStatus() {
        return status;
    }

    /**
     * OVERDUE status alone is not enough; the overdue amount must also fail the Intrinsics.areEqual check
     * against BigDecimal.ZERO.
     */
    public final boolean isOverdue() {
        // Intrinsics.areEqual uses BigDecimal.equals, which also compares scale, so an overdue
        // amount of 0.00 counts as non-zero, and so does a null amount.
        return !Intrinsics.areEqual(getOverdueAmount(), BigDecimal.ZERO) && getStatus() == ContractStatus.OVERDUE;
    }

    /**
     * Returns the limit; ProductSummary.formatAmountWithDefaults uses this value when mask bit 8
     * is set.
     */
    @Override
    public BigDecimal getAmount() {
        return limit;
    }

    /**
     * The footer text is the note that GroupDateComparator parses as a date and ProductGroups
     * scans for a year.
     */
    @Override
    public String getNote() {
        return footerText;
    }

    /**
     * The currency is the title that formatAmount passes to AmountFormatter.
     */
    @Override
    public String getTitle() {
        return currency;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return StringUtils.combine(this.getBankCode(), this.getName());
    }

    /**
     * Reports autoPay; in its non-z branch ProductGroups.buildItems drops items where this is true
     * and adds the placeholder row for them.
     */
    @Override
    public boolean isActive() {
        return autoPay;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean hasPayment() {
        return hasPayment;
    }

    /**
     * Contract id, contract number and agreement number reuse timestamp and product number, and
     * the full repayment amount is the minimum payment.
     */
    public long getContractId() {
        return getTimestamp();
    }

    public String getContractNumber() {
        return getProductNumber();
    }

    public String getAgreementNumber() {
        return getProductNumber();
    }

    public BigDecimal getFullRepaymentAmount() {
        return getMinimumPayment();
    }

    /**
     * Same text as getNextPaymentInfo, typed as CharSequence.
     */
    public CharSequence buildStatusText(Context context) {
        return getNextPaymentInfo(context);
    }
}
