package app.documents.api;

import java.util.List;
import java.util.Map;

import lj0.z_2;

public interface ExtendedAccountApi extends AccountApi {
    z_2<Map<String, String>> loadPrintForms(List<String> list);

    z_2<String> getStatus(String str);

    /**
     * Returned directly, unlike the other calls here, which return z_2.
     */
    String getSessionId();

    z_2<Boolean> verifyCode(String str, String str2);
}
