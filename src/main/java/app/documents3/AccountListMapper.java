/*
 * Turns a ClientInfo into one flat list of statement accounts. Each account's
 * getStatementAccount() lists are gathered in account order and then concatenated.
 * SbpQrCodeInteractor uses the shared INSTANCE to map client info for the QR-code account lookup.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;
import kotlin.collections.CollectionsKt;

final class AccountListMapper extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
	public static final AccountListMapper INSTANCE = new AccountListMapper();

	AccountListMapper() {
		super( 1 );
	}

	@Override
	public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
		Intrinsics.checkNotNullParameter( clientInfo, "clientInfo" );
		Iterable<ClientInfo.Account> clientAccounts = (Iterable) clientInfo.getAccounts();
		// Capacity is the account count, or 10 when the source isn't a Collection. An account
		// whose statement-account list is empty adds nothing once the lists are flattened.
		Collection accounts = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( clientAccounts, 10 ) );

		for( ClientInfo.Account account : clientAccounts ) {
			accounts.add( account.getStatementAccount() );
		}

		return CollectionsKt.flatten( accounts );
	}
}
