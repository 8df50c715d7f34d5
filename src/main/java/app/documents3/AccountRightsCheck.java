/*
 * Decides whether a client's statement accounts allow a given document type, returning true as
 * soon as one account qualifies and false for an empty list. Cash requests need an unblocked
 * settlement account; every other type accepts any account whose type is among the payment types,
 * blocked or not.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.types.AccountType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AccountRightsCheck extends Lambda<Boolean> implements Function1<List<ClientInfo.Account.StatementAccount>, Boolean> {
    final String docType;

    AccountRightsCheck(String str) {
        super(1);
        this.docType = str;
    }

    @Override
    public final Boolean invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");

        // Cash requests accept only settlement accounts
        List types = Intrinsics.areEqual(docType, "cash_request")
                ? CollectionsKt.listOf(AccountType.SETTLEMENT)
                : AccountType.Companion.getPaymentTypes();

        // Blocked accounts are skipped only in this branch: a list holding just one blocked
        // settlement account gives false for "cash_request".
        if (Intrinsics.areEqual(docType, "cash_request")) {
            for (ClientInfo.Account.StatementAccount account : accounts) {
                if (types.contains(account.getType()) && !account.isBlocked()) {
                    return true;
                }
            }
            return false;
        } else {
            for (ClientInfo.Account.StatementAccount account : accounts) {
                if (types.contains(account.getType())) {
                    return true;
                }
            }
            return false;
        }
    }
}
