/*
 * Fetches restrictions for one account id and converts the response into an
 * AccountRestrictionsModel. getProduct sends an AccountRestrictionsRequest through the code
 * holder's fetch call. It then maps the resulting Single with an AccountRestrictionsMapper that is
 * bound to AccountMapper.INSTANCE.
 */
package app.documents3;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.account.AccountRestrictionsModel;
import app.base.BaseRepository;
import app.data.api.ProductRepository;
import app.model.CodeHolder;
import app.request.AccountRestrictionsRequest;
import mapper2.AccountMapper;

public final class AccountRestrictionsInteractor extends BaseRepository implements ProductRepository {
   private final CodeHolder accountRestrictionRepository;

   public AccountRestrictionsInteractor(CodeHolder accountRestrictionRepository) {
      Intrinsics.checkNotNullParameter( accountRestrictionRepository, "accountRestrictionRepository" );

      this.accountRestrictionRepository = accountRestrictionRepository;
   }

   /**
    * Adapts a Kotlin Function1 to the RxJava map lambda. It rejects a null mapper or value before
    * invoking, and the cast requires the mapper to return an AccountRestrictionsModel.
    */
   private static final AccountRestrictionsModel mapToAccountRestrictions(Function1 mapper, Object value ) {
      Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
      Intrinsics.checkNotNullParameter( value, "p0" );
      return (AccountRestrictionsModel)mapper.invoke( value );
   }

   @Override
   public Single<AccountRestrictionsModel> getProduct(String
       accountId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      // The request carries only accountId, and the fetch result is cast to Single.
      Single restrictions = (Single)this.accountRestrictionRepository.getCode().fetch((new AccountRestrictionsRequest(accountId)));
      // A new function-reference object is built on each call; it only delegates to the shared
      // AccountMapper.INSTANCE.
      Function1 mapper = new AccountRestrictionsMapper(AccountMapper.INSTANCE);
      Single result = restrictions.map(response -> mapToAccountRestrictions(mapper, response));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }
}
