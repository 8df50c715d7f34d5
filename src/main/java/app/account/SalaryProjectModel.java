package app.account;

/**
 * An employee's salary project as it is saved (POST of SaveEmployeeSalaryRequest).
 */
public final class SalaryProjectModel {
    private SalaryProjectModel() {
    }

    /**
     * What is saved: the pay method id, the bank's BIC, the account, the salary, the NDFL rate id and the EFS
     * flag.
     */
    public static final class Project {
        private final Integer projectId;
        private final String bic;
        private final String accountNumber;
        private final String paymentType;
        private final Integer cardNumber;
        private final Boolean active;

        public Project(Integer projectId, String bic, String accountNumber, String paymentType, Integer cardNumber,
                       Boolean active) {
            this.projectId = projectId;
            this.bic = bic;
            this.accountNumber = accountNumber;
            this.paymentType = paymentType;
            this.cardNumber = cardNumber;
            this.active = active;
        }

        /** The pay method id. */
        public Integer getProjectId() {
            return projectId;
        }

        public String getBic() {
            return bic;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        /** The salary. */
        public String getPaymentType() {
            return paymentType;
        }

        /** The NDFL rate id. */
        public Integer getCardNumber() {
            return cardNumber;
        }

        /** The EFS flag. */
        public Boolean getActive() {
            return active;
        }
    }
}
