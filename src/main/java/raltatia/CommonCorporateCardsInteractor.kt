package raltatia

import app.account.ObdeDexModel
import app.documents.CorporateCardsUseCase
import io.reactivex.Single

/**
 * The client's corporate cards for the products feed (all of them: no account or closed filter); an empty list
 * without the right to read them (CorporateCardsUseCase).
 */
class CommonCorporateCardsInteractor(private val corporateCardsUseCase: CorporateCardsUseCase) {

    fun getCorporateCards(): Single<List<ObdeDexModel>> =
        corporateCardsUseCase.execute(CorporateCardsUseCase.CorporateCardsParams()).map { cards -> cards.toList() }
}
