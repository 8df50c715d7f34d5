package app.data.api;

import core.BaseApi;
import java.io.File;
import io.reactivex.Completable;
import reactive.Observable2;

/**
 * Ids are Strings for delete and get, but long for download.
 */
public interface FileApi extends BaseApi {

    Completable deleteFile(String id);

    Observable2<File> downloadFile(long id);

    boolean hasFiles();

    Observable2<File> getFile(String id);

    Completable uploadFile(long accessToken, String fileType);
}
