package app.data.api;

import common.Pair;
import core.BaseApi;

public interface SecurityStatusApi extends BaseApi {

    /**
     * Synchronous; the pair holds two separate Boolean flags.
     */
    Pair<Boolean, Boolean> getSecurityStatus();

}
