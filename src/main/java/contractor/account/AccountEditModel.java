package contractor.account;

/**
 * The account form of a counterparty: the counterparty's id and the account's fields. The edit
 * screen binds the fields and writes the typed text straight into them.
 */
public final class AccountEditModel {
    private final long id;
    private final AccountFields fields;

    public AccountEditModel(long id, AccountFields fields) {
        this.id = id;
        this.fields = fields;
    }

    /** Bit 2 of the mask leaves the fields out: an empty form. */
    public AccountEditModel(long id, AccountFields fields, int mask, Object marker) {
        this(id, (mask & 2) != 0 ? new AccountFields(null, "", "", "", "") : fields);
    }

    /** Each set bit keeps the model's own value: 1 the id, 2 the fields. */
    public static AccountEditModel copy$default(AccountEditModel m, long id, AccountFields fields, int mask, Object marker) {
        return new AccountEditModel((mask & 1) != 0 ? m.id : id, (mask & 2) != 0 ? m.fields : fields);
    }

    public long getId() {
        return id;
    }

    public AccountFields getFields() {
        return fields;
    }

    /**
     * accountNumber is the saved account's id (null for a new one), note the counterparty's account
     * number, bic and name the bank's, account the bank's correspondent (or treasury) account.
     */
    public static final class AccountFields {
        private final Long accountNumber;
        private String note;
        private String bic;
        private String name;
        private final String account;

        public AccountFields(Long accountNumber, String note, String bic, String name, String account) {
            this.accountNumber = accountNumber;
            this.note = note;
            this.bic = bic;
            this.name = name;
            this.account = account;
        }

        /** Each set bit keeps the fields' own value: 1 accountNumber, 2 note, 4 bic, 8 name, 16 account. */
        public static AccountFields copy$default(AccountFields f, Long accountNumber, String note, String bic, String name,
                                                 String account, int mask, Object marker) {
            return new AccountFields((mask & 1) != 0 ? f.accountNumber : accountNumber, (mask & 2) != 0 ? f.note : note,
                    (mask & 4) != 0 ? f.bic : bic, (mask & 8) != 0 ? f.name : name, (mask & 16) != 0 ? f.account : account);
        }

        public Long getAccountNumber() {
            return accountNumber;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getBic() {
            return bic;
        }

        public void setBic(String bic) {
            this.bic = bic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }
    }
}
