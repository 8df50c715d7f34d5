package app.data.api;

import core.BaseApi;
import reactive.Observable2;

public interface TextApi extends BaseApi {
    /**
     * Text is looked up by a String id and emitted as one String.
     */
    Observable2<String> getText(String id);
}
