/*
 * Fills a chart marker with one report row's date, debit, credit and balance and places it beside
 * the tapped bar. The row list comes from setEntries and is indexed by the highlight's x value in
 * b. It must therefore be set, and match the bar positions, before the chart shows a marker. c
 * then picks the side and background for that position. The views are looked up once in the
 * constructor from the barMarker layout passed to the parent.
 */
package app.chart;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import fd0.h_2;

import app.resources.ColorRes;
import app.resources.Layouts;
import app.resources.ResourceIds;

import gd0.j_2;

import java.math.BigDecimal;
import java.util.List;

import app.account.ReportEntry;

import app.util.DateFormatter;

import app.ui.format.AmountFormatter;

import kotlin.collections.CollectionsKt;

public final class BarMarkerView extends h_2 {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_LINES = 8;
    private final LinearLayout container;
    private final TextView dateText;
    private final TextView firstValueText;
    private final TextView secondValueText;
    private final TextView thirdValueText;
    private List<ReportEntry> entries;

    public BarMarkerView(Context context) {
        super(context, Layouts.barMarker);
        Intrinsics.checkNotNullParameter(context, "context");
        View endDateText = this.findViewById(ResourceIds.markerContainer);
        Intrinsics.checkNotNullExpressionValue(endDateText, "findViewById(...)");
        this.container = (LinearLayout)endDateText;
        endDateText = this.findViewById(ResourceIds.markerDate);
        Intrinsics.checkNotNullExpressionValue(endDateText, "findViewById(...)");
        this.dateText = (TextView)endDateText;
        endDateText = this.findViewById(ResourceIds.markerFirstValue);
        Intrinsics.checkNotNullExpressionValue(endDateText, "findViewById(...)");
        this.firstValueText = (TextView)endDateText;
        endDateText = this.findViewById(ResourceIds.markerSecondValue);
        Intrinsics.checkNotNullExpressionValue(endDateText, "findViewById(...)");
        this.secondValueText = (TextView)endDateText;
        endDateText = this.findViewById(ResourceIds.markerThirdValue);
        Intrinsics.checkNotNullExpressionValue(endDateText, "findViewById(...)");
        this.thirdValueText = (TextView)endDateText;
        this.entries = CollectionsKt.emptyList();
    }

    @Override
    public void b(j_2 e, id0.c_2 highlight) {
        if (highlight != null) {
            // The x value is truncated to an index, e.g. 3.0 selects entry 3; an index past the
            // end of the list makes get throw.
            int index = (int)highlight.h();
            ReportEntry entry = this.entries.get(index);
            // All three amounts are shown in this entry's currency.
            String currency = entry.getCurrency();
            this.dateText.setText(DateFormatter.INSTANCE.format(this.entries.get(index).getDate(), "dd MMMM yyyy"));
            TextView firstView = this.firstValueText;
            AmountFormatter formatter = AmountFormatter.INSTANCE;
            firstView.setText(String.valueOf(formatter.formatWithCurrency(new BigDecimal(String.valueOf(entry.getDebit())), currency)));
            this.secondValueText.setText(formatter.formatWithCurrency(new BigDecimal(String.valueOf(entry.getCredit())), currency));
            this.thirdValueText.setText(formatter.formatWithCurrency(new BigDecimal(String.valueOf(entry.getBalance())), currency));
        }

        // The parent's b also runs when highlight is null, and it runs after the texts are set, so
        // those views already hold the new values.
        super.b(e, highlight);
    }

    // Moves the marker to the left of the point when it would leave the chart on the right
    @Override
    public pd0.d_2 c(float posX, float posY) {
        View background;
        Context context;
        int drawable;
        // Shifts when the marker would cross the right edge. With a chart 1000 wide and a marker
        // 200 wide, posX 850 moves the offset to -200, while posX 700 keeps it at 0.
        if (posX > this.getChartView().getWidth() - this.getWidth()) {
            // The offset object is reused across calls, so both branches set c; otherwise an
            // earlier left shift would persist.
            this.getOffset().c = -(float)this.getWidth();
            background = this.container;
            context = this.getContext();
            drawable = ColorRes.markerBackgroundLeft;
        } else {
            this.getOffset().c = 0.0F;
            background = this.container;
            context = this.getContext();
            drawable = ColorRes.markerBackgroundRight;
        }

        background.setBackground(ContextCompat.getDrawable(context, drawable));
        // posY does not affect the result; only the offset's c is changed here.
        pd0.d_2 offset = this.getOffset();
        Intrinsics.checkNotNullExpressionValue(offset, "getOffset(...)");
        return offset;
    }

    public final void setEntries(List<ReportEntry> entries) {
        Intrinsics.checkNotNullParameter(entries, "list");
        this.entries = entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
