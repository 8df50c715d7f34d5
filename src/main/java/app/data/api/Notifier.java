package app.data.api;

import core.BaseApi;
import lj0.z_2;

public interface Notifier extends BaseApi {
    /**
     * isMuted returns a plain boolean, while getMessage returns a z_2 of String.
     */
    boolean isMuted();

    z_2<String> getMessage();
}
