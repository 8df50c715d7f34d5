package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.util.Map;
import api.response.ProfileResponse;
import document.DocFieldMeta;

public interface ProfileRepository extends BaseApi {
    z_2<ProfileResponse> getProfileDetail(String id, String name, String value);

    /**
     * Metadata is keyed by String. getProfileDetail takes three positional String arguments.
     */
    z_2<Map<String,DocFieldMeta>> getMetadata(String id);
}
