/*
 * Implements LoanApi over SBP and operation data sources. Each of its four methods sends one
 * request and maps the response Single into a domain model through a function-reference adapter
 * around a shared mapper instance. getLoans builds a refund-check request from field values held
 * by the injected BankLookupRequest, and getLoanById and getLoanStatus send only an operation id.
 * getLoanSchedule first resolves the account's BIC from access-filtered client info, then
 * flat-maps that BIC into an operation request.
 */
package app.documents3;

import app.account.ClientInfoAccess;
import app.account.Operation;
import app.account.TalleDorCheckModel;
import app.account.TalleDorMaxAmount;
import app.data.api.LoanApi;
import app.datasource.SbpDataSources;
import app.document.status.AccessMode;
import app.documents.FindSbpBankUseCase;
import app.documents.GetClientInfoUseCase;
import app.mapper.TalleDorCheckMapper;
import app.model.PageSource;
import app.request.SbpB2cTransactionReportRequest;
import app.request.OperationRequest;
import app.request.SbpCheckRefundRequest;
import app.request.TalleDorMaxAmountRequest;
import app.payment.model.BankLookupRequest;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.math.BigDecimal;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mapper2.ContractMapper;
import mapper2.OrderDetailsMapper2;
import mapper2.StatusMapper;
import payment.type.QrPaymentSystem;

public final class TalleDorRepository implements LoanApi {
    private final SbpDataSources sbpRepository;
    /**
     * A form model whose current field values are read each time getLoans runs, so the request
     * reflects its state at call time.
     */
    private final BankLookupRequest model;
    private final FindSbpBankUseCase sbpBankUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final PageSource operRepository;

    public TalleDorRepository(SbpDataSources sbpRepository,
                        BankLookupRequest model,
                        FindSbpBankUseCase sbpBankUseCase,
                        GetClientInfoUseCase getClientInfoUseCase,
                        PageSource operRepository) {
        super();
        this.sbpRepository = sbpRepository;
        this.model = model;
        this.sbpBankUseCase = sbpBankUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.operRepository = operRepository;
    }

    @Override
    public Single<TalleDorCheckModel> getLoans() {
        // The amount string must parse as a BigDecimal, or NumberFormatException is thrown before
        // any request is sent. intValue drops any fraction, so "150.75" becomes 150. The corr
        // number goes through StringUtils.normalize, and the payment system is fixed to PHONE's
        // value.
        Single o = (Single) sbpRepository.getSbpCheckRefund().execute(
                new SbpCheckRefundRequest(
                        model.getRefOperationUidField().get(),
                        new BigDecimal(model.getAmount().get()).intValue(),
                        model.getDetailsField().get(),
                        model.getField("LEGAL_ID").get(),
                        model.getField("CLN_INN").get(),
                        model.getAccountField().get(),
                        model.getBankBic().get(),
                        model.getMerchantIdField().get(),
                        StringUtils.normalize(model.getSbpCorrNumberField().get()),
                        QrPaymentSystem.PHONE.getValue(),
                        model.getField("CORR_BANK_MEMBER_ID").get()
                )
        );
        // Each call builds a new adapter around the shared TalleDorCheckMapper instance.
        Function1 refundCheckMapper = new RefundCheckMapper(TalleDorCheckMapper.INSTANCE);
        Single mappedObservable = o.map(o2 -> refundCheckMapper.invoke(o2));
        return mappedObservable;
    }

    @Override
    public Single<Operation> getLoanById(String operationId) {
        // The B2C transaction report request for this operation id is executed through
        // getLayout().
        Single o = (Single) sbpRepository.getLayout().execute(
                new SbpB2cTransactionReportRequest(operationId)
        );
        Function1 operationMapper = new OperationMapper(ContractMapper.INSTANCE);
        Single mappedObservable = o.map(o2 -> operationMapper.invoke(o2));
        return mappedObservable;
    }

    @Override
    public Single<Operation> getLoanSchedule(String accountNumber, String operationId, Date operationDate) {
        // Client info is loaded with the use case's default parameters and passed through
        // ClientInfoAccess.filterByAccess with WITH_ACCESS before the BIC search.
        Single clientInfoObservable = ClientInfoAccess.filterByAccess(ObservableUseCase.observableWithDefaults$default(this.getClientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
        Function1 bicFinder = new AccountBicFinder(accountNumber);
        // If no account holds accountNumber, AccountBicFinder throws and the Single fails, so no
        // operation request is sent.
        Single bicObservable = clientInfoObservable.map(o2 -> bicFinder.invoke(o2));

        // Loads the operation through the bank found for the account
        final class BicOperationLoader extends Lambda<SingleSource<? extends Operation>> implements Function1<String, SingleSource<? extends Operation>> {
            BicOperationLoader() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Operation> invoke(String bic) {
                // The request pairs the BIC that was found with the captured accountNumber,
                // operationId and operationDate.
                Single fetchObservable = (Single) operRepository.getOperation().execute(new OperationRequest(bic, accountNumber, operationId, operationDate));
                Function1 operationResponseMapper = new OperationResponseMapper(OrderDetailsMapper2.INSTANCE);
                return fetchObservable.map(o -> operationResponseMapper.invoke(o));
            }
        }

        Function1 bicToOperation = new BicOperationLoader();
        // flatMap makes the operation request wait for the BIC, and an error in either step ends
        // the returned Single.
        Single operationObservable = bicObservable.flatMap(o2 -> bicToOperation.invoke(o2));
        return operationObservable;
    }

    @Override
    public Single<TalleDorMaxAmount> getLoanStatus(String operationId) {
        // The max-amount response for the operation id is mapped through the shared StatusMapper
        // instance.
        Single o = (Single) sbpRepository.getTalleDorMaxAmount().execute(
                new TalleDorMaxAmountRequest(operationId)
        );
        Function1 amountMapper = new RefundMaxAmountMapper(StatusMapper.INSTANCE);
        Single mappedObservable = o.map(o2 -> amountMapper.invoke(o2));
        return mappedObservable;
    }
}
