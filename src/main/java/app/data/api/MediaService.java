package app.data.api;

import android.net.Uri;
import api.response.MediaResponse;
import app.account.ClientInfo;
import core.BaseApi;
import app.documents.filter.DocumentFilter;
import wizard.WizardType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface MediaService extends BaseApi {
    boolean isAvailable();

    lj0.z_2<Uri> getMediaUri(ClientInfo.Account.StatementAccount item, DocumentFilter filter);

    boolean isCached();

    boolean isEnabled();

    lj0.z_2<ClientInfo> getSettings();

    /**
     * filters has the same DocumentFilter type that getMediaUri takes.
     */
    lj0.z_2<MediaResponse> fetchMedia(String rawResponse, String userId, DocumentFilter filters);

    /**
     * Same signatures as SettingsStore.loadHeaders and SettingsStore.createFile, so one class can
     * satisfy both.
     */
    lj0.z_2<kotlin.Pair<HashMap<String, String>, List<WizardType>>> loadHeaders(String resultId, String cacheState, String rowId);

    lj0.z_2<File> createFile(String id, String objectClass, Date createdAt);
}
