/*
 * Loads the credit line list and converts it into CreditLine models. The request goes through the
 * data source of the StreamSource given to the constructor. PaymentListMapper maps the response
 * inside the reactive chain.
 */
package app.documents3;

import api.response.PaymentCreditLinesResponse;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;
import app.data.api.LimitListApi;
import app.model.StreamSource;
import app.request.NoFieldsRequest;


import io.reactivex.Single;
import mapper2.PaymentListMapper;

import app.base.BaseRepository;

import java.util.List;

public final class CreditLinesRepository extends BaseRepository implements LimitListApi {
    private final StreamSource creditRepository;

    public CreditLinesRepository(StreamSource creditRepository) {
        this.creditRepository = creditRepository;
    }

    @Override // app.data.api.LimitListApi
    public Single<List<CreditLine>> getLimitList() {
        // NoFieldsRequest carries no parameters. The result is cast to Single because execute does
        // not return that type itself.
        Single execute = (Single) this.creditRepository.getDataSource().execute(new NoFieldsRequest());
        final PaymentListMapper paymentListMapper = PaymentListMapper.INSTANCE;
        // The cast assumes the source always emits a PaymentCreditLinesResponse.
        Single map = execute.map(response -> paymentListMapper.map((PaymentCreditLinesResponse) response));
        return map;
    }
}
