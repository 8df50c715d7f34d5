package app.documents3;

import api.response.CorporateCardTransactionInfoResponse;

import app.account.CorporateCardTransactionInfoModel;
import app.account.MccModel;
import app.data.api.CardApi;
import app.documents.MccThesaurusLoader;
import app.model.QueueSource;
import app.request.CorporateCardTransactionInfoRequest;

import io.reactivex.Single;
import java.util.List;

import kotlin.collections.CollectionsKt;


import mapper2.CardMapper3;

/**
 * Card data comes from two sources: the MCC lookup and the corporate card transactions repository.
 */
public final class CorporateCardRepositoryImpl implements CardApi {
    private final QueueSource corporateCardTransactionsRepository;
    private final MccThesaurusLoader mccCodesUseCase;

    public CorporateCardRepositoryImpl(QueueSource corporateCardTransactionsRepository, MccThesaurusLoader mccCodesUseCase) {
        this.corporateCardTransactionsRepository = corporateCardTransactionsRepository;
        this.mccCodesUseCase = mccCodesUseCase;
    }

    @Override
    public Single<MccModel> getCardInfo(String mccCode) {
        // The lookup for one MCC code yields a list, and it is reduced to a single MccModel.
        Single mccCodes = this.mccCodesUseCase.execute(mccCode);
        Single<MccModel> obj = mccCodes.map(it -> (MccModel) CollectionsKt.first((List) it));
        return obj;
    }

    @Override
    public Single<CorporateCardTransactionInfoModel> getCardLimits(String cardId, String transactionId) {
        // The card id and transaction id together select the transaction, and the response is
        // mapped into the model.
        CorporateCardTransactionInfoRequest request = new CorporateCardTransactionInfoRequest(cardId, transactionId);
        Single<api.response.CorporateCardTransactionResponse> transactionInfo = (Single) this.corporateCardTransactionsRepository.getTransactionInfoDs().call(request);
        Single<CorporateCardTransactionInfoModel> obj = transactionInfo.map(response -> mapper2.CorporateCardTransactionMapper.INSTANCE.mapInfo(response));
        return obj;
    }
}
