package app.documents;

import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.scenario.usecase.ObservableUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Unit;

public final class CorporateCardAvailabilityUseCase extends ObservableUseCase<Boolean, Unit> {
    private final CorporateCardsUseCase getCorporateCardListUseCase;
    private final SystemProperties systemProperties;
    private final DocumentFlags systemPermissions;

    public CorporateCardAvailabilityUseCase(CorporateCardsUseCase getCorporateCardListUseCase, SystemProperties systemProperties, DocumentFlags systemPermissions) {
        Intrinsics.checkNotNullParameter(getCorporateCardListUseCase, "getCorporateCardListUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        this.getCorporateCardListUseCase = getCorporateCardListUseCase;
        this.systemProperties = systemProperties;
        this.systemPermissions = systemPermissions;
    }

    private static final Boolean mapHasCards(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (Boolean) function.invoke(item);
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<Boolean> createObservable(Unit params) {
        boolean hasLicense = Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD_LITE")) || Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD"));
        boolean hasPermission = this.systemPermissions.isReadOnly("corp_card_report");
        if (!hasLicense || !hasPermission) {
            Single<Boolean> noCards = Single.just(Boolean.FALSE);
            Intrinsics.checkNotNull(noCards);
            return noCards;
        }
        Single corporateCards = ObservableUseCase.execute$default(this.getCorporateCardListUseCase, null, 1, null);
        final Function1 corporateCardsNonEmptyMapper = CorporateCardsNonEmptyMapper.INSTANCE;
        Single<Boolean> hasCards = corporateCards.map(o -> mapHasCards(corporateCardsNonEmptyMapper, o));
        Intrinsics.checkNotNull(hasCards);
        return hasCards;
    }
}
