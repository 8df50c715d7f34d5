/*
 * Builds credit product models from pairs of product data and payment lists, checked against the
 * client's statement accounts. mapProducts turns each product's type text into a
 * CreditProductType, hands the data to one of four builders by that type, and gathers the results
 * in four lists returned in a fixed order. Every builder copies the data's amounts and texts and
 * replaces a missing overdue debt and current amount with fallbacks. Each builder also turns the
 * permission flags off for a CLOSED contract, marks the product as linked when its account number
 * is among the statement accounts, and formats the last update date. The builders share no state
 * beyond the four final flags.
 */
package app.account.mapping;

import app.account.ClientInfo;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.mapper3.Mapper;
import app.product.CardProduct;
import app.product.InstallmentProduct;
import app.product.LoanProduct;
import app.product.ProductCreditItemModel;
import app.product.ProductItem;
import app.account.types.ContractStatus;
import app.account.types.CreditProductType;
import app.util.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class ProductMapper implements Mapper {
    /**
     * Each flag is fixed at construction and is only ever narrowed by contract status. A
     * permission that is false here is false on every product, and a CLOSED contract clears it
     * even when it is true here.
     */
    private final boolean creditAllowed;
    private final boolean creditLineAllowed;
    /**
     * This flag gates the account-link check in all four builders. When it is false, no product is
     * marked as linked to a statement account.
     */
    private final boolean overdraftAllowed;
    private final boolean trancheAllowed;

    /**
     * The constructor takes trancheAllowed before overdraftAllowed, unlike the field order, so
     * callers that pass booleans by position must follow the parameter list.
     */
    public ProductMapper(boolean creditAllowed, boolean creditLineAllowed, boolean trancheAllowed, boolean overdraftAllowed) {
        this.creditAllowed = creditAllowed;
        this.creditLineAllowed = creditLineAllowed;
        this.trancheAllowed = trancheAllowed;
        this.overdraftAllowed = overdraftAllowed;
    }

    /**
     * Builds the credit-line model, an InstallmentProduct. It is the only builder that also
     * carries the close date, the available limit, the revolving flag, the limit type and a
     * credit-line permission gated by creditLineAllowed.
     */
    private InstallmentProduct buildCreditLine(CreditProductType productType, ProductData productData, List<PaymentItemModel> payments, List<ClientInfo.Account.StatementAccount> accounts) {
        Long clientId = productData.getClientId();
        BigDecimal limitAmount = productData.getLimitAmount();
        BigDecimal debtAmount = productData.getDebtAmount();
        BigDecimal principalDebt = productData.getPrincipalDebt();
        BigDecimal interestDebt = productData.getInterestDebt();
        BigDecimal accruedInterest = productData.getAccruedInterest();
        BigDecimal overdueDebt = productData.getOverdueDebt();
        BigDecimal overduePrincipal = productData.getOverduePrincipal();
        BigDecimal overdueInterest = productData.getOverdueInterest();
        BigDecimal penaltyAmount = productData.getPenaltyAmount();
        BigDecimal commissionAmount = productData.getCommissionAmount();
        Integer termMonths = productData.getTermMonths();
        String productName = productData.getProductName();
        ContractStatus status = productData.getStatus();
        Date nextPaymentDate = productData.getNextPaymentDate();
        BigDecimal nextPaymentAmount = productData.getNextPaymentAmount();
        String currency = productData.getCurrency();
        String contractNumber = productData.getContractNumber();
        BigDecimal overdueValue = productData.getOverdueDebt();
        // The raw overdue debt is still passed on unchanged, and this second value is the same
        // amount with null replaced by zero, so the model gets both. Example: a null overdue debt
        // gives null and 0, and an overdue debt of 150 gives 150 twice.
        BigDecimal overdueOrZero = overdueValue == null ? BigDecimal.ZERO : overdueValue;
        String interestRate = productData.getInterestRate();
        String branchName = productData.getBranchName();
        long contractId = productData.getContractId();
        // The contract id is passed twice, as a number and as its decimal text, e.g. 7001 and
        // "7001".
        String contractIdText = String.valueOf(productData.getContractId());
        String accountNumber = productData.getAccountNumber();
        // Debt amount, falling back to the limit and then to zero
        BigDecimal currentAmount = productData.getDebtAmount();
        // Example: debt 1200 and limit 5000 give 1200; debt null and limit 5000 give 5000; both
        // null give 0. The raw debt and limit still go to the model as separate arguments.
        if (currentAmount == null) {
            currentAmount = productData.getLimitAmount();
            if (currentAmount == null) {
                currentAmount = BigDecimal.ZERO;
            }
        }
        String description = productData.getDescription();
        Date openDate = productData.getOpenDate();
        Date closeDate = productData.getCloseDate();
        BigDecimal availableLimit = productData.getAvailableLimit();
        // A permission is on only when its flag is set and the status is not CLOSED. A null status
        // does not count as closed, so it keeps the flag's value.
        boolean creditEnabled = this.creditAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean creditLineEnabled = this.creditLineAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean trancheEnabled = this.trancheAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean revolving = productData.isRevolving();
        String limitType = productData.getLimitType();
        boolean accountLinked;
        // The statement account numbers are collected into a list and searched with contains,
        // which compares with equals. Example: accounts A1 and A2 with product account A2 give
        // true, product account A3 gives false, and an empty account list gives false.
        if (this.overdraftAllowed && productData.getStatus() != ContractStatus.CLOSED) {
            Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
            ArrayList<String> accountNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ClientInfo.Account.StatementAccount account : iterable) {
                accountNumbers.add(account.getAccountNumber());
            }
            accountLinked = accountNumbers.contains(productData.getAccountNumber());
        } else {
            accountLinked = false;
        }
        // closed uses the same status test as the permissions, so a CLOSED contract gets closed
        // true with every permission and the account link false.
        boolean closed = productData.getStatus() == ContractStatus.CLOSED;
        // The mask 2 lets the formatter's second parameter, passed as null, take its default, so
        // only the date itself is supplied.
        String lastUpdate = DateFormatter.format(DateFormatter.INSTANCE, productData.getLastUpdate(), null, 2, null);
        // Both values were made non-null above, so these checks pass for any input.
        Intrinsics.checkNotNull(overdueOrZero);
        Intrinsics.checkNotNull(currentAmount);
        // Arguments are positional and must follow the InstallmentProduct constructor's order
        // exactly. Many neighbouring arguments share the BigDecimal type, so a swap would still
        // compile and mix up amounts.
        return new InstallmentProduct(debtAmount, principalDebt, interestDebt, accruedInterest, overdueDebt, overduePrincipal, overdueInterest, penaltyAmount, commissionAmount, termMonths, productName, closeDate, availableLimit, contractNumber, creditEnabled, creditLineEnabled, revolving, limitType, productType, nextPaymentDate, nextPaymentAmount, status, overdueOrZero, interestRate, branchName, trancheEnabled, contractId, contractIdText, accountNumber, currentAmount, description, clientId, limitAmount, currency, openDate, payments, accountLinked, closed, lastUpdate);
    }

    /**
     * Builds the plain credit model, a ProductCreditItemModel, with the same derived values as the
     * credit-line builder. It leaves out the close date, available limit, revolving flag, limit
     * type and credit-line permission.
     */
    private ProductCreditItemModel buildCredit(CreditProductType productType, ProductData productData, List<PaymentItemModel> payments, List<ClientInfo.Account.StatementAccount> accounts) {
        Date nextPaymentDate = productData.getNextPaymentDate();
        BigDecimal nextPaymentAmount = productData.getNextPaymentAmount();
        ContractStatus status = productData.getStatus();
        Long clientId = productData.getClientId();
        BigDecimal limitAmount = productData.getLimitAmount();
        BigDecimal debtAmount = productData.getDebtAmount();
        BigDecimal principalDebt = productData.getPrincipalDebt();
        BigDecimal interestDebt = productData.getInterestDebt();
        BigDecimal accruedInterest = productData.getAccruedInterest();
        BigDecimal overdueDebt = productData.getOverdueDebt();
        BigDecimal overduePrincipal = productData.getOverduePrincipal();
        BigDecimal overdueInterest = productData.getOverdueInterest();
        BigDecimal penaltyAmount = productData.getPenaltyAmount();
        BigDecimal commissionAmount = productData.getCommissionAmount();
        Integer termMonths = productData.getTermMonths();
        String productName = productData.getProductName();
        String currency = productData.getCurrency();
        String contractNumber = productData.getContractNumber();
        BigDecimal overdueValue = productData.getOverdueDebt();
        BigDecimal overdueOrZero = overdueValue == null ? BigDecimal.ZERO : overdueValue;
        String interestRate = productData.getInterestRate();
        String branchName = productData.getBranchName();
        long contractId = productData.getContractId();
        String contractIdText = String.valueOf(productData.getContractId());
        String accountNumber = productData.getAccountNumber();
        // Debt amount, falling back to the limit and then to zero
        BigDecimal currentAmount = productData.getDebtAmount();
        if (currentAmount == null) {
            currentAmount = productData.getLimitAmount();
            if (currentAmount == null) {
                currentAmount = BigDecimal.ZERO;
            }
        }
        String description = productData.getDescription();
        Date openDate = productData.getOpenDate();
        // creditLineAllowed is not read here; only the credit and tranche permissions are carried,
        // each cleared for a CLOSED contract.
        boolean creditEnabled = this.creditAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean trancheEnabled = this.trancheAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean accountLinked;
        if (this.overdraftAllowed && productData.getStatus() != ContractStatus.CLOSED) {
            Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
            ArrayList<String> accountNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ClientInfo.Account.StatementAccount account : iterable) {
                accountNumbers.add(account.getAccountNumber());
            }
            accountLinked = accountNumbers.contains(productData.getAccountNumber());
        } else {
            accountLinked = false;
        }
        boolean closed = productData.getStatus() == ContractStatus.CLOSED;
        String lastUpdate = DateFormatter.format(DateFormatter.INSTANCE, productData.getLastUpdate(), null, 2, null);
        Intrinsics.checkNotNull(overdueOrZero);
        Intrinsics.checkNotNull(currentAmount);
        // In this constructor the formatted last update comes before the closed flag, the reverse
        // of the other three builders. Copying an argument list from them would put a String where
        // a boolean goes and fail to compile.
        return new ProductCreditItemModel(debtAmount, principalDebt, interestDebt, accruedInterest, overdueDebt, overduePrincipal, overdueInterest, penaltyAmount, commissionAmount, termMonths, productName, contractNumber, creditEnabled, productType, nextPaymentDate, nextPaymentAmount, status, overdueOrZero, interestRate, branchName, trancheEnabled, contractId, contractIdText, accountNumber, currentAmount, description, clientId, limitAmount, currency, openDate, payments, accountLinked, lastUpdate, closed);
    }

    /**
     * Builds the overdraft model as a LoanProduct, the type AccountListMapper.findByAccountNumber
     * picks out when it matches products to accounts. It carries no credit permission, only the
     * tranche permission and the account link.
     */
    private LoanProduct buildOverdraft(CreditProductType productType, ProductData productData, List<PaymentItemModel> payments, List<ClientInfo.Account.StatementAccount> accounts) {
        Date nextPaymentDate = productData.getNextPaymentDate();
        BigDecimal nextPaymentAmount = productData.getNextPaymentAmount();
        ContractStatus status = productData.getStatus();
        Long clientId = productData.getClientId();
        BigDecimal limitAmount = productData.getLimitAmount();
        BigDecimal debtAmount = productData.getDebtAmount();
        BigDecimal principalDebt = productData.getPrincipalDebt();
        BigDecimal interestDebt = productData.getInterestDebt();
        BigDecimal accruedInterest = productData.getAccruedInterest();
        BigDecimal overdueDebt = productData.getOverdueDebt();
        BigDecimal overduePrincipal = productData.getOverduePrincipal();
        BigDecimal overdueInterest = productData.getOverdueInterest();
        BigDecimal penaltyAmount = productData.getPenaltyAmount();
        BigDecimal commissionAmount = productData.getCommissionAmount();
        Integer termMonths = productData.getTermMonths();
        String productName = productData.getProductName();
        String currency = productData.getCurrency();
        String contractNumber = productData.getContractNumber();
        BigDecimal overdueValue = productData.getOverdueDebt();
        BigDecimal overdueOrZero = overdueValue == null ? BigDecimal.ZERO : overdueValue;
        String interestRate = productData.getInterestRate();
        String branchName = productData.getBranchName();
        long contractId = productData.getContractId();
        String contractIdText = String.valueOf(productData.getContractId());
        String accountNumber = productData.getAccountNumber();
        // Debt amount, falling back to the limit and then to zero
        BigDecimal currentAmount = productData.getDebtAmount();
        if (currentAmount == null) {
            currentAmount = productData.getLimitAmount();
            if (currentAmount == null) {
                currentAmount = BigDecimal.ZERO;
            }
        }
        String description = productData.getDescription();
        Date openDate = productData.getOpenDate();
        boolean trancheEnabled = this.trancheAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean accountLinked;
        if (this.overdraftAllowed && productData.getStatus() != ContractStatus.CLOSED) {
            Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
            ArrayList<String> accountNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ClientInfo.Account.StatementAccount account : iterable) {
                accountNumbers.add(account.getAccountNumber());
            }
            accountLinked = accountNumbers.contains(productData.getAccountNumber());
        } else {
            accountLinked = false;
        }
        boolean closed = productData.getStatus() == ContractStatus.CLOSED;
        String lastUpdate = DateFormatter.format(DateFormatter.INSTANCE, productData.getLastUpdate(), null, 2, null);
        Intrinsics.checkNotNull(overdueOrZero);
        Intrinsics.checkNotNull(currentAmount);
        return new LoanProduct(debtAmount, principalDebt, interestDebt, accruedInterest, overdueDebt, overduePrincipal, overdueInterest, penaltyAmount, commissionAmount, termMonths, productName, contractNumber, productType, nextPaymentDate, nextPaymentAmount, status, overdueOrZero, interestRate, branchName, trancheEnabled, contractId, contractIdText, accountNumber, currentAmount, description, clientId, limitAmount, currency, openDate, payments, accountLinked, closed, lastUpdate);
    }

    /**
     * Builds the tranche model as a CardProduct with the credit and tranche permissions. It is the
     * only builder that passes the tranche amount, taken unchanged from the data.
     */
    private CardProduct buildTranche(CreditProductType productType, ProductData productData, List<PaymentItemModel> payments, List<ClientInfo.Account.StatementAccount> accounts) {
        Date nextPaymentDate = productData.getNextPaymentDate();
        BigDecimal nextPaymentAmount = productData.getNextPaymentAmount();
        ContractStatus status = productData.getStatus();
        Long clientId = productData.getClientId();
        BigDecimal limitAmount = productData.getLimitAmount();
        BigDecimal debtAmount = productData.getDebtAmount();
        BigDecimal principalDebt = productData.getPrincipalDebt();
        BigDecimal interestDebt = productData.getInterestDebt();
        BigDecimal accruedInterest = productData.getAccruedInterest();
        BigDecimal overdueDebt = productData.getOverdueDebt();
        BigDecimal overduePrincipal = productData.getOverduePrincipal();
        BigDecimal overdueInterest = productData.getOverdueInterest();
        BigDecimal penaltyAmount = productData.getPenaltyAmount();
        BigDecimal commissionAmount = productData.getCommissionAmount();
        Integer termMonths = productData.getTermMonths();
        String productName = productData.getProductName();
        String currency = productData.getCurrency();
        String contractNumber = productData.getContractNumber();
        BigDecimal overdueValue = productData.getOverdueDebt();
        BigDecimal overdueOrZero = overdueValue == null ? BigDecimal.ZERO : overdueValue;
        String interestRate = productData.getInterestRate();
        String branchName = productData.getBranchName();
        long contractId = productData.getContractId();
        String contractIdText = String.valueOf(productData.getContractId());
        String accountNumber = productData.getAccountNumber();
        // Debt amount, falling back to the limit and then to zero
        BigDecimal currentAmount = productData.getDebtAmount();
        if (currentAmount == null) {
            currentAmount = productData.getLimitAmount();
            if (currentAmount == null) {
                currentAmount = BigDecimal.ZERO;
            }
        }
        String description = productData.getDescription();
        Date openDate = productData.getOpenDate();
        BigDecimal trancheAmount = productData.getTrancheAmount();
        boolean creditEnabled = this.creditAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean trancheEnabled = this.trancheAllowed && productData.getStatus() != ContractStatus.CLOSED;
        boolean accountLinked;
        if (this.overdraftAllowed && productData.getStatus() != ContractStatus.CLOSED) {
            Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
            ArrayList<String> accountNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ClientInfo.Account.StatementAccount account : iterable) {
                accountNumbers.add(account.getAccountNumber());
            }
            accountLinked = accountNumbers.contains(productData.getAccountNumber());
        } else {
            accountLinked = false;
        }
        boolean closed = productData.getStatus() == ContractStatus.CLOSED;
        String lastUpdate = DateFormatter.format(DateFormatter.INSTANCE, productData.getLastUpdate(), null, 2, null);
        Intrinsics.checkNotNull(overdueOrZero);
        Intrinsics.checkNotNull(currentAmount);
        return new CardProduct(debtAmount, principalDebt, interestDebt, accruedInterest, overdueDebt, overduePrincipal, overdueInterest, penaltyAmount, commissionAmount, termMonths, productName, trancheAmount, contractNumber, creditEnabled, productType, nextPaymentDate, nextPaymentAmount, status, overdueOrZero, interestRate, branchName, trancheEnabled, contractId, contractIdText, accountNumber, currentAmount, description, clientId, limitAmount, currency, openDate, payments, accountLinked, closed, lastUpdate);
    }

    /**
     * map only casts its input to a Pair and delegates, so the input must have the shape
     * mapProducts expects.
     */
    @Override
    public Object map(Object o) {
        return mapProducts((Pair) o);
    }

    /**
     * Input is a pair of (product data, payments) entries and the statement accounts. The same
     * account list is handed to every builder for the link check, and entries keep their input
     * order inside each bucket.
     */
    public List<List<ProductItem>> mapProducts(Pair<? extends List<? extends Pair<ProductData, ? extends List<PaymentItemModel>>>, ? extends List<ClientInfo.Account.StatementAccount>> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ProductItem> credits = new ArrayList<>();
        List<ProductItem> creditLines = new ArrayList<>();
        List<ProductItem> tranches = new ArrayList<>();
        List<ProductItem> overdrafts = new ArrayList<>();
        for (Pair<ProductData, ? extends List<PaymentItemModel>> item : from.getFirst()) {
            // valueOf needs the exact constant name. A type with no constant is dropped, as in
            // CreditRightsMapper, and the other products are still mapped.
            CreditProductType productType;
            try {
                productType = CreditProductType.valueOf(item.getFirst().getProductType());
            } catch (IllegalArgumentException e) {
                continue;
            }
            // Each of the four types goes to its own builder and bucket. Any other constant
            // reaches the default branch and is skipped, like an unknown name.
            switch (productType) {
                case CREDIT:
                    credits.add(buildCredit(productType, item.getFirst(), item.getSecond(), from.getSecond()));
                    break;
                case CREDIT_LINE:
                    creditLines.add(buildCreditLine(productType, item.getFirst(), item.getSecond(), from.getSecond()));
                    break;
                case TRANCHE:
                    tranches.add(buildTranche(productType, item.getFirst(), item.getSecond(), from.getSecond()));
                    break;
                case OVERDRAFT:
                    overdrafts.add(buildOverdraft(productType, item.getFirst(), item.getSecond(), from.getSecond()));
                    break;
                default:
                    break;
            }
        }
        // The outer list always has four entries in the order credits, credit lines, tranches,
        // overdrafts, empty ones included, so callers can read a bucket by index. Example: one
        // TRANCHE and one OVERDRAFT product give [[], [], [tranche], [overdraft]].
        return CollectionsKt.listOf(credits, creditLines, tranches, overdrafts);
    }
}
