package recipients;

import app.model.identified.IdentifiedContent;

/** A recent recipient of the client's payments, from the bank's reference book of them. */
public final class RecipientItemModel implements IdentifiedContent {
    private final String name;
    private final String taxId;
    private final String kpp;
    private final String accountNumber;
    private final String bic;

    public RecipientItemModel(String name, String taxId, String kpp, String accountNumber, String bic) {
        this.name = name;
        this.taxId = taxId;
        this.kpp = kpp;
        this.accountNumber = accountNumber;
        this.bic = bic;
    }

    public String getName() {
        return name;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getKpp() {
        return kpp;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBic() {
        return bic;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return taxId + "/" + accountNumber + "/" + bic;
    }
}
