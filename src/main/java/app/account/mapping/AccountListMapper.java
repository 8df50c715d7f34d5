/*
 * Turns a pair of statement accounts and product items into one SavingsProduct per account, in the
 * accounts' order. For each account, toAccountItems takes the account's own fields and adds three
 * lookups: the first LoanProduct in the product list with the same account number, the replenish
 * right set for that account number, and the corporate cards tied to the account id. The
 * constructor's flags and lists are fixed per instance and shared by every item built. map only
 * casts its input and delegates to toAccountItems.
 */
package app.account.mapping;

import kotlin.text.StringsKt;

import app.account.ClientInfo;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.obdedex.model.CorporateCardItemModel;
import app.mapper3.Mapper;
import app.product.LoanProduct;
import app.product.ProductItem;
import app.product.SavingsProduct;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class AccountListMapper implements Mapper {

    /**
     * Gate for replenishment: when false, canReplenish stays false for every account, even if
     * accountsWithReplenishRight has a true entry for it.
     */
    private final boolean replenishEnabled;

    private final boolean isPrimary;

    private final boolean isCardAccount;

    /**
     * Pairs of account number and replenish right. Only the first pair whose number equals the
     * account's number is used, so later duplicates have no effect.
     */
    private final List<Pair<String, Boolean>> accountsWithReplenishRight;

    /**
     * A card is attached to an account when the text of its account id equals the account's id, so
     * one card list can serve many accounts.
     */
    private final List<CorporateCardItemModel> corporateCardIdsList;

    private final boolean isHidden;

    public AccountListMapper(boolean replenishEnabled, boolean isPrimary, boolean isCardAccount, List<Pair<String, Boolean>> accountsWithReplenishRight, List<CorporateCardItemModel> corporateCardIdsList, boolean isHidden) {
        // Both lists are checked before any field is set, so a null list fails here and not later
        // during mapping.
        Intrinsics.checkNotNullParameter(accountsWithReplenishRight, "accountsWithReplenishRight");
        Intrinsics.checkNotNullParameter(corporateCardIdsList, "corporateCardIdsList");
        this.replenishEnabled = replenishEnabled;
        this.isPrimary = isPrimary;
        this.isCardAccount = isCardAccount;
        this.accountsWithReplenishRight = accountsWithReplenishRight;
        this.corporateCardIdsList = corporateCardIdsList;
        this.isHidden = isHidden;
    }

    /**
     * Bit 8 of defaultsMask replaces accountsWithReplenishRight with CollectionsKt.emptyList(), and bit 16 replaces
     * corporateCardIdsList. A mask of 24 replaces both, and other bits change nothing here.
     */
    public AccountListMapper(boolean replenishEnabled, boolean isPrimary, boolean isCardAccount, List accountsWithReplenishRight, List corporateCardIdsList, boolean isHidden, int defaultsMask, DefaultConstructorMarker marker) {
        this(replenishEnabled, isPrimary, isCardAccount, (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : accountsWithReplenishRight, (defaultsMask & 16) != 0 ? CollectionsKt.emptyList() : corporateCardIdsList, isHidden);
    }

    /**
     * Keeps only the LoanProduct entries, then returns the first whose account number equals the
     * given one, or null if none does. Intrinsics.areEqual treats two nulls as equal, so an
     * account with no number matches a loan with no number.
     */
    private LoanProduct findByAccountNumber(String accountNumber, List<? extends ProductItem> products) {
        List<LoanProduct> loans = new ArrayList<>();
        for (ProductItem productItem : products) {
            if (productItem instanceof LoanProduct) {
                loans.add((LoanProduct) productItem);
            }
        }
        Iterator<LoanProduct> iterator = loans.iterator();
        while (true) {
            LoanProduct found;
            if (iterator.hasNext()) {
                found = iterator.next();
                if (!Intrinsics.areEqual(found.getAccountNumber(), accountNumber)) {
                    continue;
                }
            } else {
                found = null;
            }
            return found;
        }
    }

    @Override
    public Object map(Object o) {
        return toAccountItems((Pair) o);
    }

    /**
     * The result has exactly one entry per statement account. The product list is scanned again
     * for each account, so the work grows with accounts times products. The list is presized with
     * collectionSizeOrDefault, which falls back to 10 when the input is not a Collection.
     */
    public List<SavingsProduct> toAccountItems(Pair<? extends List<ClientInfo.Account.StatementAccount>, ? extends List<? extends ProductItem>> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<ClientInfo.Account.StatementAccount> iterable = from.getFirst();
        ArrayList<SavingsProduct> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientInfo.Account.StatementAccount statementAccount : iterable) {
            String name = statementAccount.getName();
            String id = statementAccount.getId();
            String accountNumber = statementAccount.getAccountNumber();
            BigDecimal balance = statementAccount.getBalance();
            String currency = statementAccount.getCurrency();
            AccountStatus status = statementAccount.getStatus();
            BigDecimal bigDecimal = new BigDecimal(-1);
            LoanProduct loanProduct = findByAccountNumber(statementAccount.getAccountNumber(), from.getSecond());
            AccountType type = statementAccount.getType();
            // canReplenish needs both replenishEnabled and a matching pair, and stays false with
            // no match. Example: for account number A1 with pairs (A1, true) then (A1, false), the
            // first pair wins and canReplenish is true.
            boolean canReplenish = false;
            if (this.replenishEnabled) {
                Pair<String, Boolean> replenishRight = null;
                Iterator<Pair<String, Boolean>> iterator = this.accountsWithReplenishRight.iterator();
                while (iterator.hasNext()) {
                    Pair<String, Boolean> candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.getFirst(), statementAccount.getAccountNumber())) {
                        replenishRight = candidate;
                        break;
                    }
                }
                if (replenishRight != null) {
                    canReplenish = replenishRight.getSecond().booleanValue();
                }
            }
            boolean primary = this.isPrimary;
            boolean cardAccount = this.isCardAccount;
            List<CorporateCardItemModel> accountCards = new ArrayList<>();
            for (CorporateCardItemModel corporateCard : this.corporateCardIdsList) {
                // The card's account id is turned to text before comparing, so an id of 42 matches
                // the account id "42" but not "042".
                if (Intrinsics.areEqual(String.valueOf(corporateCard.getAccountId()), statementAccount.getId())) {
                    accountCards.add(corporateCard);
                }
            }
            boolean hidden = this.isHidden;
            // Only the CLOSED status marks the item closed; any other status, including null,
            // leaves it open.
            boolean closed = statementAccount.getStatus() == AccountStatus.CLOSED;
            String bankName = statementAccount.getBankName();
            BigDecimal limit = StringsKt.toBigDecimalOrNull(statementAccount.getLimit());
            // When StringsKt.toBigDecimalOrNull gives null, the limit becomes zero, so the product never carries a
            // null limit.
            if (limit == null) {
                limit = BigDecimal.ZERO;
            }
            Object companion = SavingsProduct.Companion;
            Intrinsics.checkNotNull(limit);
            // Arguments are positional, so their order must follow the SavingsProduct constructor.
            // The mask 8 marks the fourth argument, given as null, to take that constructor's
            // default, by the same bit rule the second AccountListMapper constructor uses.
            arrayList.add(new SavingsProduct(id, accountNumber, name, null, balance, currency, cardAccount, status, bigDecimal, loanProduct, type, canReplenish, primary, accountCards, bankName, closed, limit, hidden, 8, null));
        }
        return arrayList;
    }
}
