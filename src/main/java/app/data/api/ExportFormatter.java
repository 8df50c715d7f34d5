package app.data.api;

import app.account.RequisiteItem;
import core.BaseApi;

import java.io.File;

public interface ExportFormatter extends BaseApi {
    String getFormatName();

    /**
     * Synchronous, unlike getExportOptions, which yields a RequisiteItem through lj0.z_2.
     */
    String formatItem(RequisiteItem item);

    lj0.b_2 clearExports();

    lj0.z_2<RequisiteItem> getExportOptions(String fileId);

    lj0.z_2<File> getExportDir();

    boolean isEnabled();
}
