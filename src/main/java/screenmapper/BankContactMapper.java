package screenmapper;

import app.account.EnvironmentInfoModel;

import screenmodel.BankContactScreenModel;

/**
 * Takes the bank's contact title and description from the environment info.
 */
public final class BankContactMapper {
    public static final BankContactMapper INSTANCE = new BankContactMapper();

    private BankContactMapper() {
    }

    public BankContactScreenModel map(EnvironmentInfoModel model) {
        return new BankContactScreenModel(model.getTitle(), model.getDescription());
    }
}
