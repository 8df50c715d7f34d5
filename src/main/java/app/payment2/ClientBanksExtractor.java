/*
 * Forms the first map step in AccountListPresenter's chain, returning the loaded client info's
 * getAccounts list as is after a null check on the argument.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import kotlin.jvm.functions.Function1;

import java.util.List;

final class ClientBanksExtractor extends Lambda<List<? extends ClientInfo.Account>> implements Function1<ClientInfo, List<? extends ClientInfo.Account>> {
    public static final ClientBanksExtractor INSTANCE = new ClientBanksExtractor();

    ClientBanksExtractor() {
        super(1);
    }

    @Override
    public final List<ClientInfo.Account> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return clientInfo.getAccounts();
    }
}
