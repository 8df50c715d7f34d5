/*
 * Declares transfer calls that return RxJava Singles or Completables, plus two synchronous checks.
 * handleIntent has the same Intent-to-AttachmentBundle shape as ChatApi.getChatIntent.
 * findTransfer emits app.document.status.ClientInfo, while getTransferHistory emits
 * app.account.ClientInfo.Account items.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import android.content.Intent;
import app.documents.AttachmentBundle;
import core.BaseApi;
import io.reactivex.Single;
import java.io.File;
import java.util.List;
import java.util.Map;
import app.account.ClientInfo;
import app.account.EmployeeCertIssueSettingsModel;
import io.reactivex.Completable;
import api.response.ThesaurusResponse;

public interface TransferApi extends BaseApi {

    Single<Boolean> verifyAccess(String documentId, DocumentAction action);

    Completable updateTransferNote(long id, String notes);

    Single<EmployeeCertIssueSettingsModel> getTransferDetails(long id, Map<String, String> options);

    Single<AttachmentBundle> handleIntent(Intent attachmentBundle);

    Single<List<ClientInfo.Account>> getTransferHistory();

    Single<ThesaurusResponse> getTransferSettings();

    boolean isBlocked(String accountNumber);

    Single<Long> createTransfer(String fromAccount, String toAccount, Map<String, String> details);

    Single<File> downloadReceipt(long id, String format);

    /**
     * option is a boxed Long that admits null, while amount is a primitive long.
     */
    Single<Integer> countTransfers(String clientId, long amount, String currency, Long option, String dateFrom, String statusDate, String deptCode);

    Single<app.document.status.ClientInfo> findTransfer(String id, long docId);

    boolean canTransfer();
}
