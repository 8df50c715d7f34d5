package app.documents;

import app.account.ObdeDexModel;
import app.datasource.CorporateCardsGateway;
import io.reactivex.Single;
import mapper2.ProfileMapper2;
import app.request.ObdeDexRequest;
import app.scenario.usecase.ObservableUseCase;
import api.response.ObdeDexResponse;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

/**
 * Loads a corporate card using the given string as the request argument, then maps the response
 * with ProfileMapper2.
 */
public final class ObdeDexLoader extends ObservableUseCase<ObdeDexModel, String> {
    private final CorporateCardsGateway corporateCardRepository;

    public ObdeDexLoader(CorporateCardsGateway corporateCardsGateway) {
        this.corporateCardRepository = corporateCardsGateway;
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<ObdeDexModel> createObservable(String str) {
        if (str != null) {
            // The executor result is cast to Single. Any other return type fails here with
            // ClassCastException.
            Single cards = (Single) this.corporateCardRepository.getCardInfoDs().execute(new ObdeDexRequest(str));
            Function1 mapper = new ObdeDexMapper(ProfileMapper2.INSTANCE);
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
    static final class ObdeDexMapper extends FunctionReferenceImpl implements Function1<ObdeDexResponse, ObdeDexModel> {
        ObdeDexMapper(Object obj) {
            super(1, obj, ProfileMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ObdeDexResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexModel;", 0);
        }

        @Override
        public final ObdeDexModel invoke(ObdeDexResponse obdeDexResponse) {
            return ((ProfileMapper2) this.receiver).map(obdeDexResponse);
        }
    }
}
