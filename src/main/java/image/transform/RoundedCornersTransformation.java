/*
 * Picasso transformation that copies an image onto a same-size bitmap as a rounded rectangle and
 * then strokes an outline of the given color and width over its edge. Both shapes share one
 * rectangle inset by the stroke width, so the picture and its outline line up.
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
import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornersTransformation
implements Transformation {
    private final float radius;
    private final int strokeColor;
    private final float strokeWidth;

    public RoundedCornersTransformation(float radius, int strokeColor, float strokeWidth) {
        this.radius = radius;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "source");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Unlike the circle transform, the output keeps the full source size with no crop.
        Bitmap output = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Paint paint2 = new Paint();
        paint2.setColor(this.strokeColor);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(this.strokeWidth);
        // For a 100x80 source and a stroke width of 4, the rectangle runs from (4,4) to (96,76). A
        // width of zero fills the whole bitmap.
        RectF rectF = new RectF(this.strokeWidth, this.strokeWidth, width - this.strokeWidth, height - this.strokeWidth);
        canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        RectF rectF2 = new RectF(this.strokeWidth, this.strokeWidth, width - this.strokeWidth, height - this.strokeWidth);
        // The outline is drawn after the fill so it sits on top. The stroke is centered on the
        // rectangle's edge.
        canvas.drawRoundRect(rectF2, this.radius, this.radius, paint2);
        // The source is recycled once the shader has drawn it, because a Picasso transformation
        // that returns a new bitmap must release its input.
        bitmap.recycle();
        return output;
    }

    @Override
    public String key() {
        // Only the class name forms the key, without the radius, color or width.
        return Reflection.getOrCreateKotlinClass(RoundedCornersTransformation.class).getSimpleName();
    }
}
