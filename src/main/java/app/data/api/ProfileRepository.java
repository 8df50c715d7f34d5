/*
 * Emits through Single a ProfileResponse for three strings and a String-keyed DocFieldMeta map for
 * one id.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.Map;
import api.response.ProfileResponse;
import document.DocFieldMeta;

public interface ProfileRepository extends BaseApi {
    Single<ProfileResponse> getProfileDetail(String id, String name, String value);

    Single<Map<String,DocFieldMeta>> getMetadata(String id);
}
