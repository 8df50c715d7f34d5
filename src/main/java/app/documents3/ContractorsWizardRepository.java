/*
 * Implements OrderRepository over contractor, thesaurus and indicator data sources, the
 * document-access use case, a payment-recipient resolver and system properties. Reads return
 * Singles, and most of them map responses to domain models through the small function wrappers in
 * this package. createOrder, updateOrder, cancelOrder and setOrderFlag clear the contractors cache
 * only after the server call completes, so later reads fetch fresh data and a failed write leaves
 * the cache as it was.
 */
package app.documents3;

import app.account.ContractorModel;
import app.account.IndicatorCheckModel;
import app.account.types.ThesaurusKey;
import app.config.SystemProperties;
import app.data.api.OrderRepository;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import io.reactivex.Completable;
import io.reactivex.Single;
import mapper2.BankDetailsMapper;
import mapper2.DocumentMapper;
import mapper2.SummaryMapper2;
import app.model.NodeSource;
import app.model.ModelSource;
import app.model.ReaderSource;
import app.payment.recipient.PaymentRecipientResolver;
import app.request.ContractorMarkRequest;
import app.request.DeleteContractorContactRequest;
import app.request.GetContractorRequest;
import app.request.IndicatorCheckRequest;
import app.request.IndicatorNameRequest;
import app.request.SetContractorCommentRequest;
import app.request.SetContractorNameRequest;
import app.request.ThesaurusTopicRequest;
import wizard.WizardType;
import api.response.RecordId;

import java.util.List;

public final class ContractorsWizardRepository implements OrderRepository {
 private final DocumentAccessUseCase checkDocumentRightUseCase;
 private final ModelSource contractorsRepository;
 private final NodeSource thesaurusRepo;
 private final ReaderSource indicatorRepository;
 private final PaymentRecipientResolver baseWizardQualifier;
 private final SystemProperties systemProperties;

 public ContractorsWizardRepository(
  DocumentAccessUseCase checkDocumentRightUseCase,
  ModelSource contractorsRepository,
  NodeSource thesaurusRepo,
  ReaderSource indicatorRepository,
  PaymentRecipientResolver baseWizardQualifier,
  SystemProperties systemProperties
 ) {
  this.checkDocumentRightUseCase = checkDocumentRightUseCase;
  this.contractorsRepository = contractorsRepository;
  this.thesaurusRepo = thesaurusRepo;
  this.indicatorRepository = indicatorRepository;
  this.baseWizardQualifier = baseWizardQualifier;
  this.systemProperties = systemProperties;
 }


    /**
     * Looks up the BIC in the Russian SWIFT thesaurus through the cacheable data source, maps the
     * topic response to ThesaurusRussianSwiftModel, then takes its bank name. onErrorReturnItem
     * sits after every step, so any error in the chain becomes an empty string and this Single
     * does not fail; an unknown BIC and a failed request both yield "".
     */
    @Override
    public Single<String> getOrderId(String bic) {
        return ((Single<Object>) thesaurusRepo.getCacheableThesaurusTopicDs().call(
                        new ThesaurusTopicRequest(
                                ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(),
                                bic
                        )
                ))
                .map(o -> new ThesaurusRussianSwiftMapper(BankDetailsMapper.INSTANCE).invoke((api.response.ThesaurusTopicResponse) o))
                .map(o -> (String) BankNameGetter.INSTANCE.invoke(o))
                .onErrorReturnItem("");
    }

    @Override
    public Completable createOrder(long documentId, String name, List<String> phones) {
        // Sends the name and the phone list in one request; the cache is cleared in doOnComplete,
        // so the clear happens only when the server call succeeds.
        return contractorsRepository.setContractorName().call(
                        new SetContractorNameRequest(
                                documentId,
                                name,
                                phones
                        )
                )
                .doOnComplete(() -> contractorsRepository.getContractorsDs().clear());
    }

    @Override
    public Single<IndicatorCheckModel> getOrderDetail(String inn) {
        // Checks the INN with the indicator source and converts the response with SummaryMapper2
        // through IndicatorCheckMapper; errors pass through unchanged.
        return indicatorRepository.checkIndicator().call(new IndicatorCheckRequest(inn))
                .map(new IndicatorCheckMapper(SummaryMapper2.INSTANCE)::invoke);
    }

    @Override
    public Single<ContractorModel> getOrderStatus(long documentId) {
        // Loads one contractor by id and maps it with DocumentMapper through ContractorMapper.
        return contractorsRepository.getContractor().call(
                new GetContractorRequest(documentId)
        ).map(new ContractorMapper(DocumentMapper.INSTANCE)::invoke);

    }

    @Override
    public Completable updateOrder(long documentId, String comment) {
        // Saves the comment and clears the contractors cache on completion, as the other writes
        // do.
        return contractorsRepository.setContractorComment().call(
                new SetContractorCommentRequest(
                        documentId,
                        comment
                )
        ).doOnComplete(() -> contractorsRepository.getContractorsDs().clear());
    }

    @Override
    public Completable cancelOrder(long documentId) {
        // Removal is sent as a plain RecordId holding the document id; the cache is cleared only
        // if the removal completes.
        return contractorsRepository.removeContractor().call(
                        new RecordId(documentId)
                )
                .doOnComplete(() -> contractorsRepository.getContractorsDs().clear());
    }

    @Override
    public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
        // Passes no cash request type, unlike ClientRightsRepositoryImpl.checkDocumentRight; the
        // remaining arguments are fixed here.
        return checkDocumentRightUseCase.execute(
                new DocumentAccessUseCase.Param(
                        docType, docRightType, null, 4, null
                )
        );
    }

    @Override
    public Completable setOrderFlag(long documentId, boolean hasSign) {
        // hasSign is sent as the mark flag, and the cache is cleared after completion.
        return contractorsRepository.markContractor().call(
                        new ContractorMarkRequest(
                                documentId,
                                hasSign
                        )
                )
                .doOnComplete(() -> contractorsRepository.getContractorsDs().clear());
    }

    @Override
    public Single<Boolean> isEnabled() {
        // The same not-document access check that ClientRightsRepositoryImpl.isReady runs.
        return checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public boolean isAvailable() {
        // This code block is used to determine the allowance of payments

        //If any property is true we must allow payments
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public Completable moveOrder(long srcId, long destId) {
        // Sends both ids in one DeleteContractorContactRequest and returns the Completable as is.
        return contractorsRepository.deleteContractorContact().call(
                new DeleteContractorContactRequest(
                        srcId, destId
                )
        );
    }

    @Override
    public Single<String> getOrderName(String inn) {
        // Returns the indicator report for the INN straight from the data source, with no mapping.
        return indicatorRepository.getIndicatorReportDs().call(
                new app.request.IndicatorReportRequest(inn)
        );
    }

    @Override
    public Single<List<WizardType>> listOrders(String inn, String account, String bic) {
        // Delegates to the resolver's qualifyByAccount with the same three arguments in the same
        // order.
        return baseWizardQualifier.qualifyByAccount(inn, account, bic);
    }
}
