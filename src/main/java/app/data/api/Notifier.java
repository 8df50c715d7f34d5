package app.data.api;

import core.BaseApi;
import io.reactivex.Single;

public interface Notifier extends BaseApi {
    /**
     * isMuted returns a plain boolean, while getMessage returns a Single of String.
     */
    boolean isMuted();

    Single<String> getMessage();
}
