/*
 * Picasso transformation that crops an image to its centered square, paints it as a circle inset
 * by the border width, and optionally strokes a colored ring inside the square's edges. Color and
 * width are fixed at construction. The no-arg constructor sets both to zero, which gives a plain
 * circle with no ring.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CircleBorderTransformation
implements Transformation {
    private final int color;
    private final float borderWidth;

    public CircleBorderTransformation(int color, float borderWidth) {
        this.color = color;
        this.borderWidth = borderWidth;
    }

    // Bit 1 of the mask defaults the color, bit 2 the border width.
    public /* synthetic */ CircleBorderTransformation(int color, float borderWidth, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : color, (mask & 2) != 0 ? 0.0f : borderWidth);
    }

    @Override
    public String key() {
        // The key is the simple class name alone and does not include the color or the border
        // width.
        return Reflection.getOrCreateKotlinClass(CircleBorderTransformation.class).getSimpleName();
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "source");
        // The shorter side sets the square. For a 300x200 source, size is 200 and the crop below
        // starts at x=50, y=0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // This is integer division before widening, so a size of 201 gives a radius of 100.0, not
        // 100.5.
        float radius = size / 2;
        Bitmap squaredBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        Intrinsics.checkNotNullExpressionValue(squaredBitmap, "createBitmap(...)");
        // createBitmap can return the source itself when the crop covers it whole, and recycling
        // it then would destroy the pixels still needed for the shader.
        if (squaredBitmap != bitmap) {
            bitmap.recycle();
        }
        Bitmap roundedBitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());
        Intrinsics.checkNotNullExpressionValue(roundedBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The circle's radius shrinks by the border width so the ring drawn next has room. With
        // size 200 and width 4, the fill radius is 96.
        canvas.drawCircle(radius, radius, radius - this.borderWidth, paint);
        // The ring is drawn only for a positive width, so the default of zero yields a bare
        // circle.
        if (this.borderWidth > 0.0f) {
            Paint paint2 = new Paint();
            paint2.setColor(this.color);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setAntiAlias(true);
            paint2.setStrokeWidth(this.borderWidth);
            canvas.drawRoundRect(new RectF(this.borderWidth, this.borderWidth, size - this.borderWidth, size - this.borderWidth), radius, radius, paint2);
        }
        // The square is recycled only after the canvas has drawn it into roundedBitmap, which is
        // the one bitmap handed back.
        squaredBitmap.recycle();
        return roundedBitmap;
    }

    public CircleBorderTransformation() {
        this(0, 0.0f, 3, null);
    }
}
