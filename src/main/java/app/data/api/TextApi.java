package app.data.api;

import core.BaseApi;
import lj0.z_2;

public interface TextApi extends BaseApi {
    /**
     * Text is looked up by a String id and emitted as one String.
     */
    z_2<String> getText(String id);
}
