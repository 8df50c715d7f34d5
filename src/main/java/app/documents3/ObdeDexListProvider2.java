package app.documents3;

import app.account.ObdeDexModel;
import app.data.api.OfferApi;
import app.documents.CorporateCardsUseCase;
import app.base.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.List;

/**
 * Corporate card list for one account.
 */
public final class ObdeDexListProvider2 extends BaseRepository implements OfferApi {
   private final CorporateCardsUseCase getObdeDexListUseCase;

   public ObdeDexListProvider2(CorporateCardsUseCase getObdeDexListUseCase) {
      super();
      Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
      this.getObdeDexListUseCase = getObdeDexListUseCase;
   }

   @Override
   public Single<List<ObdeDexModel>> getOffers(boolean isAvailable, String accountId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      // isAvailable is passed boxed with the account id; any filtering by it is left to the use
      // case.
      return (Single<List<ObdeDexModel>>)(Single)this.getObdeDexListUseCase.execute(new CorporateCardsUseCase.CorporateCardsParams(accountId, Boolean.valueOf(isAvailable)));
   }
}
