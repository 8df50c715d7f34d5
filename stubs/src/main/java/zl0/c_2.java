// Stand-in: zl0.c_2 is QRGen's QR code builder (net.glxn.qrgen.android.QRCode) under a shortened name;
// QRGen is served by no registry here, so this draws the code with ZXing (com.google.zxing:core).
// c is from, d withCharset, f withSize and b bitmap.
package zl0;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public final class c_2 {
    private final String text;
    private String charset;
    private int width = 125;
    private int height = 125;

    private c_2(String text) {
        this.text = text;
    }

    /** from */
    public static c_2 c(String text) {
        return new c_2(text);
    }

    /** withCharset */
    public c_2 d(String charset) {
        this.charset = charset;
        return this;
    }

    /** withSize */
    public c_2 f(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** bitmap */
    public Bitmap b() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (charset != null) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode the text as a QR code", e);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
