package app.documents3;

import app.account.ObdeDexModel;
import app.base.BaseRepository;
import app.documents.ObdeDexAvailabilityUseCase;
import app.documents.CorporateCardsUseCase;
import app.scenario.usecase.ObservableUseCase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import lj0.z_2;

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
    public z_2<List<ObdeDexModel>> getObdeDexList() {
        z_2 cards = ObservableUseCase.executeDefault(this.getObdeDexListUseCase, null, 1, null);
        cards = cards.E(error -> emptyListOnError((Throwable) error));
        return cards;
    }

    public z_2<Boolean> isObdeDexAvailable() {
        // Unlike getObdeDexList, no error handler is attached, so failures pass to the caller
        // unchanged.
        return ObservableUseCase.executeDefault(this.checkObdeDexAvailableUseCase, null, 1, null);
    }

    private static List emptyListOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
