/*
 * Stores and resolves preferences by key: it checks, saves, updates with a string map, reads a
 * PreferenceResponse, resolves to a String, and removes. It also declares permission, settings,
 * token, profile and detail calls with the same signatures as ChatRepository's.
 */
package app.data.api;

import api.response.PreferenceResponse;
import app.account.ClientInfo;
import core.BaseApi;
import app.document.status.ValidationResult;
import app.documents.access.DocumentAction;
import document.DocFieldMeta;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Map;

public interface PreferenceStore extends BaseApi {
    Single<Boolean> isPreferenceSet(String key);

    Completable savePreference(String key, String value);

    /**
     * Takes the key together with a map of values, and emits a map of strings in return.
     */
    Single<Map<String, String>> updatePreferences(String key, Map<String, String> values);

    Single<PreferenceResponse> getPreferences(String key);

    Single<String> resolvePreference(String key, Map<String, String> values);

    /**
     * Unlike CountService.countRecords, this signature has no primitive long. The boxed Long size
     * is its only non-String argument.
     */
    Single<Integer> countRecords(String id, String name, String type, Long size, String path, String contentType, String contextId);

    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    Single<ClientInfo> getSettings();

    /**
     * Returns field metadata together with a Boolean and a String in one Triple, unlike
     * ChatRepository.getAttachments, which returns the map alone.
     */
    Single<kotlin.Triple<Map<String, DocFieldMeta>, Boolean, String>> getAttachments(String requestId);

    String getToken();

    Single<Boolean> hasPreference(String key);

    Single<kotlin.Pair<ValidationResult, Map<String, Object>>> fetchDetails(String context, Map<String, ? extends Object> query, boolean isExport);

    boolean isLoaded();

    Completable removePreference(String key);

    Single<app.document.status.ClientInfo> getProfile(String documentList, String requestor);
}
