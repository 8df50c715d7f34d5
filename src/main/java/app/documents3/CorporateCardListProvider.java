package app.documents3;

import app.account.CorporateCardModel;
import app.base.BaseRepository;
import app.documents.CorporateCardAvailabilityUseCase;
import app.documents.CorporateCardsUseCase;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class CorporateCardListProvider extends BaseRepository {
    private final CorporateCardsUseCase getCorporateCardListUseCase;
    private final CorporateCardAvailabilityUseCase checkCorporateCardAvailableUseCase;

    public CorporateCardListProvider(
        CorporateCardsUseCase getCorporateCardListUseCase,
        CorporateCardAvailabilityUseCase checkCorporateCardAvailableUseCase
    ) {
        Intrinsics.checkNotNullParameter(getCorporateCardListUseCase, "getCorporateCardListUseCase");
        Intrinsics.checkNotNullParameter(checkCorporateCardAvailableUseCase, "checkCorporateCardAvailableUseCase");
        this.getCorporateCardListUseCase = getCorporateCardListUseCase;
        this.checkCorporateCardAvailableUseCase = checkCorporateCardAvailableUseCase;
    }

    /**
     * The handler below ignores the throwable's type and message. Every error it receives maps to
     * the same fallback list.
     */
    public Single<List<CorporateCardModel>> getCorporateCardList() {
        Single cards = ObservableUseCase.executeDefault(this.getCorporateCardListUseCase, null, 1, null);
        cards = cards.onErrorReturn(error -> emptyListOnError((Throwable) error));
        return cards;
    }

    public Single<Boolean> isCorporateCardAvailable() {
        // Unlike getCorporateCardList, no error handler is attached, so failures pass to the caller
        // unchanged.
        return ObservableUseCase.executeDefault(this.checkCorporateCardAvailableUseCase, null, 1, null);
    }

    private static List emptyListOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
