package app.data.api;

import app.account.ArchiveItem;
import core.BaseApi;

import java.util.Date;
import java.util.List;

public interface ArchiveReader extends BaseApi {
    /**
     * The item list and a Date come back together in one paired result.
     */
    lj0.z_2<kotlin.Pair<List<ArchiveItem>, Date>> getArchiveInfo(String sourceFile);
}
