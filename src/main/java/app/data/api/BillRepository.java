package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.Map;
import document.DocFieldMeta;
import app.document.status.ClientInfo;
import app.documents.access.DocumentAction;

public interface BillRepository extends BaseApi {
    b_2 deleteBill(String id);

    z_2<Map<String,DocFieldMeta>> getBillMetadata(String id);

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);

    boolean isReady();

    boolean isValid(String value);

    /**
     * number is a boxed Long and may be null. fields is a String map, and the remaining Strings
     * are positional.
     */
    z_2<ClientInfo> createBill(String id, Map<String,String> fields, String name, Long number, String first, String second, String third);

    z_2<ClientInfo> getBill(String id, String name);
}
