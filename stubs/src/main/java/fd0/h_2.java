// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): MarkerView under a shortened name:
// a layout drawn over the chart at a highlighted value. b = refreshContent, c = getOffsetForDrawingAtPoint.
package fd0;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import gd0.j_2;
import id0.c_2;
import pd0.d_2;

public class h_2 extends RelativeLayout {
    private final d_2 offset = new d_2();
    private View chartView;

    public h_2(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    public d_2 getOffset() {
        return offset;
    }

    public void setChartView(View chart) {
        this.chartView = chart;
    }

    public View getChartView() {
        return chartView;
    }

    /** Called with the highlighted entry before drawing; lays the content out again. */
    public void b(j_2 entry, c_2 highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public d_2 c(float posX, float posY) {
        return offset;
    }

    /** Draws the marker with its top left corner at the point plus the offset. */
    public void draw(Canvas canvas, float posX, float posY) {
        d_2 at = c(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + at.c, posY + at.d);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
