// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): ViewPortHandler
// under a shortened name: the content rectangle of the chart view (p = getMatrixTouch).
package pd0;

import android.graphics.Matrix;
import android.graphics.RectF;

public class i_2 {
    private final Matrix touchMatrix = new Matrix();
    final RectF content = new RectF();

    public Matrix p() {
        return touchMatrix;
    }

    public RectF getContentRect() {
        return content;
    }

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }
}
