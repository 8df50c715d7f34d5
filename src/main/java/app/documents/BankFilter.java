/*
 * Reduces a ClientInfo to its list of bank accounts, keeping only those whose BIC equals the
 * param's bankBic. It is the first map step in BankAccountsUseCase.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.account.ClientInfo;

final class BankFilter extends Lambda<List<? extends ClientInfo.Account>> implements Function1<ClientInfo, List<? extends ClientInfo.Account>> {
    final BankAccountsUseCase.BankAccountsParam param;

    BankFilter(BankAccountsUseCase.BankAccountsParam bankAccountsParam) {
        super(1);
        this.param = bankAccountsParam;
    }

    @Override
    public final List<ClientInfo.Account> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        boolean allBanks = true;
        // allBanks starts true and flips only for a non-empty bankBic.
        if (this.param.getBankBic().length() != 0) {
            allBanks = false;
        }
        List list = clientInfo.getBanks();
        // An empty BIC keeps the banks of every BIC
        if (!allBanks) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                // The match is exact via areEqual, so an account with a null BIC never matches a
                // non-empty requested BIC. When nothing matches, the result is an empty list
                // rather than an error.
                if (Intrinsics.areEqual(((ClientInfo.Account) obj).getBic(), this.param.getBankBic())) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        }
        // With an empty BIC, the list from getBanks is returned itself rather than a filtered
        // copy.
        return list;
    }
}
