// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): BarChartRenderer under a shortened name:
// draws the bars (drawData), the highlighted bars (d = drawHighlighted, m = setHighlightDrawPos,
// h = isInBoundsX); fields h = chart, i = bar rectangle, d = highlight paint, b = animator.
package od0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import gd0.j_2;
import id0.c_2;
import pd0.f_2;
import pd0.i_2;

public class b_2 {
    protected final jd0.a_2 h;
    protected final dd0.a_2 b;
    protected final i_2 viewPortHandler;
    protected final RectF i = new RectF();
    protected final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public b_2(jd0.a_2 chart, dd0.a_2 animator, i_2 viewPortHandler) {
        this.h = chart;
        this.b = animator;
        this.viewPortHandler = viewPortHandler;
        d.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas canvas) {
        gd0.a_2 data = h.getBarData();
        if (data == null) {
            return;
        }
        float half = data.t() / 2f;
        for (kd0.a_2 set : data.g()) {
            f_2 trans = h.d(set.K());
            barPaint.setColor(set.N());
            for (gd0.c_2 entry : set.getEntries()) {
                RectF bar = new RectF(entry.i() - half, entry.f(), entry.i() + half, 0f);
                trans.h(bar, b.b());
                canvas.drawRect(bar, barPaint);
            }
        }
    }

    public void d(Canvas canvas, c_2[] indices) {
        gd0.a_2 data = h.getBarData();
        if (data == null) {
            return;
        }
        for (c_2 highlight : indices) {
            kd0.a_2 set = data.e(highlight.d());
            if (set == null || !set.O()) {
                continue;
            }
            gd0.c_2 entry = set.g(highlight.h(), highlight.j());
            if (!h(entry, set)) {
                continue;
            }
            f_2 trans = h.d(set.K());
            d.setColor(set.J());
            d.setAlpha(set.B());
            float half = data.t() / 2f;
            i.set(entry.i() - half, entry.f(), entry.i() + half, 0f);
            trans.h(i, b.b());
            m(highlight, i);
            canvas.drawRect(i, d);
        }
    }

    protected void m(c_2 highlight, RectF bar) {
        highlight.l(bar.centerX(), bar.top);
    }

    protected boolean h(j_2 entry, kd0.a_2 set) {
        return entry != null && set.getEntries().contains(entry);
    }
}
