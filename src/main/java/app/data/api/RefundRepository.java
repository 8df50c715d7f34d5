package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.List;
import java.util.Map;
import app.documents.access.DocumentAction;
import wizard.WizardType;

public interface RefundRepository extends BaseApi {
    boolean isAvailable();

    b_2 cancelRefund(String id);

    b_2 requestRefund(String id, String name);

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);

    /**
     * offset and limit are primitive ints, and each returned entry is a String-to-String map.
     */
    z_2<List<Map<String,String>>> getRefunds(String id, int offset, int limit);

    z_2<List<WizardType>> searchRefunds(Map<String,String> fields);
}
