package app.product;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.account.types.ContractStatus;
import app.obdedex.model.CorporateCardItemModel;
import app.resources.ColorRes;
import app.ui.format.AmountFormatter;

import com.melrinia.mobile.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One of the client's accounts in the products feed: its balance, status and type, the
 * overdraft linked to it, the corporate cards issued to it, and what the client may do with it
 * (replenish it, read its statement). A closed account shows in the archive.
 */
public final class SavingsProduct extends AccountProduct {
    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<SavingsProduct> CREATOR = new Parcelable.Creator<SavingsProduct>() {
        @Override
        public SavingsProduct createFromParcel(Parcel in) {
            String id = in.readString();
            String accountNumber = in.readString();
            String name = in.readString();
            String note = in.readString();
            BigDecimal balance = (BigDecimal) in.readSerializable();
            String currency = in.readString();
            boolean cardAccount = in.readInt() != 0;
            AccountStatus status = AccountStatus.valueOf(in.readString());
            BigDecimal freeBalance = (BigDecimal) in.readSerializable();
            LoanProduct overdraft = in.readInt() != 0 ? LoanProduct.CREATOR.createFromParcel(in) : null;
            AccountType accountType = AccountType.valueOf(in.readString());
            boolean replenishable = in.readInt() != 0;
            boolean statementAvailable = in.readInt() != 0;
            int count = in.readInt();
            List<CorporateCardItemModel> cards = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                cards.add(CorporateCardItemModel.CREATOR.createFromParcel(in));
            }
            return new SavingsProduct(id, accountNumber, name, note, balance, currency, cardAccount, status, freeBalance, overdraft, accountType, replenishable, statementAvailable, cards, in.readString(), in.readInt() != 0, (BigDecimal) in.readSerializable(), in.readInt() != 0);
        }

        @Override
        public SavingsProduct[] newArray(int size) {
            return new SavingsProduct[size];
        }
    };

    private final String id;
    private final String accountNumber;
    private final String note;
    private final boolean cardAccount;
    private final AccountStatus status;
    private BigDecimal freeBalance;
    private final LoanProduct overdraft;
    private final AccountType accountType;
    private final boolean replenishable;
    private final boolean statementAvailable;
    private final List<CorporateCardItemModel> cards;
    private final String bankName;
    private final boolean closed;
    private final BigDecimal limit;
    private final boolean hidden;

    /**
     * freeBalance below zero means the bank gave none; limit is the overdraft limit, zero when
     * there is none.
     */
    public SavingsProduct(String id, String accountNumber, String name, String note, BigDecimal balance, String currency, boolean cardAccount, AccountStatus status, BigDecimal freeBalance, LoanProduct overdraft, AccountType accountType, boolean replenishable, boolean statementAvailable, List<CorporateCardItemModel> cards, String bankName, boolean closed, BigDecimal limit, boolean hidden) {
        super(idOf(id), name, id, accountNumber, bankName, !closed, balance, currency, closed, note, statementAvailable, Integer.valueOf(ColorRes.RUBLE_ICON));
        this.id = id;
        this.accountNumber = accountNumber;
        this.note = note;
        this.cardAccount = cardAccount;
        this.status = status;
        this.freeBalance = freeBalance;
        this.overdraft = overdraft;
        this.accountType = accountType;
        this.replenishable = replenishable;
        this.statementAvailable = statementAvailable;
        this.cards = cards;
        this.bankName = bankName;
        this.closed = closed;
        this.limit = limit;
        this.hidden = hidden;
    }

    /** Bit 8 of mask gives note (the closing date) its default, an empty string. */
    public SavingsProduct(String id, String accountNumber, String name, String note, BigDecimal balance, String currency, boolean cardAccount, AccountStatus status, BigDecimal freeBalance, LoanProduct overdraft, AccountType accountType, boolean replenishable, boolean statementAvailable, List<CorporateCardItemModel> cards, String bankName, boolean closed, BigDecimal limit, boolean hidden, int mask, DefaultConstructorMarker marker) {
        this(id, accountNumber, name, (mask & 8) != 0 ? "" : note, balance, currency, cardAccount, status, freeBalance, overdraft, accountType, replenishable, statementAvailable, cards, bankName, closed, limit, hidden);
    }

    /** A numeric account id is the product's timestamp; any other id is hashed. */
    private static long idOf(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return id.hashCode();
        }
    }

    public final String getAccountId() {
        return this.id;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final AccountStatus getStatus() {
        return this.status;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    public final List<CorporateCardItemModel> getCards() {
        return this.cards;
    }

    /** The cards that the account's document menu lists. */
    public final List<CorporateCardItemModel> getItems() {
        return this.cards;
    }

    public final boolean isReplenishable() {
        return this.replenishable;
    }

    public final boolean isStatementAvailable() {
        return this.statementAvailable;
    }

    public final boolean isCardAccount() {
        return this.cardAccount;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final LoanProduct getOverdraft() {
        return this.overdraft;
    }

    public final BigDecimal getOverdueAmount() {
        return this.overdraft != null ? this.overdraft.getOverdueAmount() : null;
    }

    public final boolean isOverdue() {
        return this.overdraft != null && this.overdraft.isOverdue();
    }

    /** Operations are restricted while the account is open but not fully active. */
    public final boolean hasRestriction() {
        return !this.closed && this.status != AccountStatus.ACTIVE;
    }

    public final CharSequence buildRestrictionText(Context context) {
        if (!hasRestriction()) {
            return "";
        }
        switch (this.status) {
            case ONLY_CREDIT:
                return context.getString(R.string.account_restriction_only_credit);
            case ONLY_DEBIT:
                return context.getString(R.string.account_restriction_only_debit);
            default:
                return context.getString(R.string.account_restriction_read_only);
        }
    }

    /** The overdraft's next payment shows while the overdraft is active. */
    public final boolean hasPaymentInfo() {
        return this.overdraft != null && this.overdraft.getStatus() == ContractStatus.ACTIVE;
    }

    public final CharSequence buildPaymentInfoText(Context context) {
        return this.overdraft != null ? this.overdraft.getNextPaymentInfo(context) : "";
    }

    public final CharSequence buildMinimumPaymentText(Context context) {
        if (this.overdraft == null || this.overdraft.getMinimumPayment() == null) {
            return "";
        }
        return context.getString(R.string.account_minimum_payment, AmountFormatter.INSTANCE.formatWithCurrency(this.overdraft.getMinimumPayment(), getCurrency()));
    }

    /** The overdraft limit line shows when the account has a limit. */
    public final boolean hasInfo() {
        return this.limit != null && this.limit.signum() > 0;
    }

    public final CharSequence buildTitleText(Context context) {
        return hasInfo() ? context.getString(R.string.account_overdraft_limit, AmountFormatter.INSTANCE.formatWithCurrency(this.limit, getCurrency())) : "";
    }

    /** Takes the account's blocked amount (its restrictions): the rest of the balance is free. */
    public final void updateBalance(BigDecimal blockedAmount) {
        this.freeBalance = getAmount().subtract(blockedAmount);
    }

    public final boolean hasFreeBalance() {
        return this.freeBalance != null && this.freeBalance.signum() >= 0;
    }

    public final CharSequence buildFreeBalanceText(Context context) {
        return hasFreeBalance() ? context.getString(R.string.account_free_balance, AmountFormatter.INSTANCE.formatWithCurrency(this.freeBalance, getCurrency())) : "";
    }


    /** This product under another alias (the name the client gave it). */
    public final SavingsProduct withAlias(String alias) {
        return new SavingsProduct(this.id, this.accountNumber, alias, this.note, getAmount(), getCurrency(), this.cardAccount, this.status, this.freeBalance, this.overdraft, this.accountType, this.replenishable, this.statementAvailable, this.cards, this.bankName, this.closed, this.limit, this.hidden);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.accountNumber);
        out.writeString(getName());
        out.writeString(this.note);
        out.writeSerializable(getAmount());
        out.writeString(getTitle());
        out.writeInt(this.cardAccount ? 1 : 0);
        out.writeString(this.status.name());
        out.writeSerializable(this.freeBalance);
        out.writeInt(this.overdraft != null ? 1 : 0);
        if (this.overdraft != null) {
            this.overdraft.writeToParcel(out, flags);
        }
        out.writeString(this.accountType.name());
        out.writeInt(this.replenishable ? 1 : 0);
        out.writeInt(this.statementAvailable ? 1 : 0);
        out.writeInt(this.cards.size());
        for (CorporateCardItemModel card : this.cards) {
            card.writeToParcel(out, flags);
        }
        out.writeString(this.bankName);
        out.writeInt(this.closed ? 1 : 0);
        out.writeSerializable(this.limit);
        out.writeInt(this.hidden ? 1 : 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
