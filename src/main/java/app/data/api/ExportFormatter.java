/*
 * Formats export items and manages export storage. The format name and enabled flag are read
 * synchronously, while export options, the directory and clearing go through Rx.
 */
package app.data.api;

import app.account.RequisiteItem;
import core.BaseApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;

public interface ExportFormatter extends BaseApi {
    String getFormatName();

    /**
     * Synchronous, unlike getExportOptions, which yields a RequisiteItem through Single.
     */
    String formatItem(RequisiteItem item);

    Completable clearExports();

    /**
     * Emits the RequisiteItem that formatItem can then turn into a String.
     */
    Single<RequisiteItem> getExportOptions(String fileId);

    Single<File> getExportDir();

    boolean isEnabled();
}
