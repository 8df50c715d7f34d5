package app.data.api;

import core.BaseApi;
import lj0.z_2;

public interface VerificationApi extends BaseApi {

    /**
     * isVerified is synchronous, while verifyCode answers through a stream.
     */
    boolean isVerified();

    z_2<Boolean> verifyCode(String code);
}
