/*
 * Handles file transfers. It starts downloads and uploads, cancels a task by file id, returns
 * cached files and file info, and checks document permissions. The transfer calls use Single or
 * Completable, while isEnabled answers synchronously.
 */
package app.data.api;

import core.BaseApi;
import app.document.status.ClientInfo;
import app.documents.access.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;

public interface FileDownloadService extends BaseApi {
    /**
     * The ClientInfo here is the app.document.status type. It is paired with two Strings in one
     * Triple.
     */
    Single<kotlin.Triple<ClientInfo, String, String>> getFileInfo(String fileId, String name);

    /**
     * Long l is boxed, so null can be passed, while id is a primitive long.
     */
    Single<Integer> countItems(long id, String str, String str2, Long l, String str3, String coName);

    Completable startDownload(String name, boolean overwrite);

    Completable startUpload(String folder, String str2, boolean z);

    Single<File> getCachedFile(String resultId);

    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    Single<Boolean> isReady();

    Completable cancelTask(String fileId);
}
