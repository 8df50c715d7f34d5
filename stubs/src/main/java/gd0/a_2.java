// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): BarData under a shortened name:
// w = setBarWidth, t = getBarWidth, v = groupBars, g = getDataSets, e = getDataSetByIndex, o = getYMax.
package gd0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2 {
    private final List<kd0.a_2> dataSets;
    private float barWidth = 0.85f;

    public a_2(List<? extends kd0.a_2> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public a_2(kd0.a_2... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public void w(float width) {
        this.barWidth = width;
    }

    public float t() {
        return barWidth;
    }

    /**
     * Puts the bars of the same x side by side: each group starts at fromX and is one x unit wide, split between
     * the bars, barSpace after each bar and groupSpace after the group.
     */
    public void v(float fromX, float groupSpace, float barSpace) {
        int sets = dataSets.size();
        if (sets == 0) {
            return;
        }
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        int count = 0;
        for (kd0.a_2 set : dataSets) {
            count = Math.max(count, set.getEntries().size());
        }
        for (int i = 0; i < count; i++) {
            float start = fromX + i * groupWidth;
            for (int s = 0; s < sets; s++) {
                List<c_2> entries = dataSets.get(s).getEntries();
                if (i < entries.size()) {
                    float x = start + groupSpace / 2f + s * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f;
                    entries.set(i, new c_2(x, entries.get(i).f()));
                }
            }
        }
    }

    public List<kd0.a_2> g() {
        return dataSets;
    }

    public kd0.a_2 e(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public float o() {
        float max = -Float.MAX_VALUE;
        for (kd0.a_2 set : dataSets) {
            for (c_2 entry : set.getEntries()) {
                max = Math.max(max, entry.f());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (kd0.a_2 set : dataSets) {
            for (c_2 entry : set.getEntries()) {
                min = Math.min(min, entry.i());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (kd0.a_2 set : dataSets) {
            for (c_2 entry : set.getEntries()) {
                max = Math.max(max, entry.i());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
