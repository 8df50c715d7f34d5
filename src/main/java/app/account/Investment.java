package app.account;

import app.account.types.AllowanceType;

import app.account.types.OperationType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * An investment (a placement of the client's funds) with its own account, the sides that money
 * moves between (debit: out of the investment, credit: into it), its term and attached files.
 * The client's statement account of the investment is the credit side's account.
 */
public final class Investment extends InvestmentInfoModel {
    private final long id;
    private final String number;
    private String accountNumber;
    private final String accountName;
    private final String description;
    private final String status;
    private final Date createdDate;
    private final Date updatedDate;
    private final String ownerId;
    private final String ownerName;
    private final String ownerInn;
    private final String bankName;
    private final String bankBic;
    private final String correspondentAccount;
    private final String purpose;
    private final boolean urgent;
    private final String payerName;
    private final String payerInn;
    private final String payerKpp;
    private final String payerAccount;
    private final String payeeName;
    private final String payeeInn;
    private final String payeeKpp;
    private final String payeeAccount;
    private final boolean debitEnabled;
    private final String debitAccountNumber;
    private final int debitAccount;
    private final String debitConfirmed;
    private final BigDecimal debitAmount;
    private final String debitCurrency;
    private final String debitComment;
    private final boolean creditEnabled;
    private final String creditAccountNumber;
    private final int creditAccount;
    private final String creditConfirmed;
    private final BigDecimal creditAmount;
    private final String creditCurrency;
    private final String creditComment;
    private final boolean termEnabled;
    private final String termText;
    private final String termStart;
    private final String termEnd;
    private final String termUnit;
    private final OperationType operationType;
    private final String operationName;
    private final List<FileInfo> files;
    private final List<Parameter> parameters;
    private final String comment;
    private final String productId;

    public Investment(long id, String number, String accountNumber, String accountName, String description, String status, Date createdDate, Date updatedDate, String ownerId, String ownerName, String ownerInn, String bankName, String bankBic, String correspondentAccount, String purpose, boolean urgent, String payerName, String payerInn, String payerKpp, String payerAccount, String payeeName, String payeeInn, String payeeKpp, String payeeAccount, boolean debitEnabled, String debitAccountNumber, int debitAccount, String debitConfirmed, BigDecimal debitAmount, String debitCurrency, String debitComment, boolean creditEnabled, String creditAccountNumber, int creditAccount, String creditConfirmed, BigDecimal creditAmount, String creditCurrency, String creditComment, boolean termEnabled, String termText, String termStart, String termEnd, String termUnit, OperationType operationType, String operationName, List<FileInfo> files, List<Parameter> parameters, String comment, String productId) {
        this.id = id;
        this.number = number;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.description = description;
        this.status = status;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.ownerInn = ownerInn;
        this.bankName = bankName;
        this.bankBic = bankBic;
        this.correspondentAccount = correspondentAccount;
        this.purpose = purpose;
        this.urgent = urgent;
        this.payerName = payerName;
        this.payerInn = payerInn;
        this.payerKpp = payerKpp;
        this.payerAccount = payerAccount;
        this.payeeName = payeeName;
        this.payeeInn = payeeInn;
        this.payeeKpp = payeeKpp;
        this.payeeAccount = payeeAccount;
        this.debitEnabled = debitEnabled;
        this.debitAccountNumber = debitAccountNumber;
        this.debitAccount = debitAccount;
        this.debitConfirmed = debitConfirmed;
        this.debitAmount = debitAmount;
        this.debitCurrency = debitCurrency;
        this.debitComment = debitComment;
        this.creditEnabled = creditEnabled;
        this.creditAccountNumber = creditAccountNumber;
        this.creditAccount = creditAccount;
        this.creditConfirmed = creditConfirmed;
        this.creditAmount = creditAmount;
        this.creditCurrency = creditCurrency;
        this.creditComment = creditComment;
        this.termEnabled = termEnabled;
        this.termText = termText;
        this.termStart = termStart;
        this.termEnd = termEnd;
        this.termUnit = termUnit;
        this.operationType = operationType;
        this.operationName = operationName;
        this.files = files;
        this.parameters = parameters;
        this.comment = comment;
        this.productId = productId;
    }

    /** Bit 16 of mask2 gives productId (the last parameter) its default, an empty string. */
    public Investment(long id, String number, String accountNumber, String accountName, String description, String status, Date createdDate, Date updatedDate, String ownerId, String ownerName, String ownerInn, String bankName, String bankBic, String correspondentAccount, String purpose, boolean urgent, String payerName, String payerInn, String payerKpp, String payerAccount, String payeeName, String payeeInn, String payeeKpp, String payeeAccount, boolean debitEnabled, String debitAccountNumber, int debitAccount, String debitConfirmed, BigDecimal debitAmount, String debitCurrency, String debitComment, boolean creditEnabled, String creditAccountNumber, int creditAccount, String creditConfirmed, BigDecimal creditAmount, String creditCurrency, String creditComment, boolean termEnabled, String termText, String termStart, String termEnd, String termUnit, OperationType operationType, String operationName, List<FileInfo> files, List<Parameter> parameters, String comment, String productId, int mask1, int mask2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(id, number, accountNumber, accountName, description, status, createdDate, updatedDate, ownerId, ownerName, ownerInn, bankName, bankBic, correspondentAccount, purpose, urgent, payerName, payerInn, payerKpp, payerAccount, payeeName, payeeInn, payeeKpp, payeeAccount, debitEnabled, debitAccountNumber, debitAccount, debitConfirmed, debitAmount, debitCurrency, debitComment, creditEnabled, creditAccountNumber, creditAccount, creditConfirmed, creditAmount, creditCurrency, creditComment, termEnabled, termText, termStart, termEnd, termUnit, operationType, operationName, files, parameters, comment, (mask2 & 65536) != 0 ? "" : productId);
    }

    public final String getId() {
        return String.valueOf(this.id);
    }

    public final String getName() {
        return this.number;
    }

    public final String getTitle() {
        return this.purpose;
    }

    public final String getDescription() {
        return this.comment;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    @Override
    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public final String getBankCode() {
        return this.bankBic;
    }

    /** The currency of money put into the investment (its credit side). */
    @Override
    public final String getCurrencyCode() {
        return this.creditCurrency;
    }

    /** Withdrawals (the debit side) are allowed or not. */
    @Override
    public final AllowanceType getAllowanceType() {
        return this.debitEnabled ? AllowanceType.ALLOWED : AllowanceType.NOT_ALLOWED;
    }

    public final String getAccountId() {
        return String.valueOf(this.creditAccount);
    }

    /** The sum put into the investment (its credit side), in getCurrencyCode(). */
    public final BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public final Date getDate() {
        return this.createdDate;
    }

    public final boolean isReplenishAllowed() {
        return this.creditEnabled;
    }

    public final boolean canReceive() {
        return this.creditEnabled;
    }

    public final boolean isWithdrawalAllowed() {
        return this.debitEnabled;
    }

    public final boolean canWithdraw() {
        return this.debitEnabled;
    }

    public final boolean canTransferOut() {
        return this.debitEnabled;
    }

    public final boolean isCloseAllowed() {
        return this.termEnabled;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getStatus() {
        return this.status;
    }

    public final List<FileInfo> getFiles() {
        return this.files;
    }

    public final List<Parameter> getParameters() {
        return this.parameters;
    }

    public static final class FileInfo {
        private final long id;
        private final String name;
        private final int size;

        public FileInfo(long id, String name, int size) {
            this.id = id;
            this.name = name;
            this.size = size;
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final int getSize() {
            return this.size;
        }
    }

    public static final class Parameter {
        private final String name;
        private final String value;

        public Parameter(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
