/*
 * Covers threads, messages and contacts built on constructor document models. It lists, counts,
 * marks read, deletes, sends and fetches. Synchronous boolean checks sit beside Rx calls, and
 * several calls pass a string-keyed map with wildcard values.
 */
package app.data.api;

import app.account.types.SignMode;
import app.constructor.ConstructorDocumentData;
import app.document.action.DocumentAction;
import app.domain.constructor.ConstructorDocModel;
import core.BaseApi;
import app.document.status.ValidationResult;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;
import java.util.Map;

public interface MessageRepository extends BaseApi {
    Single<List<kotlin.Pair<String, List<ConstructorDocModel>>>> listThreads();

    Single<Long> countMessages(String startDate, String folder, Map<String, ? extends Object> params, String endDate);

    Completable markRead(String tag, String accountId);

    Single<File> getThreadFile(String storageId, String key);

    Single<Boolean> isMuted(String account);

    boolean isEnabled(String str);

    Completable deleteMessage(String threadId, long messageId);

    boolean isBlocked(String str);

    boolean hasUnread();

    /**
     * Has the same parameter types, in the same order, as CountService.countRecords.
     */
    Single<Integer> countRecords(String id, long globalKey, String name, Long uuid, String size, String totalSize, String contentType);

    /**
     * This DocumentAction comes from app.document.action, not the app.documents.access type used
     * by the permission checks elsewhere.
     */
    Single<ConstructorDocumentData> getAvatarInfo(String documentId, String authToken, DocumentAction role);

    Single<List<ConstructorDocModel>> listContacts();

    Single<ValidationResult> fetchMessages(String str, String str2, Map<String, ? extends Object> params);

    /**
     * Takes nine arguments. chatId is a boxed Long that may be null and payeeName is a SignMode,
     * so the other seven are Strings whose order must be kept.
     */
    Completable sendMessage(String id, String number, String senderId, Long chatId, String text, String destination, SignMode payeeName, String senderName, String threadId);
}
