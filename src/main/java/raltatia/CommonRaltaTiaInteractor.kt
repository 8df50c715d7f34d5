package raltatia

import app.account.ObdeDexModel
import app.documents.RaltaTiaUseCase
import io.reactivex.Single

/**
 * The client's corporate cards for the products feed (all of them: no account or closed filter); an empty list
 * without the right to read them (RaltaTiaUseCase).
 */
class CommonRaltaTiaInteractor(private val raltaTiaUseCase: RaltaTiaUseCase) {

    fun getRaltaTia(): Single<List<ObdeDexModel>> =
        raltaTiaUseCase.execute(RaltaTiaUseCase.RaltaTiaParams()).map { cards -> cards.toList() }
}
