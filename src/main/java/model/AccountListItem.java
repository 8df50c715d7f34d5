package model;

/**
 * One of the client's banks in the online conversion's bank dropdown (app.payment2.AccountListPresenter): its BIC and
 * its name, which the dropdown shows. mapping2.PaymentMapper makes it from the client's bank (ClientInfo.Account); the
 * files also name it models.PaymentModel.
 */
public final class AccountListItem {
    private final String bic;
    private final String name;

    public AccountListItem(String bic, String name) {
        this.bic = bic;
        this.name = name;
    }

    public String getBic() {
        return bic;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
