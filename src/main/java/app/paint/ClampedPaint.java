/*
 * Paint subclass that clamps alpha to the range 0 to 255 and ignores text-locale changes; some
 * constructors also install a PorterDuff transfer mode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import kotlin.ranges.RangesKt;

public class ClampedPaint extends Paint {

    public ClampedPaint(final int flags) {
        super(flags);
    }

    public ClampedPaint(final int flags, final PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedPaint(final PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedPaint() {
        super();
    }

    @Override
    public void setAlpha(final int alpha) {
        // Below API 30, the clamped alpha is written straight into the top byte of the color and
        // RGB is kept. For example, color 0x80FF0000 with alpha 300 clamps to 255 and becomes
        // 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            final int oldColor = getColor();
            final int newAlpha = RangesKt.coerceIn(alpha, 0, 255);
            setColor(oldColor & 0x00FFFFFF | newAlpha << 24);
        } else {
            super.setAlpha(RangesKt.coerceIn(alpha, 0, 255));
        }
    }

    @Override
    public void setTextLocales(final LocaleList locales) {
    }
}
