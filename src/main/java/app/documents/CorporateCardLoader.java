package app.documents;

import app.account.CorporateCardModel;
import app.datasource.CorporateCardsGateway;
import io.reactivex.Single;
import mapper2.ProfileMapper2;
import app.request.CorporateCardRequest;
import app.scenario.usecase.ObservableUseCase;
import api.response.CorporateCardResponse;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

/**
 * Loads a corporate card using the given string as the request argument, then maps the response
 * with ProfileMapper2.
 */
public final class CorporateCardLoader extends ObservableUseCase<CorporateCardModel, String> {
    private final CorporateCardsGateway corporateCardRepository;

    public CorporateCardLoader(CorporateCardsGateway corporateCardsGateway) {
        this.corporateCardRepository = corporateCardsGateway;
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<CorporateCardModel> createObservable(String str) {
        if (str != null) {
            // The executor result is cast to Single. Any other return type fails here with
            // ClassCastException.
            Single cards = (Single) this.corporateCardRepository.getCardInfoDs().execute(new CorporateCardRequest(str));
            Function1 mapper = new CorporateCardMapper(ProfileMapper2.INSTANCE);
            Single mapped = cards.map(o -> mapper.invoke(o));
            return mapped;
        }
        missingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Function reference whose invoke calls map on the receiver given to the constructor, here
     * ProfileMapper2.INSTANCE.
     */
    static final class CorporateCardMapper extends FunctionReferenceImpl implements Function1<CorporateCardResponse, CorporateCardModel> {
        CorporateCardMapper(Object obj) {
            super(1, obj, ProfileMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CorporateCardResponse;)Lcom/melrinia/mobile/domain/model/CorporateCardModel;", 0);
        }

        @Override
        public final CorporateCardModel invoke(CorporateCardResponse corporateCardResponse) {
            return ((ProfileMapper2) this.receiver).map(corporateCardResponse);
        }
    }
}
