/*
 * Draws the highlight of a grouped bar chart as a band across the tapped x slot, with each data
 * set's bar redrawn over it. d walks the highlights and paints the band from rect i with paint d.
 * It then stores a draw position through m and calls drawBarShadow once per data set for the entry
 * at the same place.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import od0.b_2;

import pd0.f_2;
import pd0.i_2;

public final class BarShadowRenderer extends b_2 {
    public static final Companion Companion = new Companion(null);

    public BarShadowRenderer(jd0.a_2 chart, dd0.a_2 animator, i_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Intrinsics.checkNotNullParameter(viewPortHandler, "viewPortHandler");
    }

    private final void drawBarShadow(kd0.a_2 dataSet, id0.c_2 highlight, f_2 trans, Canvas canvas, float barWidthHalf) {
        gd0.c_2 entry = dataSet.g(highlight.h(), highlight.j());
        float left = entry.i() - barWidthHalf;
        float right = entry.i() + barWidthHalf;
        float top = entry.f();
        float bottom = 0.0F;
        RectF rect = new RectF(left, top, right, bottom);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. A new paint per bar leaves the shared paint d, which
        // holds the band colour, untouched.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dataSet.N());
        trans.h(rect, b.b());
        canvas.drawRect(rect, paint);
    }

    private final void prepareBarShadow(float y, f_2 trans) {
        // The band spans the slot around x with a 0.02 margin on each side, e.g. x 2.5 gives 2.02
        // to 2.98, before trans.h converts it.
        float left = (float) Math.floor(y) + 0.02F;
        float right = (float) Math.ceil(y) - 0.02F;
        i.set(left, 0.0F, right, 0.0F);
        trans.h(i, b.b());
        // top is set after the conversion, so the band reaches canvas y 0 whatever h made of it.
        i.top = 0.0F;
    }

    @Override
    public void d(Canvas canvas, id0.c_2[] indices) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(indices, "indices");
        gd0.a_2 barData = h.getBarData();
        int count = indices.length;

        for(int index = 0; index < count; ++index) {
            id0.c_2 highlight = indices[index];
            kd0.a_2 highlightedSet = barData.e(highlight.d());
            if (highlightedSet != null && highlightedSet.O()) {
                gd0.c_2 entry = highlightedSet.g(highlight.h(), highlight.j());
                if (this.h(entry, highlightedSet)) {
                    f_2 trans = this.h.d(highlightedSet.K());
                    d.setColor(highlightedSet.J());
                    d.setAlpha(highlightedSet.B());
                    prepareBarShadow(entry.i(), trans);
                    // m must run after prepareBarShadow, since it reads the center of the
                    // converted rect i.
                    m(highlight, this.i);
                    canvas.drawRect( this.i, d);
                    float barWidthHalf = barData.t() / 2.0F;
                    List<kd0.a_2> dataSets = barData.g();
                    Intrinsics.checkNotNullExpressionValue(dataSets, "getDataSets(...)");

                    // The bars are drawn after the band so they paint over it.
                    for (kd0.a_2 dataSet : dataSets) {
                        Intrinsics.checkNotNull(dataSet);
                        drawBarShadow(dataSet, highlight, trans, canvas, barWidthHalf);
                    }
                }
            }
        }
    }

    // Draw position of the highlight: bar center, a quarter of the chart height
    @Override
    protected void m(id0.c_2 highlight, RectF bounds) {
        // With null bounds the x is 0; a chart 400 high gives a y of 100.
        float dX = bounds != null ? bounds.centerX() : 0.0F;
        float dY = h.getHeight() * 0.25F;
        if (highlight != null) {
            highlight.l(dX, dY);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
