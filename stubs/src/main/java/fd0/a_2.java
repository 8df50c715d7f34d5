// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): AxisBase under a shortened name:
// E = setAxisMinimum, l = getAxisMinimum, D = setLabelCount, K = setValueFormatter, G = setDrawGridLines,
// F = setGranularityEnabled, H = setGranularity.
package fd0;

import hd0.d_2;

public class a_2 extends b_2 {
    private float minimum;
    private boolean customMinimum;
    private int labelCount = 6;
    private d_2 formatter = new d_2();
    private boolean drawGridLines = true;
    private boolean granularityEnabled;
    private float granularity = 1f;

    public void E(float min) {
        this.minimum = min;
        this.customMinimum = true;
    }

    public float l() {
        return minimum;
    }

    /** The minimum the data gives when none was set. */
    public void computeMinimum(float dataMin) {
        if (!customMinimum) {
            minimum = dataMin;
        }
    }

    public void D(int count) {
        this.labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void K(d_2 formatter) {
        this.formatter = formatter == null ? new d_2() : formatter;
    }

    public d_2 getValueFormatter() {
        return formatter;
    }

    public void G(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void F(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void H(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public float getGranularity() {
        return granularityEnabled ? granularity : 0f;
    }
}
