/*
 * Declares Completables for delete and upload, Singles that emit java.io.File by string or long
 * id, and one synchronous check.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.io.File;
import io.reactivex.Completable;

public interface FileApi extends BaseApi {

    Completable deleteFile(String id);

    Single<File> downloadFile(long id);

    boolean hasFiles();

    Single<File> getFile(String id);

    Completable uploadFile(long accessToken, String fileType);
}
