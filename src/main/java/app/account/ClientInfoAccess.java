package app.account;

import app.document.status.AccessMode;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the client's accounts to those a document may use: with AccessMode.ALL every statement account stays,
 * with WITH_ACCESS only those that the employee has access to (their access is WITH_ACCESS).
 */
public final class ClientInfoAccess {

    private ClientInfoAccess() {
    }

    public static Single<ClientInfo> filterByAccess(Single<ClientInfo> clientInfo, AccessMode mode) {
        return clientInfo.map(info -> filter(info, mode));
    }

    public static ClientInfo filter(ClientInfo info, AccessMode mode) {
        if (mode != AccessMode.WITH_ACCESS) {
            return info;
        }
        List<ClientInfo.Account> banks = new ArrayList<>();
        for (ClientInfo.Account bank : info.getAccounts()) {
            List<ClientInfo.Account.StatementAccount> accounts = new ArrayList<>();
            for (ClientInfo.Account.StatementAccount account : bank.getStatementAccounts()) {
                if (account.getAccess() == AccessMode.WITH_ACCESS) {
                    accounts.add(account);
                }
            }
            banks.add(new ClientInfo.Account(bank.getId(), bank.getGuid(), bank.getClientId(), bank.getName(), bank.getCode(),
                    bank.getBic(), bank.getBankName(), bank.getCorrAccount(), accounts));
        }
        return new ClientInfo(info.getId(), info.getClientId(), banks, info.getClient(), info.getOrganization(), info.getDetails(),
                info.getDefaults(), info.getEmployee(), info.getSettings(), info.getProperties(), info.getPermissions(), info.getAddresses(), info.getAddress(), info.getDirector());
    }
}
