/*
 * Declares four synchronous flags and id-keyed operations: Completable deletion, and Single
 * results for a File, a WizardType history list and a ProductEventItemModel download.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;
import app.feed.ProductEventItemModel;
import wizard.WizardType;

public interface FileRepository extends BaseApi {
    boolean isAvailable();

    boolean isCached();

    boolean isUploading();

    boolean isValid();

    Completable deleteFile(String id);

    Single<File> getFile(String id);

    Single<List<WizardType>> getHistory(String id);

    Single<ProductEventItemModel> getDownload(String id);
}
