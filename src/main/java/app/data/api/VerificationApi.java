package app.data.api;

import core.BaseApi;
import reactive.Observable2;

public interface VerificationApi extends BaseApi {

    /**
     * isVerified is synchronous, while verifyCode answers through a stream.
     */
    boolean isVerified();

    Observable2<Boolean> verifyCode(String code);
}
