// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): BarLineChartBase
// under a shortened name. It keeps the data, the axes and the highlights, shows a window of the x range, draws the
// bars through its renderer, the x labels and the marker. A = valuesToHighlight, q = highlightValues,
// r = highlightValue(Highlight, callListener), o = highlightValue(x, dataSetIndex), T = moveViewToX.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import fd0.h_2;
import fd0.i_2;
import fd0.j_2;
import od0.b_2;
import pd0.f_2;

public abstract class a_2 extends View implements jd0.a_2 {
    private final fd0.e_2 legend = new fd0.e_2();
    private final fd0.c_2 description = new fd0.c_2();
    private final i_2 xAxis = new i_2();
    private final j_2 axisLeft = new j_2();
    private final j_2 axisRight = new j_2();
    private final dd0.a_2 animator = new dd0.a_2();
    private final pd0.i_2 viewPortHandler = new pd0.i_2();
    private final f_2 transformer = new f_2(viewPortHandler);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private b_2 renderer;
    private md0.a_2 touchListener;
    private h_2 marker;
    private String noDataText = "No chart data available.";
    private gd0.a_2 data;
    private id0.c_2[] highlighted;
    private float visibleRangeMax = Float.MAX_VALUE;
    private float visibleRangeMin;
    private float viewXMin;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    protected a_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new b_2(this, animator, viewPortHandler);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
        setOnTouchListener(new md0.a_2(this, viewPortHandler.p(), 3f));
    }

    public fd0.e_2 getLegend() {
        return legend;
    }

    public fd0.c_2 getDescription() {
        return description;
    }

    public i_2 getXAxis() {
        return xAxis;
    }

    public j_2 getAxisLeft() {
        return axisLeft;
    }

    public j_2 getAxisRight() {
        return axisRight;
    }

    public dd0.a_2 getAnimator() {
        return animator;
    }

    public pd0.i_2 getViewPortHandler() {
        return viewPortHandler;
    }

    public b_2 getRenderer() {
        return renderer;
    }

    public void setRenderer(b_2 renderer) {
        this.renderer = renderer;
    }

    public md0.a_2 getOnTouchListener() {
        return touchListener;
    }

    public void setOnTouchListener(md0.a_2 listener) {
        this.touchListener = listener;
        super.setOnTouchListener(listener);
    }

    public h_2 getMarker() {
        return marker;
    }

    public void setMarker(h_2 marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public gd0.a_2 getData() {
        return data;
    }

    public void setData(gd0.a_2 data) {
        this.data = data;
        this.highlighted = null;
        if (data != null) {
            xAxis.computeMinimum(data.getXMin());
            viewXMin = xAxis.l();
        }
        invalidate();
    }

    @Override
    public gd0.a_2 getBarData() {
        return data;
    }

    @Override
    public f_2 d(j_2.a_2 axis) {
        return transformer;
    }

    public void setVisibleXRangeMaximum(float range) {
        this.visibleRangeMax = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        this.visibleRangeMin = range;
    }

    public id0.c_2[] getHighlighted() {
        return highlighted;
    }

    public boolean A() {
        return highlighted != null && highlighted.length > 0 && highlighted[0] != null;
    }

    public void q(id0.c_2[] highlights) {
        this.highlighted = highlights;
        invalidate();
    }

    public void r(id0.c_2 highlight, boolean callListener) {
        q(highlight == null ? null : new id0.c_2[] {highlight});
    }

    public void o(float x, int dataSetIndex) {
        kd0.a_2 set = data == null ? null : data.e(dataSetIndex);
        gd0.c_2 entry = set == null ? null : set.g(x, Float.NaN);
        r(entry == null ? null : new id0.c_2(entry.i(), entry.f(), dataSetIndex), false);
    }

    public void T(float x) {
        this.viewXMin = x;
        invalidate();
    }

    /** Moves the visible x range by a drag of the given pixels. */
    public void dragBy(float pixels) {
        T(viewXMin - pixels / Math.max(1f, viewPortHandler.getContentRect().width()) * visibleRange());
    }

    /** The bar of the data set nearest to a touched point, or null where there is none. */
    public id0.c_2 getHighlightByTouchPoint(float px, float py) {
        if (data == null) {
            return null;
        }
        float x = transformer.pixelToX(px);
        id0.c_2 best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.g().size(); s++) {
            gd0.c_2 entry = data.g().get(s).g(x, Float.NaN);
            if (entry != null && Math.abs(entry.i() - x) < bestDistance) {
                bestDistance = Math.abs(entry.i() - x);
                best = new id0.c_2(entry.i(), entry.f(), s);
            }
        }
        return bestDistance <= data.t() ? best : null;
    }

    private float visibleRange() {
        float range = data == null ? 1f : data.getXMax() - xAxis.l() + data.t();
        return Math.max(visibleRangeMin, Math.min(visibleRangeMax, Math.max(range, 1f)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelSpace = labelPaint.getTextSize() * 2f;
        viewPortHandler.setContent(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - labelSpace);
        if (data == null || data.g().isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, labelPaint);
            return;
        }
        float yMin = Math.min(axisLeft.l(), 0f);
        float yMax = Math.max(data.o(), yMin + 1f);
        transformer.setValueRange(viewXMin, visibleRange(), yMin, yMax - yMin);
        int saved = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        renderer.drawData(canvas);
        if (A()) {
            renderer.d(canvas, highlighted);
        }
        canvas.restoreToCount(saved);
        if (xAxis.isEnabled()) {
            float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
            for (float x = (float) Math.ceil(viewXMin); x <= viewXMin + visibleRange(); x += step) {
                canvas.drawText(xAxis.getValueFormatter().d(x), transformer.xToPixel(x + 0.5f),
                        getHeight() - getPaddingBottom() - labelPaint.getTextSize() / 2f, labelPaint);
            }
        }
        if (marker != null && A()) {
            id0.c_2 h = highlighted[0];
            kd0.a_2 set = data.e(h.d());
            marker.b(set == null ? null : set.g(h.h(), h.j()), h);
            marker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }
}
