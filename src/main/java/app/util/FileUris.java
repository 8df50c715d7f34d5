package app.util;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

/**
 * content:// addresses of the app's files that other apps may open, through the app's file
 * provider (authority "<package>.file_provider").
 */
public final class FileUris {
    private FileUris() {
    }

    public static Uri getUri(File file, Context context) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", file);
    }

    public static Uri toUri(String path, Context context) {
        return getUri(new File(path), context);
    }
}
