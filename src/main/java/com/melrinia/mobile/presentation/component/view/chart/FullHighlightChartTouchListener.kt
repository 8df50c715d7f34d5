package com.melrinia.mobile.presentation.component.view.chart

import android.graphics.Matrix
import com.github.mikephil.charting.charts.a_2 as BarLineChartBase
import md0.a_2 as BarLineChartTouchListener

/**
 * The analytics chart's touch handling: a tap highlights the bar under it (the renderer draws the highlight over
 * the chart's full height), a horizontal drag moves the visible range.
 */
class FullHighlightChartTouchListener(chart: BarLineChartBase) :
    BarLineChartTouchListener(chart, Matrix(), DRAG_TRIGGER_DISTANCE) {

    /** Forgets the last highlighted bar (the chart's data changed). */
    fun reset() {
        c = null
    }

    private companion object {
        const val DRAG_TRIGGER_DISTANCE = 3f
    }
}
