package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.util.Map;

public interface MetaRepository extends BaseApi {
    /**
     * Metadata comes as a String-to-String map for the given id.
     */
    z_2<Map<String,String>> getMetaMap(String id);

    z_2<Boolean> isEnabled();
}
