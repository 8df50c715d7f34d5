package app.account;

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
    public static lj0.z_2<ClientInfo> applyAccessMode(lj0.z_2<ClientInfo> clientInfo, AccessMode mode) {
        return ClientInfoAccess.filterByAccess(clientInfo, mode);
    }

    /** The statement accounts of all the client's banks, in bank order, narrowed by the mode. */
    public static lj0.z_2<List<ClientInfo.Account.StatementAccount>> statementAccounts(lj0.z_2<ClientInfo> clientInfo,
            AccessMode mode) {
        return applyAccessMode(clientInfo, mode).B(info -> {
            List<ClientInfo.Account.StatementAccount> accounts = new ArrayList<>();
            for (ClientInfo.Account bank : info.getAccounts()) {
                accounts.addAll(bank.getStatementAccounts());
            }
            return accounts;
        });
    }

    /** With onlyWithAccess, the accounts that the employee has access to; else all of them. */
    public static lj0.z_2<List<ClientInfo.Account.StatementAccount>> filterAccounts(
            lj0.z_2<List<ClientInfo.Account.StatementAccount>> accounts, boolean onlyWithAccess) {
        return accounts.B(list -> {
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
