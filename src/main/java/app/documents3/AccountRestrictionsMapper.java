/*
 * Wraps AccountMapper.map as a Function1 from response to model, so it can be passed as a mapping
 * function. AccountRestrictionsInteractor builds it with AccountMapper.INSTANCE as the receiver.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.AccountRestrictionsModel;
import api.response.AccountRestrictionsResponse;
import mapper2.AccountMapper;

final class AccountRestrictionsMapper extends FunctionReferenceImpl implements Function1<AccountRestrictionsResponse, AccountRestrictionsModel> {
   AccountRestrictionsMapper(Object receiver) {
      super( 1, receiver, AccountMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/AccountRestrictionsResponse;)Lcom/melrinia/mobile/domain/model/AccountRestrictionsModel;", 0 );
   }

   @Override
   public final AccountRestrictionsModel invoke( AccountRestrictionsResponse p0 ) {
      Intrinsics.checkNotNullParameter( p0, "p0" );
      // The receiver is cast to AccountMapper, so a wrapper built around any other object fails on
      // its first call.
      return ((AccountMapper)this.receiver).map( p0 );
   }
}
