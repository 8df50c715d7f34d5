/*
 * Starts and cancels an import as Completables, and reports pending imports synchronously. It
 * yields the import result as environment info with a String, or an imported File by id.
 */
package app.data.api;

import app.account.EnvironmentInfoModel;
import core.BaseApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;

public interface ImportService extends BaseApi {
    Completable startImport();

    boolean hasImports();

    Completable cancelImport();

    Single<kotlin.Pair<EnvironmentInfoModel, String>> getImportResult();

    Single<File> getImportFile(String fileId);
}
