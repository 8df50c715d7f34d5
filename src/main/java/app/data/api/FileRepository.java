package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.io.File;
import java.util.List;
import app.feed.ProductEventItemModel;
import wizard.WizardType;

/**
 * Its isAvailable, isCached, isValid, deleteFile, getFile and getHistory signatures match those in
 * DocumentRepository.
 */
public interface FileRepository extends BaseApi {
    boolean isAvailable();

    boolean isCached();

    boolean isUploading();

    boolean isValid();

    b_2 deleteFile(String id);

    z_2<File> getFile(String id);

    z_2<List<WizardType>> getHistory(String id);

    z_2<ProductEventItemModel> getDownload(String id);
}
