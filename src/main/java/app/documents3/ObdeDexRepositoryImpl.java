package app.documents3;

import api.response.ObdeDexTransactionInfoResponse;

import app.account.ObdeDexTransactionInfoModel;
import app.account.MccModel;
import app.data.api.CardApi;
import app.documents.MccThesaurusLoader;
import app.model.QueueSource;
import app.request.ObdeDexTransactionInfoRequest;

import io.reactivex.Single;
import java.util.List;

import kotlin.collections.CollectionsKt;


import mapper2.CardMapper3;

/**
 * Card data comes from two sources: the MCC lookup and the corporate card transactions repository.
 */
public final class ObdeDexRepositoryImpl implements CardApi {
    private final QueueSource obdeDexTransactionsRepository;
    private final MccThesaurusLoader mccCodesUseCase;

    public ObdeDexRepositoryImpl(QueueSource obdeDexTransactionsRepository, MccThesaurusLoader mccCodesUseCase) {
        this.obdeDexTransactionsRepository = obdeDexTransactionsRepository;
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
    public Single<ObdeDexTransactionInfoModel> getCardLimits(String cardId, String transactionId) {
        // The card id and transaction id together select the transaction, and the response is
        // mapped into the model.
        ObdeDexTransactionInfoRequest request = new ObdeDexTransactionInfoRequest(cardId, transactionId);
        Single<api.response.ObdeDexTransactionResponse> transactionInfo = (Single) this.obdeDexTransactionsRepository.getTransactionInfoDs().call(request);
        Single<ObdeDexTransactionInfoModel> obj = transactionInfo.map(response -> mapper2.ObdeDexTransactionMapper.INSTANCE.mapInfo(response));
        return obj;
    }
}
