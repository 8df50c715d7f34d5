/*
 * Rx contract for attaching, downloading and removing files for a string key and a numeric id; a
 * download resolves to a Uri.
 */
package app.documents.api;

import android.net.Uri;

import core.BaseApi;
import attachment.FileAttachment;

import io.reactivex.Single;
import java.util.List;

import io.reactivex.Completable;

public interface DocumentStorageApi extends BaseApi {
    Completable attachDocuments(String str, long j, List<FileAttachment> list);

    Single<Uri> downloadFile(String str, long j, long j2, String str2);

    Completable removeDocuments(String str, long j, List<Long> list);
}
