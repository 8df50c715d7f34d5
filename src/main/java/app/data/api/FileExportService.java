/*
 * Lists exports for a context and returns an export File wrapped in qk0.o_2. It also schedules an
 * export of a target id under a context and a task number.
 */
package app.data.api;

import core.BaseApi;
import export.ExportItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;

public interface FileExportService extends BaseApi {
    Single<List<ExportItem>> listExports(String context);

    Single<qk0.o_2<File>> getExportFile();

    Completable scheduleExport(long targetId, String context, String taskNumber);
}
