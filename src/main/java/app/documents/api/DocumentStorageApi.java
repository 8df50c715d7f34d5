package app.documents.api;

import android.net.Uri;

import core.BaseApi;
import attachment.FileAttachment;

import java.util.List;

import io.reactivex.Completable;
import lj0.z_2;

/**
 * Attach and remove share the same string and long key before the list.
 */
public interface DocumentStorageApi extends BaseApi {
    lj0.b_2 attachDocuments(String str, long j, List<FileAttachment> list);

    z_2<Uri> downloadFile(String str, long j, long j2, String str2);

    lj0.b_2 removeDocuments(String str, long j, List<Long> list);
}
