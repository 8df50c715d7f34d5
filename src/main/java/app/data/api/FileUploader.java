package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.io.File;
import android.net.Uri;
import api.response.CorporateCardResponse;
import app.obdedex.CardFilter;
public interface FileUploader extends BaseApi {
    boolean isCached();

    boolean isUploadEnabled();

    /**
     * Returns a CardFilter directly rather than through Single, so the result is ready when the call
     * returns.
     */
    CardFilter attachFile(CardFilter cardFilter, String name);

    Single<File> downloadFile(String id, CardFilter cardFilter, String name);

    Single<CorporateCardResponse> getFileInfo(String id);

    /**
     * Takes the same arguments as downloadFile plus a trailing type String.
     */
    Single<Uri> getFileUri(String id, CardFilter cardFilter, String name, String type);
}
