package app.data.api;

import app.documents.access.DocumentAction;
import android.content.Intent;
import app.documents.AttachmentBundle;
import core.BaseApi;
import java.io.File;
import java.util.List;
import java.util.Map;
import app.account.ClientInfo;
import app.account.EmployeeCertIssueSettingsModel;
import io.reactivex.Completable;
import lj0.z_2;
import api.response.ThesaurusResponse;

public interface TransferApi extends BaseApi {

    z_2<Boolean> verifyAccess(String documentId, DocumentAction action);

    Completable updateTransferNote(long id, String notes);

    z_2<EmployeeCertIssueSettingsModel> getTransferDetails(long id, Map<String, String> options);

    /**
     * Takes an Android Intent and emits an AttachmentBundle.
     */
    z_2<AttachmentBundle> handleIntent(Intent attachmentBundle);

    z_2<List<ClientInfo.Account>> getTransferHistory();

    z_2<ThesaurusResponse> getTransferSettings();

    boolean isBlocked(String accountNumber);

    /**
     * Emits a Long; the other transfer calls here identify transfers by a long id.
     */
    z_2<Long> createTransfer(String fromAccount, String toAccount, Map<String, String> details);

    z_2<File> downloadReceipt(long id, String format);

    /**
     * option is a boxed Long and can hold null; amount is a primitive long.
     */
    z_2<Integer> countTransfers(String clientId, long amount, String currency, Long option, String dateFrom, String statusDate, String deptCode);

    z_2<app.document.status.ClientInfo> findTransfer(String id, long docId);

    boolean canTransfer();
}
