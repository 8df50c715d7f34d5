package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.util.List;
import java.util.Map;

public interface TagRepository extends BaseApi {
    /**
     * Each tag comes as a String-to-String map with no typed fields.
     */
    z_2<List<Map<String,String>>> getTags();
}
