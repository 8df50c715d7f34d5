package app.data.api;

import core.BaseApi;
import java.io.File;
import io.reactivex.Completable;
import lj0.z_2;

/**
 * Ids are Strings for delete and get, but long for download.
 */
public interface FileApi extends BaseApi {

    Completable deleteFile(String id);

    z_2<File> downloadFile(long id);

    boolean hasFiles();

    z_2<File> getFile(String id);

    Completable uploadFile(long accessToken, String fileType);
}
