package app.data.api;

import app.documents.access.DocumentAction;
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
import lj0.z_2;
import api.response.RecentRecipientResponse;
import app.documents3.DocumentWizardService;

public interface PaymentApi extends BaseApi {

    z_2<Long> createPayment(String fromAccount, String paymentId, Map<String, ? extends Object> paymentDetails, HashMap<String, String> headers, DocumentMode paymentMetadata, String notes);

    z_2<DocumentStatus> getPaymentStatus(String id, String otpCode);

    /**
     * The Triple holds a field-metadata map, a Boolean and a String, in that order.
     */
    z_2<Triple<Map<String, DocFieldMeta>, Boolean, String>> getPaymentFees(String documentId);

    /**
     * Ten positional arguments, many of them Strings, so argument order must match exactly.
     * recurrenceId is boxed and can hold null.
     */
    z_2<Pair<DocumentStatus, String>> submitPayment(String paymentId, String fromAccount, Map<String, ? extends Object> paymentDetails, HashMap<String, String> headers, String responsePayload, String scheduleTime, Long recurrenceId, String nextRunDate, String frequency, String phoneNumber);

    z_2<DocumentWizardService.DocInfo> calculateCommission(String fromAccount, String paymentId, HashMap<String, String> headers, DocumentMode paymentMetadata);

    /**
     * Same order as submitPayment: paymentId first, then fromAccount.
     */
    z_2<Pair<ValidationResult, Map<String, Object>>> previewPayment(String paymentId, String fromAccount, Map<String, ? extends Object> paymentDetails, boolean useExistingTemplate, DocumentMode paymentMetadata);

    boolean isPaymentAllowed(String path);

    /**
     * Takes paymentId before fromAccount, the reverse of createPayment. Swapping them still
     * compiles because both are Strings.
     */
    z_2<Long> createScheduledPayment(String paymentId, String fromAccount, Map<String, ? extends Object> paymentDetails, HashMap<String, String> headers, DocumentMode paymentMetadata, String notes, boolean useExistingTemplate);

    Completable cancelPayment(long id);

    z_2<app.document.status.ClientInfo> findPayment(String id, String verificationCode);

    z_2<Boolean> verifyAccess(String access, DocumentAction action);

    z_2<RecentRecipientResponse> getPaymentTemplates(Map<String, ? extends Object> params);

    z_2<ClientInfo> getPaymentSettings();
}
