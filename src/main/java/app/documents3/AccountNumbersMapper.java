/*
 * Maps a list of statement accounts to their account numbers, keeping order, length and
 * duplicates. SbpQrCodeInteractor runs the flattened account list through INSTANCE to get the
 * numbers that QR codes are matched against.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.account.ClientInfo;
import kotlin.collections.CollectionsKt;

final class AccountNumbersMapper extends Lambda implements Function1 {
   public static final AccountNumbersMapper INSTANCE = new AccountNumbersMapper();

   AccountNumbersMapper() {
      super( 1 );
   }

   public final List<String> invoke( List<ClientInfo.Account.StatementAccount> accounts ) {
      Intrinsics.checkNotNullParameter( accounts, "accounts" );
      Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
      ArrayList<String> accountNumbers = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( iterable, 10 ) );

      for( ClientInfo.Account.StatementAccount it : iterable ) {
         accountNumbers.add( it.getAccountNumber() );
      }

      return accountNumbers;
   }

   @Override
   public Object invoke( Object o ) {
      return invoke( (List) o );
   }
}
