// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): Transformer
// under a shortened name: maps values (x, y) to pixels of the content rectangle (h = rectToPixelPhase).
package pd0;

import android.graphics.RectF;

public class f_2 {
    private final i_2 viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public f_2(i_2 viewPort) {
        this.viewPort = viewPort;
    }

    public void setValueRange(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange <= 0f ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0f ? 1f : yRange;
    }

    public float xToPixel(float x) {
        RectF c = viewPort.content;
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float yToPixel(float y) {
        RectF c = viewPort.content;
        return c.bottom - (y - yMin) / yRange * c.height();
    }

    public float pixelToX(float px) {
        RectF c = viewPort.content;
        return xMin + (px - c.left) / Math.max(1f, c.width()) * xRange;
    }

    /** Turns a rectangle of values into pixels, its top scaled by phaseY. */
    public void h(RectF rect, float phaseY) {
        float left = xToPixel(rect.left);
        float right = xToPixel(rect.right);
        float top = yToPixel(rect.top * phaseY);
        float bottom = yToPixel(rect.bottom * phaseY);
        rect.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
