package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.io.File;
import android.net.Uri;
import api.response.ObdeDexResponse;
import app.obdedex.CardFilter;
public interface FileUploader extends BaseApi {
    boolean isCached();

    boolean isUploadEnabled();

    /**
     * Returns a CardFilter directly rather than through z_2, so the result is ready when the call
     * returns.
     */
    CardFilter attachFile(CardFilter cardFilter, String name);

    z_2<File> downloadFile(String id, CardFilter cardFilter, String name);

    z_2<ObdeDexResponse> getFileInfo(String id);

    /**
     * Takes the same arguments as downloadFile plus a trailing type String.
     */
    z_2<Uri> getFileUri(String id, CardFilter cardFilter, String name, String type);
}
