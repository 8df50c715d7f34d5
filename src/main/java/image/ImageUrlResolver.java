package image;

import android.net.Uri;

import codec.Codec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The address an image of a message is loaded from: the chat's message carries the link, with surrounding blanks or quotes,
 * which are taken off; a messenger notification's message is the picture itself, PNG bytes in Base64 (as the system
 * notification decodes them), which Picasso can't load as they are: the bytes go to a file of the app's cache
 * (java.io.tmpdir, the cache folder on Android) and the file's address is handed on.
 */
public final class ImageUrlResolver {
    public static final ImageUrlResolver INSTANCE = new ImageUrlResolver();

    private ImageUrlResolver() {
    }

    public final String resolve(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            trimmed = trimmed.substring(1, trimmed.length() - 1);
        }
        if (trimmed.contains("://")) {
            return trimmed;
        }
        try {
            File file = File.createTempFile("image", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Codec.BASE64.decode(trimmed));
            }
            return Uri.fromFile(file).toString();
        } catch (IOException e) {
            // Nothing to load: the preview stays empty, as on a failed load.
            return null;
        }
    }
}
