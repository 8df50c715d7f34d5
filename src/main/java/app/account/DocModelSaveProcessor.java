package app.account;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

import app.document.status.AccessMode;

/**
 * The client-info stream helpers that the document use cases call (a Kotlin file facade of extension
 * functions on the client info Single): narrow the client's accounts by access mode (as
 * ClientInfoAccess does), flatten them into the statement accounts of all banks, and keep only the
 * accounts that the employee has access to.
 */
public final class DocModelSaveProcessor {

    private DocModelSaveProcessor() {
    }

    /** The client info with only the accounts that the mode lets a document use. */
    public static Single<ClientInfo> applyAccessMode(Single<ClientInfo> clientInfo, AccessMode mode) {
        return ClientInfoAccess.filterByAccess(clientInfo, mode);
    }

    /** The statement accounts of all the client's banks, in bank order, narrowed by the mode. */
    public static Single<List<ClientInfo.Account.StatementAccount>> statementAccounts(Single<ClientInfo> clientInfo,
            AccessMode mode) {
        return applyAccessMode(clientInfo, mode).map(info -> {
            List<ClientInfo.Account.StatementAccount> accounts = new ArrayList<>();
            for (ClientInfo.Account bank : info.getAccounts()) {
                accounts.addAll(bank.getStatementAccounts());
            }
            return accounts;
        });
    }

    /** With onlyWithAccess, the accounts that the employee has access to; else all of them. */
    public static Single<List<ClientInfo.Account.StatementAccount>> filterAccounts(
            Single<List<ClientInfo.Account.StatementAccount>> accounts, boolean onlyWithAccess) {
        return accounts.map(list -> {
            if (!onlyWithAccess) {
                return list;
            }
            List<ClientInfo.Account.StatementAccount> result = new ArrayList<>();
            for (ClientInfo.Account.StatementAccount account : list) {
                if (account.getAccess() == AccessMode.WITH_ACCESS) {
                    result.add(account);
                }
            }
            return result;
        });
    }
}
