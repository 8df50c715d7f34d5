/*
 * Declares payment calls on BaseApi that return RxJava Singles or a Completable, with one
 * synchronous check. The create, submit and scheduled calls take the account and payment id
 * strings, a details map and a HashMap of headers; results come back as statuses, ids, fee triples
 * or validation pairs. findPayment emits app.document.status.ClientInfo, while getPaymentSettings
 * emits app.account.ClientInfo.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.Triple;
import core.BaseApi;
import app.document.status.DocumentStatus;
import app.document.status.ValidationResult;
import app.document.status.DocumentMode;
import document.DocFieldMeta;
import java.util.HashMap;
import java.util.Map;
import app.account.ClientInfo;
import io.reactivex.Completable;
import api.response.RecentRecipientResponse;
import app.documents3.DocumentWizardService;

public interface PaymentApi extends BaseApi {

    Single<Long> createPayment(String fromAccount, String paymentId, Map<String, ? extends Object> paymentDetails, HashMap<String, String> headers, DocumentMode paymentMetadata, String notes);

    Single<DocumentStatus> getPaymentStatus(String id, String otpCode);

    Single<Triple<Map<String, DocFieldMeta>, Boolean, String>> getPaymentFees(String documentId);

    /**
     * recurrenceId is a boxed Long that admits null. Most of the other ten arguments are strings,
     * so arguments passed in the wrong order still compile.
     */
    Single<Pair<DocumentStatus, String>> submitPayment(String paymentId, String fromAccount, Map<String, ? extends Object> paymentDetails, HashMap<String, String> headers, String responsePayload, String scheduleTime, Long recurrenceId, String nextRunDate, String frequency, String phoneNumber);

    Single<DocumentWizardService.DocInfo> calculateCommission(String fromAccount, String paymentId, HashMap<String, String> headers, DocumentMode paymentMetadata);

    Single<Pair<ValidationResult, Map<String, Object>>> previewPayment(String paymentId, String fromAccount, Map<String, ? extends Object> paymentDetails, boolean useExistingTemplate, DocumentMode paymentMetadata);

    boolean isPaymentAllowed(String path);

    /**
     * Unlike createPayment, paymentId comes before fromAccount here, and a boolean is appended.
     * Both ids are strings, so swapping them compiles silently.
     */
    Single<Long> createScheduledPayment(String paymentId, String fromAccount, Map<String, ? extends Object> paymentDetails, HashMap<String, String> headers, DocumentMode paymentMetadata, String notes, boolean useExistingTemplate);

    Completable cancelPayment(long id);

    Single<app.document.status.ClientInfo> findPayment(String id, String verificationCode);

    Single<Boolean> verifyAccess(String access, DocumentAction action);

    Single<RecentRecipientResponse> getPaymentTemplates(Map<String, ? extends Object> params);

    Single<ClientInfo> getPaymentSettings();
}
