package app.data.api;

import api.response.PreferenceResponse;
import app.account.ClientInfo;
import core.BaseApi;
import app.document.status.ValidationResult;
import app.documents.access.DocumentAction;
import document.DocFieldMeta;

import java.util.Map;

public interface PreferenceStore extends BaseApi {
    lj0.z_2<Boolean> isPreferenceSet(String key);

    lj0.b_2 savePreference(String key, String value);

    lj0.z_2<Map<String, String>> updatePreferences(String key, Map<String, String> values);

    lj0.z_2<PreferenceResponse> getPreferences(String key);

    lj0.z_2<String> resolvePreference(String key, Map<String, String> values);

    /**
     * Parameter types differ from the other countRecords methods: the second argument is a String,
     * not a long.
     */
    lj0.z_2<Integer> countRecords(String id, String name, String type, Long size, String path, String contentType, String contextId);

    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    lj0.z_2<ClientInfo> getSettings();

    /**
     * Unlike ChatRepository.getAttachments, this wraps the field map in a triple together with a
     * Boolean and a String.
     */
    lj0.z_2<kotlin.Triple<Map<String, DocFieldMeta>, Boolean, String>> getAttachments(String requestId);

    String getToken();

    lj0.z_2<Boolean> hasPreference(String key);

    /**
     * Same signature as ChatRepository.fetchDetails; getProfile below also matches
     * ChatRepository.getProfile.
     */
    lj0.z_2<kotlin.Pair<ValidationResult, Map<String, Object>>> fetchDetails(String context, Map<String, ? extends Object> query, boolean isExport);

    boolean isLoaded();

    lj0.b_2 removePreference(String key);

    lj0.z_2<app.document.status.ClientInfo> getProfile(String documentList, String requestor);
}
