/*
 * Starts a system-managed download of a file URL through Android's DownloadManager, saving it
 * under the given file name in the public Downloads directory.
 */
package app.documents3;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import app.data.api.ServiceNotifier;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadGateway implements ServiceNotifier {
    private final DownloadManager downloadManager;

    public DownloadGateway(DownloadManager downloadManager) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        this.downloadManager = downloadManager;
    }

    @Override
    public void notifyService(String fileName, String fileUrl) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        // Visibility 1 is DownloadManager's VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
        // notification stays after completion. fileName serves as both the title and the target
        // file name.
        DownloadManager.Request request = (new DownloadManager.Request(Uri.parse(fileUrl))).setTitle((CharSequence)fileName).setNotificationVisibility(1).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The id returned by enqueue is discarded, so this class cannot later query or cancel the
        // download.
        this.downloadManager.enqueue(request);
    }
}
