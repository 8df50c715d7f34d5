package app.documents.api;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;


public interface ExtendedAccountApi extends AccountApi {
    Single<Map<String, String>> loadPrintForms(List<String> list);

    Single<String> getStatus(String str);

    /**
     * Returned directly, unlike the other calls here, which return Single.
     */
    String getSessionId();

    Single<Boolean> verifyCode(String str, String str2);
}
