/*
 * Mixes asynchronous Rx calls, which emit one value or an error, with synchronous boolean and
 * String getters that return at once. It covers conversation lookup, record creation from a map,
 * message search that returns string pairs, and permission checks per document and action. It also
 * covers field metadata, detail fetches keyed by maps, and a payload send that yields a status
 * with a string.
 */
package app.data.api;

import app.account.ClientInfo;
import app.account.ProductData;
import entity.CreditTrancheFormData;
import core.BaseApi;
import app.documents.access.DocumentAction;
import app.document.status.ValidationResult;
import app.document.status.DocumentStatus;
import app.product.InstallmentProduct;
import app.thesaurus.ThesaurusRussianSwiftModel;
import document.DocFieldMeta;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ChatRepository extends BaseApi {
    Single<ProductData> getConversation(long chatId);

    boolean isSyncing();

    /**
     * The map's value type is a wildcard, so a map with values of any type can be passed. The
     * result arrives as a single Long.
     */
    Single<Long> createRecord(String str, String str2, Map<String, ?> map);

    Single<List<kotlin.Pair<String, String>>> searchMessages(String query, String context, String accountId, boolean caseSensitive);

    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String accountId);

    Single<ClientInfo> getSettings();

    Single<Boolean> isConnected();

    Single<Map<String, DocFieldMeta>> getAttachments(String requestID);

    /**
     * The result is wrapped in qk0.o_2, not emitted bare as a ThesaurusRussianSwiftModel.
     */
    Single<qk0.o_2<ThesaurusRussianSwiftModel>> getMedia(String fileId);

    Single<Map<String, Object>> queryItems(InstallmentProduct product, CreditTrancheFormData options, ArrayList<String> arrayList, int i, int i2);

    boolean hasUpdates();

    boolean isLoggedIn();

    /**
     * Yields a ValidationResult and a map of values together in one Pair. isExport is handed
     * straight to the implementation.
     */
    Single<kotlin.Pair<ValidationResult, Map<String, Object>>> fetchDetails(String context, Map<String, ? extends Object> query, boolean isExport);

    /**
     * totalSize is a boxed Long, so the signature allows null there, unlike the String-only
     * arguments around it.
     */
    Single<kotlin.Pair<DocumentStatus, String>> sendPayload(String locale, String code, Map<String, ? extends Object> payload, String requestor, Long totalSize, String name, String path, String attributes);

    Single<app.document.status.ClientInfo> getProfile(String documentList, String requestor);

    Single<ClientInfo.Account> getStatus(String key);

    String getToken();

    boolean hasPending();
}
