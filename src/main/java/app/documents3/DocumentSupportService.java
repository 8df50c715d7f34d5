/*
 * Serves voucher operations by delegating to the contractors model source, the document access use
 * case, the payment recipient resolver and two configuration sources. Redeeming a voucher and
 * setting a voucher flag both clear the contractor data source that getVouchers executes, but only
 * once the write has completed. Permission and enabled checks return Singles from the access use
 * case. isAvailable and isRemote read configuration synchronously. The service keeps no state
 * beyond final references to these collaborators.
 */
package app.documents3;

import api.response.ContractorDto;
import api.response.RecordId;

import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.data.api.VoucherRepository;
import app.documents.access.DocumentAccessUseCase;
import app.model.ModelSource;
import app.payment.recipient.PaymentRecipientResolver;
import app.request.BlankRequest2;
import app.request.ContractorMarkRequest;

import app.base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import wizard.WizardType;

public final class DocumentSupportService extends BaseRepository implements VoucherRepository {
    private final ModelSource contractorsRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    /**
     * Used only by getVoucherHistory to qualify wizard types for an account.
     */
    private final PaymentRecipientResolver wizardQualifier;
    private final DocumentFlags systemPermissions;
    private final SystemProperties systemProperties;

    public DocumentSupportService(ModelSource contractorsRepository,
                                  DocumentAccessUseCase checkDocumentRightUseCase,
                                  PaymentRecipientResolver baseWizardQualifier,
                                  DocumentFlags systemPermissions,
                                  SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.contractorsRepository = contractorsRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.wizardQualifier = baseWizardQualifier;
        this.systemPermissions = systemPermissions;
        this.systemProperties = systemProperties;
    }

    @Override
    public void clearVouchers() {
        // Clears the same data source that getVouchers executes, so whatever it holds is dropped
        // before the next read.
        contractorsRepository.getContractorsDs().clear();
    }

    @Override
    public Single<Boolean> hasPermission(String docType, app.documents.access.DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Builds the access parameter from the document type and action only; the third argument
        // is left null.
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isAvailable() {
        // True when any of the four payment feature properties parses as "true".
        // Boolean.parseBoolean ignores case and yields false for null or any other text, so a
        // missing property counts as disabled. Evaluation stops at the first enabled property.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean isRemote() {
        // Depends only on whether signing is allowed for "doc/payment", not on the configuration
        // properties that isAvailable reads.
        return systemPermissions.canSign("doc/payment");
    }

    @Override
    public Completable redeemVoucher(long recordId) {
        // doOnComplete runs only on success, so a failed redemption leaves the contractor data
        // source as it was.
        Completable c = contractorsRepository.redeemSource().execute(
                new RecordId(recordId))
                .doOnComplete(this::clearVouchers);
        Intrinsics.checkNotNullExpressionValue(c, "doOnComplete(...)");
        return c;
    }

    @Override
    public Completable setVoucherFlag(long contractorId, boolean flag) {
        // Follows the same rule as redeemVoucher: the flag request is sent first, and the
        // contractor data source is cleared only after it completes.
        Completable c = contractorsRepository.voucherFlagSource().execute(
                        new ContractorMarkRequest(contractorId, flag))
                .doOnComplete(this::clearVouchers);
        Intrinsics.checkNotNullExpressionValue(c, "doOnComplete(...)");
        return c;
    }

    @Override
    public Single<List<ContractorDto>> getVouchers() {
        // Executes with an empty request and casts the result to a list of contractor DTOs.
        return (Single<List<ContractorDto>>) contractorsRepository.getContractorsDs().execute(new BlankRequest2());
    }

    @Override
    public Single<Boolean> isEnabled() {
        // Unlike hasPermission, passes no document type or action; the parameter comes from the
        // companion's createNotDocument factory.
        return checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Single<List<WizardType>> getVoucherHistory(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        // Passes the three identifiers straight to the resolver, which decides the wizard types
        // for that account; nothing is cached here.
        return wizardQualifier.qualifyByAccount(inn, account, bic);
    }
}
