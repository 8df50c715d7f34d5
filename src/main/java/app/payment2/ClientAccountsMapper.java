/*
 * Turns client info into one list holding the statement accounts of every account, in account
 * order. It gathers each account's statement account list into a working list, presized by
 * collectionSizeOrDefault, and then flattens it. InvestmentPaymentPresenter.updatePopupHelp uses
 * it as the map step over client info.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ClientAccountsMapper extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
	public static final ClientAccountsMapper INSTANCE = new ClientAccountsMapper();

	ClientAccountsMapper() {
		super(1);
	}

	@Override
	public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
		Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
		Iterable<ClientInfo.Account> accounts = (Iterable) clientInfo.getAccounts();
		Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
		for (ClientInfo.Account account : accounts) {
			collection.add(account.getStatementAccounts());
		}
		return CollectionsKt.flatten(collection);
	}
}
