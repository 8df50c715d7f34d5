package app.data.api;

import core.BaseApi;
import app.documents.access.DocumentAction;
import app.transfer.TransferRequest;

public interface TransferService extends BaseApi {
    /**
     * Nine Strings, a boolean and a boxed Long; the compiler checks argument order only where the
     * types differ.
     */
    lj0.b_2 startTransfer(String str, String str2, String str3, String str4, String str5, boolean z, String str6, Long l, String str7, String str8, String str9);

    Integer mapTransfer(TransferRequest transfer);

    boolean isPending();

    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);
}
