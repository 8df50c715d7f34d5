package requisites;

import app.account.RequisiteItem;

/**
 * Turns the requisites shown on screen back into the requisites item that the QR code is built
 * from and the details dialog shows.
 */
public final class RequisiteItemMapper {
    public static final RequisiteItemMapper INSTANCE = new RequisiteItemMapper();

    private RequisiteItemMapper() {
    }

    public final RequisiteItem map(RequisitesScreenModel model) {
        return new RequisiteItem(model.getBranchId(), model.getName(), model.getRecipientName(), model.getRegistration(), model.getAccountNumber(), model.getAccountType(), model.getBankName(), model.getBic(), model.getCorrespondentBankName(), model.getCorrespondentAccount(), model.getBankCity(), model.getInn(), model.getKpp(), "", model.getBankFullName(), model.isForeignCurrency());
    }
}
