package app.data.api;

import app.account.types.SignMode;
import app.constructor.ConstructorDocumentData;
import app.document.action.DocumentAction;
import app.domain.constructor.ConstructorDocModel;
import core.BaseApi;
import app.document.status.ValidationResult;
import java.io.File;
import java.util.List;
import java.util.Map;

public interface MessageRepository extends BaseApi {
    lj0.z_2<List<kotlin.Pair<String, List<ConstructorDocModel>>>> listThreads();

    lj0.z_2<Long> countMessages(String startDate, String folder, Map<String, ? extends Object> params, String endDate);

    lj0.b_2 markRead(String tag, String accountId);

    lj0.z_2<File> getThreadFile(String storageId, String key);

    lj0.z_2<Boolean> isMuted(String account);

    boolean isEnabled(String str);

    /**
     * threadId is a String and messageId a primitive long, so the compiler rejects swapping them.
     */
    lj0.b_2 deleteMessage(String threadId, long messageId);

    boolean isBlocked(String str);

    boolean hasUnread();

    lj0.z_2<Integer> countRecords(String id, long globalKey, String name, Long uuid, String size, String totalSize, String contentType);

    lj0.z_2<ConstructorDocumentData> getAvatarInfo(String documentId, String authToken, DocumentAction role);

    lj0.z_2<List<ConstructorDocModel>> listContacts();

    lj0.z_2<ValidationResult> fetchMessages(String str, String str2, Map<String, ? extends Object> params);

    /**
     * Nine parameters, seven of them Strings; the one named payeeName is typed SignMode, and
     * chatId is a boxed Long that admits null.
     */
    lj0.b_2 sendMessage(String id, String number, String senderId, Long chatId, String text, String destination, SignMode payeeName, String senderName, String threadId);
}
