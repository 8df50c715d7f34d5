package api.response;

import java.math.BigDecimal;
import java.util.List;

public final class InvestmentResponse {
    private List<FileResponse> files;
    private List<ParameterResponse> parameters;
    private long id;
    private String number;
    private String accountNumber;
    private String status;
    private String createdDate;
    private String updatedDate;
    private String ownerName;
    private String ownerInn;
    private String bankName;
    private String bankBic;
    private String correspondentAccount;
    private String purpose;
    private boolean urgent;
    private String payerName;
    private String payerInn;
    private String payerKpp;
    private String payerAccount;
    private String payeeName;
    private String payeeInn;
    private String payeeKpp;
    private String payeeAccount;
    private boolean debitEnabled;
    private int debitAccount;
    private String debitConfirmed;
    private BigDecimal debitAmount;
    private String debitCurrency;
    private String debitComment;
    private boolean creditEnabled;
    private int creditAccount;
    private String creditConfirmed;
    private BigDecimal creditAmount;
    private String creditCurrency;
    private String creditComment;
    private boolean termEnabled;
    private String termStart;
    private String termEnd;
    private String termUnit;
    private String operationType;
    private String comment;

    public List<FileResponse> getFiles() {
        return files;
    }

    public List<ParameterResponse> getParameters() {
        return parameters;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerInn() {
        return ownerInn;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBic() {
        return bankBic;
    }

    public String getCorrespondentAccount() {
        return correspondentAccount;
    }

    public String getPurpose() {
        return purpose;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerInn() {
        return payerInn;
    }

    public String getPayerKpp() {
        return payerKpp;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeInn() {
        return payeeInn;
    }

    public String getPayeeKpp() {
        return payeeKpp;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public boolean isDebitEnabled() {
        return debitEnabled;
    }

    public int getDebitAccount() {
        return debitAccount;
    }

    public String getDebitConfirmed() {
        return debitConfirmed;
    }

    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public String getDebitComment() {
        return debitComment;
    }

    public boolean isCreditEnabled() {
        return creditEnabled;
    }

    public int getCreditAccount() {
        return creditAccount;
    }

    public String getCreditConfirmed() {
        return creditConfirmed;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public String getCreditCurrency() {
        return creditCurrency;
    }

    public String getCreditComment() {
        return creditComment;
    }

    public boolean isTermEnabled() {
        return termEnabled;
    }

    public String getTermStart() {
        return termStart;
    }

    public String getTermEnd() {
        return termEnd;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getComment() {
        return comment;
    }

    public static final class FileResponse {
        private long id;
        private String name;
        private int size;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }
    }

    public static final class ParameterResponse {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
