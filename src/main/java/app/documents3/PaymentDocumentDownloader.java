/*
 * Implements SubscriptionApi for a payment document by delegating each call. setSubscription
 * starts the download of a payment as a file. isSubscriptionActive asks the email permissions
 * interactor whether it is linked. getSubscriptions asks the wizard qualifier for the document's
 * wizard types. isSubscribed reads payment feature switches from SystemProperties. The class keeps
 * no state beyond the four dependencies set in the constructor.
 */
package app.documents3;

import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.AccountStatus;
import app.data.api.SubscriptionApi;
import app.documents.DownloadPaymentAsFileUseCase;
import app.payment.recipient.PaymentRecipientResolver;
import io.reactivex.Completable;
import io.reactivex.Single;
import wizard.WizardType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaymentDocumentDownloader extends BaseRepository implements SubscriptionApi {

    private final DownloadPaymentAsFileUseCase downloadPaymentAsFileUseCase;
    private final AccountStatus emailPermissionsInteractor;
    private final PaymentRecipientResolver baseWizardQualifier;
    private final SystemProperties systemProperties;

    public PaymentDocumentDownloader(
            DownloadPaymentAsFileUseCase downloadPaymentAsFileUseCase,
            AccountStatus emailPermissionsInteractor,
            PaymentRecipientResolver baseWizardQualifier,
            SystemProperties systemProperties
    ) {
        Intrinsics.checkNotNullParameter(downloadPaymentAsFileUseCase, "downloadPaymentAsFileUseCase");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.downloadPaymentAsFileUseCase = downloadPaymentAsFileUseCase;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
    }

    @Override
    public Completable setSubscription(String paymentId, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Returns the use case's Completable for a print-document parameter built from the payment
        // id and document type.
        return this.downloadPaymentAsFileUseCase.observable(new DownloadPaymentAsFileUseCase.PrintDocumentParam(paymentId, docType));
    }

    @Override
    public boolean isSubscribed() {
        // True when any of the four switches parses as true, with missing keys counting as false.
        // These are the same keys PaymentChooseRepository.isContactActive reads.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean isSubscriptionActive() {
        // Delegates to isLinked on each call; nothing is cached.
        return emailPermissionsInteractor.isLinked();
    }

    @Override
    public Single<List<WizardType>> getSubscriptions(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The qualifier takes the type first and the id second, the reverse of this method's
        // parameter order.
        return baseWizardQualifier.qualifyByDocument(docType, docId);
    }
}
