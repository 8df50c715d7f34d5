package app.data.api;

import app.account.EnvironmentInfoModel;
import core.BaseApi;

import java.io.File;

public interface ImportService extends BaseApi {
    lj0.b_2 startImport();

    boolean hasImports();

    lj0.b_2 cancelImport();

    lj0.z_2<kotlin.Pair<EnvironmentInfoModel, String>> getImportResult();

    /**
     * Only this method takes an argument; startImport and cancelImport take no identifier.
     */
    lj0.z_2<File> getImportFile(String fileId);
}
