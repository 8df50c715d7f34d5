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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ChatRepository extends BaseApi {
    lj0.z_2<ProductData> getConversation(long chatId);

    boolean isSyncing();

    lj0.z_2<Long> createRecord(String str, String str2, Map<String, ?> map);

    lj0.z_2<List<kotlin.Pair<String, String>>> searchMessages(String query, String context, String accountId, boolean caseSensitive);

    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String accountId);

    lj0.z_2<ClientInfo> getSettings();

    lj0.z_2<Boolean> isConnected();

    lj0.z_2<Map<String, DocFieldMeta>> getAttachments(String requestID);

    lj0.z_2<qk0.o_2<ThesaurusRussianSwiftModel>> getMedia(String fileId);

    /**
     * Takes a concrete ArrayList, not List, so callers holding another List type must copy it
     * first.
     */
    lj0.z_2<Map<String, Object>> queryItems(InstallmentProduct product, CreditTrancheFormData options, ArrayList<String> arrayList, int i, int i2);

    boolean hasUpdates();

    boolean isLoggedIn();

    /**
     * Same signature as PreferenceStore.fetchDetails, and getProfile below matches
     * PreferenceStore.getProfile, so one class can implement both.
     */
    lj0.z_2<kotlin.Pair<ValidationResult, Map<String, Object>>> fetchDetails(String context, Map<String, ? extends Object> query, boolean isExport);

    /**
     * Six String parameters surround the payload map, so two swapped Strings still compile;
     * totalSize is a boxed Long whose type admits null.
     */
    lj0.z_2<kotlin.Pair<DocumentStatus, String>> sendPayload(String locale, String code, Map<String, ? extends Object> payload, String requestor, Long totalSize, String name, String path, String attributes);

    lj0.z_2<app.document.status.ClientInfo> getProfile(String documentList, String requestor);

    lj0.z_2<ClientInfo.Account> getStatus(String key);

    String getToken();

    boolean hasPending();
}
