/*
 * Tells whether a list of statement accounts has at least one account that passes three filters in
 * order. The filters are status (ChangeableAccountFilter), then currency (ClientAccountFilter),
 * then type (DocumentAccountFilter). SbpQrCodeInteractor.isBlocked maps the extracted accounts
 * through INSTANCE.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;

final class DifferentAccountsChecker extends Lambda implements Function1 {
   public static final DifferentAccountsChecker INSTANCE = new DifferentAccountsChecker();

   DifferentAccountsChecker() {
      super( 1 );
   }

   public final Boolean invoke( List<ClientInfo.Account.StatementAccount> accounts ) {
      Intrinsics.checkNotNullParameter( accounts, "accounts" );
      // The sequence is lazy, but toList still walks every account. An empty input list yields
      // false.
      return !((Collection) SequencesKt.toList(
            SequencesKt.filter(
                  SequencesKt.filter(
                        SequencesKt.filter( CollectionsKt.asSequence( (Iterable) accounts ), ChangeableAccountFilter.INSTANCE ),
                        ClientAccountFilter.INSTANCE ),
                  DocumentAccountFilter.INSTANCE ) )).isEmpty();
   }

   @Override
   public Object invoke( Object o ) {
      return invoke( (List) o );
   }
}
