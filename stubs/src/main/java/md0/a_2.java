// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): BarLineChartTouchListener
// under a shortened name: a tap highlights the bar under it (c = performHighlight, field c = last highlighted,
// field e = the chart); a horizontal drag moves the visible range.
package md0;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import id0.c_2;

public class a_2 implements View.OnTouchListener {
    protected c_2 c;
    protected final com.github.mikephil.charting.charts.a_2 e;
    private final float dragTrigger;
    private float downX;
    private float lastX;
    private boolean dragging;

    public a_2(com.github.mikephil.charting.charts.a_2 chart, Matrix touchMatrix, float dragTriggerDistance) {
        this.e = chart;
        this.dragTrigger = dragTriggerDistance;
    }

    protected void c(c_2 highlight, MotionEvent event) {
        e.r(highlight, true);
        c = highlight;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > dragTrigger) {
                    dragging = true;
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    e.dragBy(event.getX() - lastX);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    c(e.getHighlightByTouchPoint(event.getX(), event.getY()), event);
                }
                return true;
            default:
                return false;
        }
    }
}
