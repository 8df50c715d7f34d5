package app.data.api;

import app.account.RecordItem;
import core.BaseApi;
import app.document.status.SettingsSource;
import app.records.RecordQuery;
import wizard.WizardType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface SettingsStore extends BaseApi {
    lj0.b_2 clearCacheFor(String storageId);

    lj0.z_2<List<RecordItem>> listRecords(RecordQuery query);

    boolean isCompact();

    lj0.b_2 renameItem(String json, String taskId);

    lj0.z_2<File> getBackupFile(String storageId, String newBaseName);

    boolean isDirty();

    boolean isEnabled();

    /**
     * Same signature as MediaService.loadHeaders, and createFile matches MediaService.createFile,
     * so one class can implement both.
     */
    lj0.z_2<kotlin.Pair<HashMap<String, String>, List<WizardType>>> loadHeaders(String resultId, String cacheState, String rowId);

    lj0.z_2<List<WizardType>> listAttachments(String storageId);

    lj0.z_2<File> createFile(String id, String objectClass, Date createdAt);

    /**
     * Declared to return a concrete HashMap rather than Map.
     */
    HashMap<String, String> toMap(SettingsSource preference);

    boolean isVisible();
}
