package app.documents3;

import app.account.ObdeDexModel;
import app.base.BaseRepository;
import app.documents.ObdeDexAvailabilityUseCase;
import app.documents.CorporateCardsUseCase;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class ObdeDexListProvider extends BaseRepository {
    private final CorporateCardsUseCase getObdeDexListUseCase;
    private final ObdeDexAvailabilityUseCase checkObdeDexAvailableUseCase;

    public ObdeDexListProvider(
        CorporateCardsUseCase getObdeDexListUseCase,
        ObdeDexAvailabilityUseCase checkObdeDexAvailableUseCase
    ) {
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.checkNotNullParameter(checkObdeDexAvailableUseCase, "checkObdeDexAvailableUseCase");
        this.getObdeDexListUseCase = getObdeDexListUseCase;
        this.checkObdeDexAvailableUseCase = checkObdeDexAvailableUseCase;
    }

    /**
     * The handler below ignores the throwable's type and message. Every error it receives maps to
     * the same fallback list.
     */
    public Single<List<ObdeDexModel>> getObdeDexList() {
        Single cards = ObservableUseCase.executeDefault(this.getObdeDexListUseCase, null, 1, null);
        cards = cards.onErrorReturn(error -> emptyListOnError((Throwable) error));
        return cards;
    }

    public Single<Boolean> isObdeDexAvailable() {
        // Unlike getObdeDexList, no error handler is attached, so failures pass to the caller
        // unchanged.
        return ObservableUseCase.executeDefault(this.checkObdeDexAvailableUseCase, null, 1, null);
    }

    private static List emptyListOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
