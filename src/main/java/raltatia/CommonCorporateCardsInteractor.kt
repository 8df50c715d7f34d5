package raltatia

import app.account.CorporateCardModel
import app.documents.CorporateCardsUseCase
import io.reactivex.Single

/**
 * The client's corporate cards for the products feed (all of them: no account or closed filter); an empty list
 * without the right to read them (CorporateCardsUseCase).
 */
class CommonCorporateCardsInteractor(private val corporateCardsUseCase: CorporateCardsUseCase) {

    fun getCorporateCards(): Single<List<CorporateCardModel>> =
        corporateCardsUseCase.execute(CorporateCardsUseCase.CorporateCardsParams()).map { cards -> cards.toList() }
}
