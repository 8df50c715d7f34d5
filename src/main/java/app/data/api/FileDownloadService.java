package app.data.api;

import core.BaseApi;
import app.document.status.ClientInfo;
import app.documents.access.DocumentAction;

import java.io.File;

public interface FileDownloadService extends BaseApi {
    lj0.z_2<kotlin.Triple<ClientInfo, String, String>> getFileInfo(String fileId, String name);

    /**
     * id is a primitive long, while the fourth argument is a boxed Long that admits null.
     */
    lj0.z_2<Integer> countItems(long id, String str, String str2, Long l, String str3, String coName);

    lj0.b_2 startDownload(String name, boolean overwrite);

    lj0.b_2 startUpload(String folder, String str2, boolean z);

    lj0.z_2<File> getCachedFile(String resultId);

    /**
     * Same signature as the checkPermission declared on many interfaces here, so one class can
     * satisfy several of them.
     */
    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    lj0.z_2<Boolean> isReady();

    lj0.b_2 cancelTask(String fileId);
}
