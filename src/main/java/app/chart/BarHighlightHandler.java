/*
 * Handles taps on a bar chart. A tap that repeats the highlight stored in field c passes null to
 * the chart's r method and clears c; any other tap passes the new highlight to r and stores it in
 * c.
 */
package app.chart;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BarHighlightHandler extends md0.a_2 {
    public static final Companion Companion = new Companion(null);

    public BarHighlightHandler(BarChart chart) {
        super(chart, chart.getViewPortHandler().p(), 3.0F);
        Intrinsics.checkNotNullParameter(chart, "chart");
    }

    /**
     * A null highlight counts as a repeat. Otherwise a match needs x within floor..ceil of the
     * stored x and equal c() and g() values, e.g. a stored x of 2.4 accepts any x from 2 to 3.
     */
    private final boolean isSameHighlight(id0.c_2 highlight) {
        boolean equals = true;
        if (highlight == null) {
            return true;
        } else if (c == null) {
            return false;
        } else {
            float floored = (float)Math.floor((double)c.h());
            float cel = (float)Math.ceil((double)c.h());
            float x = highlight.h();
            boolean inside = floored <= x && x <= cel ? true : false;

            if (inside != true || highlight.c() != c.c() || highlight.g() != c.g()) {
                equals = false;
            }

            return equals;
        }
    }

    @Override
    protected void c(id0.c_2 highlight, MotionEvent event) {
        if (this.isSameHighlight(highlight)) {
            ((com.github.mikephil.charting.charts.a_2)this.e).r(null, true);
            // Clearing c makes the next tap on the same bar count as a new one.
            this.c = null;
        } else {
            ((com.github.mikephil.charting.charts.a_2)this.e).r(highlight, true);
            this.c = highlight;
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
