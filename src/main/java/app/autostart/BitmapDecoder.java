package app.autostart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image sent in a notification (PNG bytes) as a picture; null when the bytes are no image.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    public static Bitmap decodeToBitmap(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
