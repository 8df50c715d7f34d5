package app.data.api;

import core.BaseApi;
import export.ExportItem;

import java.io.File;
import java.util.List;

public interface FileExportService extends BaseApi {
    lj0.z_2<List<ExportItem>> listExports(String context);

    lj0.z_2<qk0.o_2<File>> getExportFile();

    /**
     * targetId is a primitive long and cannot be null; the context and taskNumber Strings can.
     */
    lj0.b_2 scheduleExport(long targetId, String context, String taskNumber);
}
