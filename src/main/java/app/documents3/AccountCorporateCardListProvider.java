package app.documents3;

import app.account.CorporateCardModel;
import app.data.api.OfferApi;
import app.documents.CorporateCardsUseCase;
import app.base.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.List;

/**
 * Corporate card list for one account.
 */
public final class AccountCorporateCardListProvider extends BaseRepository implements OfferApi {
   private final CorporateCardsUseCase getCorporateCardListUseCase;

   public AccountCorporateCardListProvider(CorporateCardsUseCase getCorporateCardListUseCase) {
      super();
      Intrinsics.checkNotNullParameter(getCorporateCardListUseCase, "getCorporateCardListUseCase");
      this.getCorporateCardListUseCase = getCorporateCardListUseCase;
   }

   @Override
   public Single<List<CorporateCardModel>> getOffers(boolean isAvailable, String accountId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      // isAvailable is passed boxed with the account id; any filtering by it is left to the use
      // case.
      return (Single<List<CorporateCardModel>>)(Single)this.getCorporateCardListUseCase.execute(new CorporateCardsUseCase.CorporateCardsParams(accountId, Boolean.valueOf(isAvailable)));
   }
}
