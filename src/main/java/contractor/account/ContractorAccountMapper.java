package contractor.account;

import java.util.ArrayList;
import java.util.List;

import app.account.ContractorModel;

/** Turns each bank account of a counterparty into the account edit form. */
public final class ContractorAccountMapper {
    public static final ContractorAccountMapper INSTANCE = new ContractorAccountMapper();

    private ContractorAccountMapper() {
    }

    public List<AccountEditModel> map(ContractorModel contractor) {
        List<AccountEditModel> result = new ArrayList<>();
        for (ContractorModel.Account a : contractor.getAccounts()) {
            result.add(new AccountEditModel(contractor.getId(), new AccountEditModel.AccountFields(
                    a.getId(), a.getAccount(), a.getBic(), a.getBankName(), a.getBankAccount())));
        }
        return result;
    }
}
